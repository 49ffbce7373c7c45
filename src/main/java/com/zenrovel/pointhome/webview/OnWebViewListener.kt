/*
 * Callback contract for reporting a finished page load or an HTTP error code.
 */
package com.zenrovel.pointhome.webview

interface OnWebViewListener {
	fun loadFinish(url: String)
	fun httpError(errorCode: Int)
}
