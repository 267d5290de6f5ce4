/*
 * Diary configuration: member onboarding flags and center-level feature permissions, wrapped in
 * classes whose every parameter has a default, so DiaryConfig() yields every flag false and
 * DiaryData() an empty entry list. The flags are private constructor values read through is and
 * get accessors.
 */
package com.zalnerix.common.entities.api.diary

class DiaryConfig(
    val memberPermission: MemberPermissionSettings = MemberPermissionSettings(),
    val centerSettings: CenterSettings = CenterSettings()
)

class MemberPermissionSettings(
    private val activeOnBoarding: Boolean = false,
    private val answeredOnBoarding: Boolean = false
) {
    fun isActiveOnBoarding() = activeOnBoarding
    fun isAnsweredOnBoarding() = answeredOnBoarding
}

class CenterSettings(private val centerPermission: CenterPermission = CenterPermission()) {
    fun getCenterPermission() = centerPermission
}

/**
 * Five feature switches; each defaults to false when it is left out of the constructor call.
 */
class CenterPermission(
    private val activeOnBoarding: Boolean = false,
    private val activeDiet: Boolean = false,
    private val activeChat: Boolean = false,
    private val activeShop: Boolean = false,
    private val activeBascule: Boolean = false
) {
    fun isActiveOnBoarding() = activeOnBoarding
    fun isActiveDiet() = activeDiet
    fun isActiveChat() = activeChat
    fun isActiveShop() = activeShop
    fun isActiveBascule() = activeBascule
}

class DiaryData(val entries: List<DiaryEntry> = emptyList())

class DiaryEntry(val hour: String = "", val title: String = "")
