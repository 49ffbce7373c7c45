/*
 * Functional interface with one no-argument method, usable as a Kotlin lambda.
 */
package com.prinorio.custom.listener

fun interface OnInvalidateListener {

    fun onInvalidate()
}
