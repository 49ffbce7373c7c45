/*
 * Shows a badge's name, intro and image in a cancelable dialog. On the user's own page, the
 * message says remove or insert depending on `info.use`, and confirm calls the caller's listener
 * before dismissing. Elsewhere, cancel is hidden and confirm only dismisses.
 */
package com.prinorio.ui.user.badge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.DialogBadgeBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResString
import com.prinorio.network.respone.user.BadgeListResponse
import com.prinorio.util.GlideUtil

class BadgeDialog(context: Context, val info: BadgeListResponse.BadgeInfo, val isMyPage: Boolean) : Dialog(context, R.style.DialogFadeAnim) {

    /**
     * The binding is inflated and set as content at construction, so `setPositiveButton` can
     * attach its listener before `show`.
     */
    private val binding: DialogBadgeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_badge, null, false)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // This overrides the window animation and replaces the one from the style passed to
        // `Dialog`.
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        if (isMyPage) {
            if (info.use) {
                binding.tvBadgeMessage.text = R.string.badge_remove_message.toResString()
            } else {
                binding.tvBadgeMessage.text = R.string.badge_insert_message.toResString()
            }
        } else {
            binding.btnCancel.toGone()
        }
        binding.tvBadgeTitle.text = info.name
        binding.tvBadgeIntro.text = info.intro
        GlideUtil.loadImage(binding.ivBadge, info.img)
    }

    fun setPositiveButton(listener: (dialog: BadgeDialog) -> Unit): BadgeDialog {
        binding.btnConfirm.setOnClickListener {
            // Off the user's own page, the listener is skipped and confirm only closes the dialog.
            if (isMyPage) {
                listener(this@BadgeDialog)
            }
            dismiss()
        }
        return this
    }

    override fun show() {
        binding.btnCancel.setOnClickListener { dismiss() }
        super.show()
    }
}
