package com.zenvitec.lib.session.data

import android.os.Build

/** Adds the platform fields every session request carries and drops empty values. */
class SessionParamsBuilder {
    fun build(values: Map<String, String?>): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        values.forEach { (key, value) -> if (!value.isNullOrEmpty()) params[key] = value }
        params["os_version"] = Build.VERSION.SDK_INT.toString()
        params["platform"] = "A"
        return params
    }
}
