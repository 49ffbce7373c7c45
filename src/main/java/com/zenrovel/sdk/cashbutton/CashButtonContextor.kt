/*
 * Holds the application Context for the SDK and runs its startup wiring of logging, preferences
 * and partner info. init runs five steps in a fixed order: logger load, context capture,
 * preference repository creation, log verifier installation, then partner info. Every step except
 * the verifier is wrapped in runCatching, so a failure is logged and the next step still runs. The
 * log calls are wrapped too, so a logger that failed to load cannot throw out of init.
 * isInitialized reports only whether the context was captured.
 */
package com.zenrovel.sdk.cashbutton

import android.app.Application
import android.content.Context
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.ILogVerifier
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.support.logger.LoggerSettings

internal object CashButtonContextor {

    /**
     * Assigned only inside this object by init; stays null until then, which is what isInitialized
     * checks.
     */
    internal var applicationContext: Context? = null
        private set

    fun init(application: Application) {

        println("CashButton@Contextor#Init => Begin")

        // Logger
        runCatching {
            // Loaded first so the LogTracer calls in later steps go through a configured logger.
            LoggerSettings.retrieveLog(application)
        }.onFailure { error ->
            runCatching {
                LogTracer.e { "CashButton@Contextor#Init 'Load Failed => Logger' {'$error'}" }
            }.getOrNull()
        }.onSuccess {
            runCatching {
                LogTracer.i { "CashButton@Contextor#Init 'Load Completed => Logger'" }
            }.getOrNull()
        }

        // Application Context
        runCatching {
            applicationContext = application
        }.onFailure { error ->
            runCatching {
                LogTracer.e { "CashButton@Contextor#Init 'Load Failed => Application' {'$error'}" }
            }.getOrNull()
        }.onSuccess {
            runCatching {
                LogTracer.i { "CashButton@Contextor#Init 'Load Completed => Application'" }
            }.getOrNull()
        }

        // SharedPreferences
        runCatching {
            // Created after the context is captured, with the same application passed in directly.
            PrefRepository.makeInstance(application)
        }.onFailure { error ->
            runCatching {
                LogTracer.e { "CashButton@Contextor#Init 'Load Failed => SharedPreferences' {'$error'}" }
            }.getOrNull()
        }.onSuccess {
            runCatching {
                LogTracer.i { "CashButton@Contextor#Init 'Load Completed => SharedPreferences'" }
            }.getOrNull()
        }

        // LogVerifier
        LoggerSettings.setLogVerifier(object : ILogVerifier {
            override fun getAllowLogging(): Boolean = CashButtonSetting.allowLogging
        })

        // Partner Info
        runCatching {
            // If makePartnerAppInfo throws, updatePartnerInfo is never called, and
            // CashButtonSetting keeps whatever partner info it had before.
            CashButtonSetting.updatePartnerInfo(CashButtonBehavior.makePartnerAppInfo(application))
        }.onFailure { error ->
            runCatching {
                LogTracer.e { "CashButton@Contextor#Init 'Load Failed => Partner' {'$error'}" }
            }.getOrNull()
        }.onSuccess {
            runCatching {
                LogTracer.i { "CashButton@Contextor#Init 'Load Completed => Partner'" }
            }.getOrNull()
        }

        println("CashButton@Contextor#Init => Completed")
    }

    internal fun isInitialized(): Boolean {
        // A null context is only logged; the method still returns false rather than throwing.
        if (applicationContext == null) {
            LogTracer.e { "CashButton@Contextor 'Application Context is null'" }
        }
        return applicationContext != null
    }
}
