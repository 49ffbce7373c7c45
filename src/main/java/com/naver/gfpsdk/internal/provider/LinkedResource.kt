/*
 * Adds an optional link to a KeyedResource; LabelResource implements it.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.internal.NativeData

internal interface LinkedResource : KeyedResource {
    val link: NativeData.Link2?
}
