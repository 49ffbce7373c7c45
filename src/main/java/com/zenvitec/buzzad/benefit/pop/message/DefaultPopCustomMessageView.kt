/*
 * Shows a pop message as a title, a countdown description and a logo image, inflating its layout
 * in init and caching the four child views it needs. updateView writes the message into the title
 * and formats the remaining seconds into the description. getMessage reads the title back.
 * updateIcon loads the logo with an ImageLoaderListenerImpl that shows or hides buttonLayout as
 * the load goes.
 */
package com.zenvitec.buzzad.benefit.pop.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.imageloader.imageLoaderOptions

@SuppressLint("ViewConstructor")
class DefaultPopCustomMessageView(context: Context) : PopCustomMessageView(context) {
    /**
     * Fixed at five seconds whatever the message is.
     */
    override fun getDurationInSeconds(): Int = 5

    var titleText: TextView
    var descriptionText: TextView
    var buttonLayout: ViewGroup
    var logoImage: ImageView

    override fun getMessage(): String {
        return titleText.text.toString()
    }

    init {
        // The layout is attached to this view, so the lookups below find its children; all four
        // fields are set here before any update call can use them.
        LayoutInflater.from(context).inflate(R.layout.bz_view_custom_preview_message, this)
        titleText = findViewById(R.id.textTitle)
        descriptionText = findViewById(R.id.textDescription)
        buttonLayout = findViewById(R.id.layoutButton)
        logoImage = findViewById(R.id.logoImage)
    }

    override fun updateView(message: String?, remainSeconds: Int) {
        titleText.text = message
        descriptionText.text = context.getString(R.string.bz_pop_message_view_description, remainSeconds)
    }

    override fun updateIcon(iconUrl: String?) {
        val options =
            imageLoaderOptions {
                imageLoaderListener = ImageLoaderListenerImpl(this@DefaultPopCustomMessageView)
            }
        BuzzImageLoader(context).displayImage(iconUrl, logoImage, options)
    }
}
