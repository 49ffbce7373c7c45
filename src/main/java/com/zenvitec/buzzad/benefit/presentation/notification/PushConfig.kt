/*
 * Holds the serializable push settings: icon, extras, notification id, importance and the
 * PushService class. Instances are built through the nested Builder. As a UnitConfig, it takes its
 * unit id and launcher from the globally registered FeedConfig, not from its own fields. That
 * FeedConfig is looked up on every access, so it must be registered with BuzzAdBenefitBase before
 * unitId is read.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.core.models.Notification
import com.zenvitec.buzzad.benefit.notification.R
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.notification.service.DefaultPushService
import com.zenvitec.buzzad.benefit.presentation.notification.service.PushService
import java.io.Serializable
import java.util.HashMap

class PushConfig private constructor(val iconResourceId: Int, val extra: Map<String, Serializable>,
                                     val notificationId: Int,
                                     val importance: Notification.Importance,
                                     val pushServiceClass: Class<out PushService>) : Serializable, UnitConfig {

    /**
     * Either returns a non-empty id or throws IllegalStateException, when no FeedConfig is
     * registered or its unit id is empty.
     */
    override val unitId: String
        get() {
            val unitConfig = feedConfig
            if (unitConfig == null) {
                throw IllegalStateException("Can't find feed unit config")
            }

            val unitId = unitConfig.unitId
            if (TextUtils.isEmpty(unitId)) {
                throw IllegalStateException("Can't find feed unit id")
            }
            return unitId
        }

    private val feedConfig: FeedConfig?
        get() = BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)

    /**
     * Any field left unset keeps the default shown here. Putting the same extra key twice keeps
     * the later value.
     */
    class Builder {
        var iconResourceId = R.drawable.benefit_notiplus_icon_alarm_clock
        var extras: MutableMap<String, Serializable> = HashMap()
        var notificationId = 987654321
        var importance = Notification.Importance.Default
        var pushServiceClass: Class<out PushService> = DEFAULT_PUSH_SERVICE_CLASS

        fun build(): PushConfig {
            return PushConfig(iconResourceId, extras, notificationId, importance, pushServiceClass)
        }

        fun iconResourceId(iconResourceId: Int): Builder {
            this.iconResourceId = iconResourceId
            return this
        }

        fun importance(importance: Notification.Importance): Builder {
            this.importance = importance
            return this
        }

        fun notificationId(notificationId: Int): Builder {
            this.notificationId = notificationId
            return this
        }

        fun pushServiceClass(pushServiceClass: Class<out PushService>): Builder {
            this.pushServiceClass = pushServiceClass
            return this
        }

        // Values must be Serializable so that the PushConfig holding them stays Serializable.
        fun putExtra(name: String, value: Serializable): Builder {
            this.extras[name] = value
            return this
        }
    }

    override fun onInitialized(context: Context) {

    }

    /**
     * Falls back to the global launcher when no FeedConfig is registered, whereas unitId throws in
     * that case.
     */
    override fun getLauncher(): Launcher {
        val feedConfig = this.feedConfig
        return if (feedConfig == null) BuzzAdBenefitBase.getInstance().launcher else feedConfig.launcher
    }

    companion object {
        private val DEFAULT_PUSH_SERVICE_CLASS = DefaultPushService::class.java
    }
}
