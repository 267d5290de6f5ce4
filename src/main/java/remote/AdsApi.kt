/*
 * An empty API interface with no declared endpoints or members.
 */
package remote

interface AdsApi
