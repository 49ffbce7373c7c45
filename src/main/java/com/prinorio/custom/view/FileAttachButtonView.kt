/*
 * A file-attach button with two states. emptyUI hides the file name and cancel button, unselects
 * the container and makes it wrap its content; fillUI does the reverse and stretches the container
 * to full width. setFileName sets the text and then switches to the filled state. A cancel tap
 * resets to the empty state before calling the caller's listener.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.core.view.isVisible
import com.prinorio.databinding.LayoutFileAttachButtonBinding

class FileAttachButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    val binding: LayoutFileAttachButtonBinding =
        LayoutFileAttachButtonBinding.inflate(LayoutInflater.from(context), this, true)


    fun emptyUI() {
        binding.fileAttachBtnFileName.isVisible = false
        binding.fileAttachBtnCancel.isVisible = false
        binding.fileAttachBtnContainer.isSelected = false
        // A new params object holding only width and height is assigned on each call, replacing
        // whatever params the container had.
        binding.fileAttachBtnContainer.layoutParams = Constraints.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun fillUI() {
        binding.fileAttachBtnFileName.isVisible = true
        binding.fileAttachBtnCancel.isVisible = true
        binding.fileAttachBtnContainer.isSelected = true
        binding.fileAttachBtnContainer.layoutParams = Constraints.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun setFileName(name: String?) {
        binding.fileAttachBtnFileName.text = name
        fillUI()
    }

    /**
     * The whole container is the add target, so it stays clickable in both the empty and filled
     * states.
     */
    fun setOnAddListener(listener: View.OnClickListener) {
        binding.fileAttachBtnContainer.setOnClickListener(listener)
    }

    fun setOnCancelListener(listener: View.OnClickListener) {
        // emptyUI runs before the listener, so the listener sees the view already reset.
        binding.fileAttachBtnCancel.setOnClickListener { v ->
            emptyUI()

            listener.onClick(v)
        }
    }
}
