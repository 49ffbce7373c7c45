/*
 * Holds the identifiers and SDK details used to set up remote config, with a Builder for
 * step-by-step setup. build copies each builder field into the data class. Only unitId is replaced
 * when null, by DEFAULT_UNIT_ID. The other nullable fields stay null, and sdkVersionCode stays 0
 * unless it is set.
 */
package com.zenvitec.lib.config

data class ConfigParams(
    val appId: String,
    val unitId: String,
    val ifa: String? = null,
    val sdkVersion: String? = null,
    val sdkVersionCode: Int = 0,
    val sdkName: String? = null,
    val authToken: String? = null
) {

    companion object {
        const val DEFAULT_UNIT_ID = "0"
    }

    /**
     * Each setter stores its value and returns the same builder for chaining. Because this is a
     * data class, its generated equals and hashCode use only appId, since the other fields are not
     * in the constructor.
     */
    data class Builder(val appId: String) {

        private var unitId: String? = null
        private var ifa: String? = null
        private var sdkVersion: String? = null
        private var sdkVersionCode: Int = 0
        private var sdkName: String? = null
        private var authToken: String? = null

        fun unitId(unitId: String?): Builder {
            this.unitId = unitId
            return this
        }

        fun ifa(ifa: String?): Builder {
            this.ifa = ifa
            return this
        }

        fun sdkName(sdkName: String?): Builder {
            this.sdkName = sdkName
            return this
        }

        fun sdkVersion(sdkVersion: String?): Builder {
            this.sdkVersion = sdkVersion
            return this
        }

        fun sdkVersionCode(sdkVersionCode: Int): Builder {
            this.sdkVersionCode = sdkVersionCode
            return this
        }

        fun authToken(authToken: String?): Builder {
            this.authToken = authToken
            return this
        }

        fun build(): ConfigParams {
            return ConfigParams(
                appId = appId,
                unitId = unitId ?: DEFAULT_UNIT_ID,
                ifa = ifa,
                sdkVersion = sdkVersion,
                sdkVersionCode = sdkVersionCode,
                sdkName = sdkName,
                authToken = authToken
            )
        }
    }
}
