/*
 * Gives a fragment the last signed-in Google account and a sign-in client that asks for default
 * sign-in plus read access to fitness activity data.
 */
package xg

import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

class GoogleFitAuth(private val fragment: Fragment) {
    /**
     * Returns null when no account has signed in; requires the fragment to be attached.
     */
    fun account(): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(fragment.requireContext())

    fun client(): GoogleSignInClient = GoogleSignIn.getClient(
        fragment.requireActivity(),
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(fitPermissions).build()
    )

    companion object {
        val fitPermissions = Scope("https://www.googleapis.com/auth/fitness.activity.read")
    }
}
