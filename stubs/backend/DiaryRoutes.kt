package backend

/**
 * The diary home's data: each member's diary (the day's entries) and onboarding state, and what
 * each centre permits. A member's centre is its account's (LoginRoutes); a member or centre not
 * seen before starts fresh: nothing in the diary, onboarding not answered, a centre permitting
 * every section.
 */
object DiaryRoutes {

    class Centre(
        var activeOnBoarding: Boolean = true,
        var activeDiet: Boolean = true,
        var activeChat: Boolean = true,
        var activeShop: Boolean = true,
        var activeBascule: Boolean = true
    )

    class Entry(val hour: String, val title: String)

    class Member(var answeredOnBoarding: Boolean = false, val entries: MutableList<Entry> = mutableListOf())

    /** Centre name (an account's center; "" for a member without account) -> its permissions. */
    val centres = mutableMapOf<String, Centre>()
    /** Member id ("" when nobody is signed in) -> its diary. */
    val members = mutableMapOf<String, Member>()

    fun member(id: String): Member = synchronized(Backend) { members.getOrPut(id) { Member() } }

    fun centreOf(memberId: String): Centre = synchronized(Backend) {
        val name = LoginRoutes.accounts.firstOrNull { it.id == memberId }?.center ?: ""
        centres.getOrPut(name) { Centre() }
    }

    fun register() {
        // The member's own settings follow from the centre's: onboarding is on for the member when
        // the centre turns it on.
        Backend.route("GET", "/members/([^/]*)/diary/config") { call ->
            val id = call.groups[0]
            val member = member(id)
            val centre = centreOf(id)
            Backend.json(
                mapOf(
                    "memberPermission" to mapOf(
                        "activeOnBoarding" to centre.activeOnBoarding,
                        "answeredOnBoarding" to member.answeredOnBoarding
                    ),
                    "centerSettings" to mapOf(
                        "centerPermission" to mapOf(
                            "activeOnBoarding" to centre.activeOnBoarding,
                            "activeDiet" to centre.activeDiet,
                            "activeChat" to centre.activeChat,
                            "activeShop" to centre.activeShop,
                            "activeBascule" to centre.activeBascule
                        )
                    )
                )
            )
        }
        // The day's entries in time order.
        Backend.route("GET", "/members/([^/]*)/diary") { call ->
            val entries = member(call.groups[0]).entries.sortedBy { it.hour }
            Backend.json(mapOf("entries" to entries.map { mapOf("hour" to it.hour, "title" to it.title) }))
        }
    }
}
