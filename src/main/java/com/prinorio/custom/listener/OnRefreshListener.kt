/*
 * Functional interface with one no-argument method, so lambdas can implement it.
 */
package com.prinorio.custom.listener

fun interface OnRefreshListener {

    fun onRefresh()
}
