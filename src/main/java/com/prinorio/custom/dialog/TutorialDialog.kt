/*
 * Shows a tutorial overlay chosen by an integer type, fills its text from HTML string resources
 * and closes when its root view is tapped. show() sets the text, makes the window background
 * transparent and wires the listener, and only then calls super.show().
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.DialogTutorialProtoBinding

/**
 * Only TUTORIAL_PROTO is handled, so any other type shows the layout with no text set and no
 * tap-to-close listener.
 */
class TutorialDialog(context: Context, val type: Int) : Dialog(context, R.style.DialogFadeAnim) {

    companion object {

        const val TUTORIAL_PROTO = 0

    }

    private val binding = DataBindingUtil.inflate<DialogTutorialProtoBinding>(
        LayoutInflater.from(context), R.layout.dialog_tutorial_proto, null, false
    )

    init {
        setContentView(binding.root)
    }

    private fun setListener() {
        when (type) {
            TUTORIAL_PROTO -> {
                binding.rootTutorialProto.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun show() {
        when (type) {
            TUTORIAL_PROTO -> {
                // FROM_HTML_MODE_LEGACY turns the HTML markup in the string resources into styled
                // text.
                binding.tvProtoTutorial1.text = HtmlCompat.fromHtml(context.getString(R.string.proto_tutorial_text_1), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvProtoTutorial2.text = HtmlCompat.fromHtml(context.getString(R.string.proto_tutorial_text_2), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvProtoTutorial3.text = HtmlCompat.fromHtml(context.getString(R.string.proto_tutorial_text_3), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        // A transparent background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListener()
        super.show()
    }

}
