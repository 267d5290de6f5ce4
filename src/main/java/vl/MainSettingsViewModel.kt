package vl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.LoginRepository

/** The settings menu: app version, the centre's options, and whether a member is signed in. */
class MainSettingsViewModel(
    private val context: Context,
    private val loginRepository: LoginRepository,
    val centerState: CenterState
) : ViewModel() {

    private val account = MutableLiveData<AccountState>()
    val accountState: LiveData<AccountState> = account

    init {
        getAccountState()
    }

    /** Publishes whether a member is signed in now. */
    fun getAccountState() {
        account.value = AccountState(loginRepository.isLoggedIn())
    }

    /** The app's version name. */
    fun getVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun isBasculeConfigEnabled(): Boolean = centerState.getCenter().getCenterPermission().isActiveBascule()

    /** Forgets the member's session. */
    fun signOff() {
        loginRepository.signOff()
    }
}
