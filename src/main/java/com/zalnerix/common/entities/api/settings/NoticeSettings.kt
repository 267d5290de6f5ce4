package com.zalnerix.common.entities.api.settings

/**
 * The member's notice choices: polls, and terms-and-conditions notices by push and e-mail. In an
 * update, a null choice is left as it is.
 */
data class NoticeSettings(
    val receivePoll: Boolean?,
    val receiveTerms: Boolean?
)
