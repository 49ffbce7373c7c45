/*
 * An action run through execute; its factory hands it an OnLoggedInListener.
 */
package com.zenvitec.buzzad.benefit.presentation.login

interface CheckLoginAction {
    fun execute()
}
