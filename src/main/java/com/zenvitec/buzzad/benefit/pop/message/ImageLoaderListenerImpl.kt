/*
 * Hides the owner's button layout while the logo loads or when the load fails, and shows it only
 * after a successful load.
 */
package com.zenvitec.buzzad.benefit.pop.message

import android.view.View
import com.zenvitec.imageloader.Options

class ImageLoaderListenerImpl(
    private val owner: DefaultPopCustomMessageView,
) : Options.ImageLoaderListener {
    override fun onStart() {
        owner.buttonLayout.visibility = View.GONE
    }

    override fun onSuccess() {
        owner.buttonLayout.visibility = View.VISIBLE
    }

    override fun onError(e: Exception) {
        owner.buttonLayout.visibility = View.GONE
    }
}
