/*
 * Holds a native ad size together with an ad-free flag.
 */
package com.prinorio.model.ad

import com.prinorio.ad.admob.AdmobNative

data class MediationNativeModel(var size : AdmobNative.SizeType, var isAdFree: Boolean)
