/*
 * Callbacks for a banner's load result and clicks; a failure carries an AdError.
 */
package com.zenvitec.buzzbanner

interface BuzzBannerViewListener {
    fun onClicked()
    fun onFailed(error: AdError)
    fun onLoaded()
}
