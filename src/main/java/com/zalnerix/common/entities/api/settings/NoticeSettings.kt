/*
 * Notice preferences; each flag is nullable, so unset stays distinct from false.
 */
package com.zalnerix.common.entities.api.settings

data class NoticeSettings(
    val receivePoll: Boolean?,
    val receiveTerms: Boolean?
)
