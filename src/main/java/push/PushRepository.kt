/*
 * Saves one push's id, type and message into PushPreferences and sets has_push to true, all in a
 * single asynchronous apply.
 */
package push

class PushRepository(val pushPreferences: PushPreferences) {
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
