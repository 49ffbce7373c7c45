/*
 * Declares a single string key that names an implementing resource.
 */
package com.naver.gfpsdk.internal.provider

internal interface KeyedResource {
    val key: String
}
