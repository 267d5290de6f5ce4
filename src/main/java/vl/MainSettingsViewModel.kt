/*
 * Backs the main settings screen: publishes the login state, reports the app version and the
 * centre's bascule permission, and signs the user off through the login repository.
 */
package vl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.LoginRepository

class MainSettingsViewModel(
    private val context: Context,
    private val loginRepository: LoginRepository,
    val centerState: CenterState
) : ViewModel() {
    private val account = MutableLiveData<AccountState>()
    val accountState: LiveData<AccountState> = account

    /**
     * Seeds accountState at construction, so the first observer gets a value without a separate
     * call.
     */
    init {
        getAccountState()
    }

    fun getAccountState() {
        account.value = AccountState(loginRepository.isLoggedIn())
    }

    fun getVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun isBasculeConfigEnabled(): Boolean = centerState.getCenter().getCenterPermission().isActiveBascule()

    fun signOff() {
        loginRepository.signOff()
    }
}
