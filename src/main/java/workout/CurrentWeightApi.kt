/*
 * Declares the CurrentWeightApi interface, which has no members of its own.
 */
package workout

interface CurrentWeightApi
