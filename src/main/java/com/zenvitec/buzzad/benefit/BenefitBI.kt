package com.zenvitec.buzzad.benefit

import com.zenvitec.lib.BuzzLog

/** Records the SDK's usage events (type, name, attributes) in its log. */
object BenefitBI {
    private const val TAG = "BenefitBI"

    @JvmStatic
    @JvmOverloads
    fun trackEvent(unitId: String?, eventType: String, eventName: String, eventAttributes: Map<String, Any?>? = null) {
        BuzzLog.d(TAG, "event unit=$unitId type=$eventType name=$eventName attributes=${eventAttributes ?: emptyMap<String, Any?>()}")
    }
}
