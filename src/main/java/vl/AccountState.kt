/*
 * Holds whether the user is logged in as one immutable flag.
 */
package vl

class AccountState(val loggedIn: Boolean)
