// Part of the stubs/ stand-in for the REST backend (see Backend.kt): the profile routes on in-memory state.
package backend

import com.zalnerix.common.entities.api.profile.MemberProfile
import com.zalnerix.common.entities.api.profile.ProfileHistory
import com.zalnerix.common.entities.api.profile.ProfileImage
import java.util.Base64

object ProfileRoutes {
    val members = linkedMapOf<String, MemberProfile>()
    val images = linkedMapOf<String, ByteArray>()
    val histories = linkedMapOf<String, ProfileHistory>()
    val qrLogins = linkedMapOf<String, String>()

    /** A member's profile starts from their account (name, email) and goes with it. */
    private fun member(id: String): MemberProfile? = LoginRoutes.accounts.firstOrNull { it.id == id }
        ?.let { members.getOrPut(id) { MemberProfile(id, it.name, "", it.email, null) } }

    fun register() {
        Backend.route("GET", "/members/profile/([^/]+)") { call ->
            member(call.groups[0])?.let { Backend.json(it) } ?: Backend.status(404)
        }
        Backend.route("PUT", "/members/profile/([^/]+)/image") { call ->
            val id = call.groups[0]
            val member = member(id)
            val image = call.body(ProfileImage::class.java)?.image
            when {
                member == null -> Backend.status(404)
                image.isNullOrEmpty() -> Backend.status(400)
                else -> {
                    images[id] = Base64.getDecoder().decode(image)
                    val updated = member.copy(image = "http://localhost:${Backend.PORT}/members/profile/$id/image")
                    members[id] = updated
                    Backend.json(updated)
                }
            }
        }
        Backend.route("GET", "/members/profile/([^/]+)/history") { call ->
            if (member(call.groups[0]) != null) Backend.json(histories[call.groups[0]] ?: ProfileHistory()) else Backend.status(404)
        }
        Backend.route("POST", "/tg/members/([^/]+)/qr-login/([^/]+)") { call ->
            val (member, login) = call.groups
            when {
                call.header("X-idtgcustom").isNullOrEmpty() -> Backend.status(400)
                member(member) == null -> Backend.status(404)
                login in qrLogins -> Backend.status(409)
                else -> {
                    qrLogins[login] = member
                    Backend.status(200)
                }
            }
        }
    }
}
