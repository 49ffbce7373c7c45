/*
 * Builds a separate error-reporting setup for this library. On construction it gets options from
 * BuzzSentryOptionsConfigurator and, when the check on l1.b() matches s0.b, first runs the global
 * initialization with an empty DSN. It then builds s from the configured options, runs each listed
 * integration against it and attaches one TaggingEventProcessor. Tags passed to addTag go to that
 * processor and reach events only when events are processed.
 */
package com.zenvitec.lib.errortracker

import android.content.Context
import io.sentry.android.core.b0
import io.sentry.android.core.d
import io.sentry.l1
import io.sentry.s
import io.sentry.s0
import io.sentry.t0
import io.sentry.w

class BuzzErrorTracker(context: Context, dsn: String) {
    companion object {
        @JvmStatic
        fun init(context: Context, sentryDSN: String): BuzzErrorTracker {
            return BuzzErrorTracker(context, sentryDSN)
        }
    }

    /**
     * One processor is created for each tracker, and the same instance is attached and also fed by
     * addTag, so tags added after construction still reach later events.
     */
    private val registerEventProcessor: TaggingEventProcessor = TaggingEventProcessor()
    private val eventProcessors: w

    init {
        val sentryOptionsConfigurator = BuzzSentryOptionsConfigurator(
            context, dsn, t0.a
        )

        // The global Sentry is not initialized yet: initialize it with an empty DSN so it stays disabled
        if (l1.b() == s0.b) {
            // configureForInit only sets the DSN to an empty string; every other global option
            // comes from whatever b0.b supplies.
            b0.b(context, d()) { options ->
                sentryOptionsConfigurator.configureForInit(options)
            }
        }

        eventProcessors = s(sentryOptionsConfigurator.createConfiguredOptions())
        // Integrations are run before the tag processor is attached, and both steps use the same
        // object built from the configured options.
        initIntegrations(eventProcessors)
        attachEventProcessor(eventProcessors)
    }

    private fun initIntegrations(hub: w) {
        for (integration in hub.n().integrations) {
            integration.a(hub, hub.n())
        }
    }

    private fun attachEventProcessor(hub: w) {
        hub.n().apply {
            addEventProcessor(registerEventProcessor)
        }
    }

    /**
     * A later call with the same key replaces the earlier value.
     */
    fun addTag(key: String, value: String) {
        registerEventProcessor.addTag(key, value)
    }
}
