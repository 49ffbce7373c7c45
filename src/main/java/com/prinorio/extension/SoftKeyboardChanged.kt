/*
 * Callback contract for being told when the soft keyboard shows or hides.
 */
package com.prinorio.extension

interface SoftKeyboardChanged {
    fun onSoftKeyboardShow()
    fun onSoftKeyboardHide()
}
