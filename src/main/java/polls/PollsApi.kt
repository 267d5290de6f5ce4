/*
 * An empty interface that declares no endpoints or members.
 */
package polls

interface PollsApi
