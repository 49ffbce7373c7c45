/*
 * Supplies the default Potto placeholder, an image with a description below it. getView() inflates
 * the layout and keeps the image view, the text view and the context. updateView() then sets the
 * image saturation and text for the given state. If updateView() is called before getView(), it
 * returns without changing anything because the stored context is still null.
 */
package com.zenvitec.buzzad.benefit.pop.potto.customization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzresource.setImageViewSaturation

class DefaultPottoPlaceHolder : PottoPlaceHolder {
    private var imageView: ImageView? = null
    private var descriptionView: TextView? = null
    private var context: Context? = null

    override fun getView(context: Context): View {
        this.context = context
        // The layout is inflated with no parent, so the root's own layout attributes are not
        // applied until the caller adds the view to a container.
        val rootView = LayoutInflater.from(context).inflate(R.layout.benefit_pop_potto_placeholder_image_description, null)
        imageView = rootView.findViewById(R.id.placeholderImage)
        descriptionView = rootView.findViewById(R.id.placeholderDescription)
        return rootView
    }

    /**
     * Full saturation (1f) is used for DRAWABLE, LAST_DAY and NEVER_PARTICIPATED, and zero
     * saturation (0f, greyscale) for ALREADY_DRAWN and FAILED. Each state also gets its own
     * description string.
     */
    override fun updateView(state: PottoPlaceHolder.State) {
        val localContext = context ?: return
        when (state) {
            PottoPlaceHolder.State.DRAWABLE -> {
                imageView?.setImageViewSaturation(1f)
                descriptionView?.text = localContext.getString(R.string.pop_potto_description_drawable)
            }
            PottoPlaceHolder.State.ALREADY_DRAWN -> {
                imageView?.setImageViewSaturation(0f)
                descriptionView?.text = localContext.getString(R.string.pop_potto_description_already_drew)
            }
            PottoPlaceHolder.State.LAST_DAY -> {
                imageView?.setImageViewSaturation(1f)
                descriptionView?.text = localContext.getString(R.string.pop_potto_description_succeeded)
            }
            PottoPlaceHolder.State.FAILED -> {
                imageView?.setImageViewSaturation(0f)
                descriptionView?.text = localContext.getString(R.string.pop_potto_description_failed)
            }
            PottoPlaceHolder.State.NEVER_PARTICIPATED -> {
                imageView?.setImageViewSaturation(1f)
                descriptionView?.text = localContext.getString(R.string.pop_potto_description_unqualified)
            }
        }
    }
}
