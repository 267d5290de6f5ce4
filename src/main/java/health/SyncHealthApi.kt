/*
 * An empty interface that declares no methods for implementers.
 */
package health

interface SyncHealthApi
