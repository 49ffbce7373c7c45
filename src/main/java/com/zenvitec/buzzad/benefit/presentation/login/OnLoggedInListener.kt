/*
 * Single-method callback run once login is confirmed; being a fun interface, it can be written as
 * a lambda.
 */
package com.zenvitec.buzzad.benefit.presentation.login

fun interface OnLoggedInListener {
    fun onLoggedIn()
}
