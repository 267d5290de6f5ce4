/*
 * Login constants: two integer codes, an "EMAIL_SENT" string and a six-character password minimum.
 */
package com.zalnerix.login.fragment

const val INITIAL = 0

const val HOME = 1

const val EMAIL_SENT = "EMAIL_SENT"

const val MIN_PASSWORD_LENGTH = 6
