package vl

/** Whether a member is signed in. */
class AccountState(val loggedIn: Boolean)
