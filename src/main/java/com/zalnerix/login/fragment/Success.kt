package com.zalnerix.login.fragment

/** The result of a login action that went through. */
object Success
