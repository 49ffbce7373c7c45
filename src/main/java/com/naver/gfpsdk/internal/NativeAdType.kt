/*
 * Lists native ad kinds by short type code; fromName matches a code case-insensitively and falls
 * back to NONE for null or unknown input.
 */
package com.naver.gfpsdk.internal

enum class NativeAdType(val typeName: String) {
    NONE(""),
    NATIVE_NORMAL("NN"),
    NATIVE_SIMPLE("NS");

    companion object {
        fun fromName(name: String?): NativeAdType {
            return values().firstOrNull { nativeAdType -> nativeAdType.typeName.equals(name, true) } ?: NONE
        }
    }
}
