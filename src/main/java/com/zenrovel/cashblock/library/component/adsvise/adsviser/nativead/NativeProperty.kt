/*
 * Holds a native ad's placement identifier as an immutable value.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

data class NativeProperty(
    val placementId: String
)
