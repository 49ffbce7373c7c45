package com.zenrovel.sdk.cashbutton.core.entity.miscellaneous

import android.app.Application

/**
 * Activity lifecycle callbacks a host app may hand to the SDK; they run after the SDK's own log
 * of each event.
 */
interface ActivityLifeEventCallbacks : Application.ActivityLifecycleCallbacks
