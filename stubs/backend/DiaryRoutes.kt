// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the diary routes on in-memory state.
package backend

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

    val centres = mutableMapOf<String, Centre>()
    val members = mutableMapOf<String, Member>()

    fun member(id: String): Member = synchronized(Backend) { members.getOrPut(id) { Member() } }

    fun centreOf(memberId: String): Centre = synchronized(Backend) {
        val name = LoginRoutes.accounts.firstOrNull { it.id == memberId }?.center ?: ""
        centres.getOrPut(name) { Centre() }
    }

    fun register() {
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
        Backend.route("GET", "/members/([^/]*)/diary") { call ->
            val entries = member(call.groups[0]).entries.sortedBy { it.hour }
            Backend.json(mapOf("entries" to entries.map { mapOf("hour" to it.hour, "title" to it.title) }))
        }
    }
}
