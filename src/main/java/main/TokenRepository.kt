package main

import app.remote.RegisterTokenRepository
import app.result.Result
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger

/**
 * Keeps the device's messaging token: saves a new one and registers it with the backend.
 */
class TokenRepository(private val registerTokenRepository: RegisterTokenRepository) {

    /** Called on the messaging service's worker thread, so it waits for the registration. */
    fun updateToken(token: String) {
        registerTokenRepository.saveDeviceToken(token)
        val result = runBlocking { registerTokenRepository.registerToken(token) }
        if (result is Result.Error) {
            ErrorLogger.logException(result.exception, result.message)
        }
    }
}
