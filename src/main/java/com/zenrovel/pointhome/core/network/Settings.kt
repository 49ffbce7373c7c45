/*
 * Collects the partner app's version code, version name, package name and an environment choice
 * into one shared BehaviorProperty, then asks the ad SDK builder's companion object to load its
 * own properties through reflection. retrieveProperties is the entry point: it writes the shared
 * property first, then calls the private reflective helper. Any exception from that helper is
 * logged, not rethrown.
 */
package com.zenrovel.pointhome.core.network

import android.app.Application
import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorEnvironmentType
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorProperty
import com.zenrovel.cashblock.unit.adcash.ADCashSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.metaDataValue
import com.zenrovel.pointhome.core.utils.partnerAppPackageName
import com.zenrovel.pointhome.core.utils.partnerAppVersionCode
import com.zenrovel.pointhome.core.utils.partnerAppVersionName
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.isAccessible

internal object Settings {
    /**
     * This one instance is shared by every caller of Settings, and each retrieveProperties call
     * updates it in place.
     */
    val property = BehaviorProperty()

    // Invokes the ad SDK builder's companion hook through reflection
    private fun callExternalRetrieveProperties(context: Context) {
        // Throws a plain Exception when the builder has no companion object, and
        // retrieveProperties catches it.
        val companionInstance =
            ADCashSDK.Builder::class.companionObjectInstance ?: throw Exception("Companion object not found")
        // Only functions declared on the companion's own class are searched, so an inherited hook
        // is not found, and the first match wins if overloads share the name.
        val externalRetrievePropertiesFunc =
            companionInstance::class.declaredFunctions.firstOrNull {
                it.name == "externalRetrieveProperties"
            } ?: throw NoSuchMethodException("Method 'externalRetrieveProperties' not found")
        // Needed because the hook may be non-public, and without it call would fail with an access
        // error.
        externalRetrievePropertiesFunc.isAccessible = true
        // The companion is the receiver and the context is the only argument, so a hook with
        // another parameter list makes call throw.
        externalRetrievePropertiesFunc.call(companionInstance, context)
    }

    fun retrieveProperties(application: Application) {
        val versionCode = application.partnerAppVersionCode()
        val versionName: String = application.partnerAppVersionName()
        val clientAppID: String = application.partnerAppPackageName()
        // Null when the manifest has no entry under that key, which selects the fallbacks below.
        val pointhomeEnv = application.metaDataValue(
            keyName = BuildType.CONFIG_ENVIRONMENT.value
        )
        // Local properties are stored before the reflective call, so they stay set even if that
        // call fails. With no environment meta-data, a server named by the system property
        // pointhome.server.url (see Envelope) is the dev environment, and otherwise LIVE is used.
        property.updateProperty(
            environmentType = pointhomeEnv?.let { BehaviorEnvironmentType.from(it) }
                ?: BehaviorEnvironmentType.DEV.takeIf { !System.getProperty("pointhome.server.url").isNullOrEmpty() }
                ?: BehaviorEnvironmentType.LIVE,
            appVersionCode = versionCode,
            appVersionName = versionName,
            appPackageName = clientAppID
        )
        // A failed lookup or invocation is only logged, so startup goes on with just the local
        // properties set.
        try {
            callExternalRetrieveProperties(application)
        } catch (e: Exception) {
            LogTracer.e { "Failed to retrieve external properties: ${e.message}" }
        }
    }
}
