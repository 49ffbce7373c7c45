/*
 * Function object that stores the given string as ZenrovelSDK.appSecret, unchanged.
 */
package com.zenrovel.sdk.cashbutton

internal object AppSecretSetter : (String) -> Unit {

    override fun invoke(it: String) {
        ZenrovelSDK.appSecret = it
    }

}
