package xg

import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope

/** The Google account linked for Google Fit, through Google's sign-in library. */
class GoogleFitAuth(private val fragment: Fragment) {

    /** The signed-in Google account, or null when none is. */
    fun account(): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(fragment.requireContext())

    /** The sign-in client that asks for the Fit permissions. */
    fun client(): GoogleSignInClient = GoogleSignIn.getClient(
        fragment.requireActivity(),
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestScopes(fitPermissions).build()
    )

    companion object {
        /** Google Fit's activity read permission. */
        val fitPermissions = Scope("https://www.googleapis.com/auth/fitness.activity.read")
    }
}
