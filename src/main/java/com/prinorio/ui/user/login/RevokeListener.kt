/*
 * Reports whether revoking a social login succeeded or failed.
 */
package com.prinorio.ui.user.login

interface RevokeListener {
    fun onRevoke()
    fun onFailure()
}
