package com.zalnerix.common.entities.api.diary

/** What the diary home may show for the signed-in member, as the backend answers it. */
class DiaryConfig(
    val memberPermission: MemberPermissionSettings = MemberPermissionSettings(),
    val centerSettings: CenterSettings = CenterSettings()
)

/** The member's own state: whether onboarding is on for them and whether they have answered it. */
class MemberPermissionSettings(
    private val activeOnBoarding: Boolean = false,
    private val answeredOnBoarding: Boolean = false
) {
    fun isActiveOnBoarding() = activeOnBoarding
    fun isAnsweredOnBoarding() = answeredOnBoarding
}

/** The member's centre and what it permits. */
class CenterSettings(private val centerPermission: CenterPermission = CenterPermission()) {
    fun getCenterPermission() = centerPermission
}

/** The sections a centre turns on for its members. */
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
    /** Whether the centre's scale can be set up from the member's settings. */
    fun isActiveBascule() = activeBascule
}

/** The member's diary: what is planned for the day. */
class DiaryData(val entries: List<DiaryEntry> = emptyList())

class DiaryEntry(val hour: String = "", val title: String = "")
