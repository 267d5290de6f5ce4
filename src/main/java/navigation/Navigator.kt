/*
 * A navigator class declaring no members.
 */
package navigation

class Navigator
