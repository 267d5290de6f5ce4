package com.zalnerix.login.fragment

/** Page the login pages were opened from. */
const val INITIAL = 0

/** The app's home page, where a signed-in member lands. */
const val HOME = 1

/** Key of the result map when the recovery mail was sent; its value is the address. */
const val EMAIL_SENT = "EMAIL_SENT"

/** Shortest password accepted as a new password. */
const val MIN_PASSWORD_LENGTH = 6
