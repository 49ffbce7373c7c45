// Stand-in for Google reCAPTCHA: the client is handed out, every check reports "not available" through its Result.
package com.google.android.recaptcha

import android.app.Application

class RecaptchaException(message: String) : Exception(message)

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val SIGNUP = RecaptchaAction("signup")
    }
}

interface RecaptchaClient {
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient = object : RecaptchaClient {
        override suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long): Result<String> =
            Result.failure(RecaptchaException("reCAPTCHA is not available in this build"))
    }
}
