/*
 * Exposes a Java-static entry point that writes the store URL into AdsviseSettings.
 */
package com.zenrovel.cashblock.library.component.adsvise

object AdviseSDK {
    @JvmStatic
    fun setStoreUrl(url: String) {
        AdsviseSettings.storeUrl = url
    }
}
