/*
 * Empty interface: it declares no functions or properties for implementers to provide.
 */
package training

interface EditSeriesApi
