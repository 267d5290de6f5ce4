package push

/**
 * Keeps the push that opened the app so the home screen can replay it.
 */
class PushRepository(val pushPreferences: PushPreferences) {

    /** The same preferences under the name MainActivity reads them by. */
    val storage: PushPreferences
        get() = pushPreferences

    fun savePush(idPush: Int, type: String, message: String) {
        pushPreferences.apply {
            sharedPreferences.edit()
                .putBoolean(hasPushKey, true)
                .putString(typeKey, type)
                .putString(messageKey, message)
                .putInt(idPushKey, idPush)
                .apply()
        }
    }
}
