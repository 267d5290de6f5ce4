/*
 * Saves a device token locally, then registers it remotely.
 */
package main

import app.remote.RegisterTokenRepository
import app.result.Result
import kotlinx.coroutines.runBlocking
import logging.ErrorLogger

class TokenRepository(private val registerTokenRepository: RegisterTokenRepository) {
    fun updateToken(token: String) {
        registerTokenRepository.saveDeviceToken(token)
        // runBlocking holds the calling thread until registration finishes. A failure is only
        // logged, and the saved token stays.
        val result = runBlocking { registerTokenRepository.registerToken(token) }
        if (result is Result.Error) {
            ErrorLogger.logException(result.exception, result.message)
        }
    }
}
