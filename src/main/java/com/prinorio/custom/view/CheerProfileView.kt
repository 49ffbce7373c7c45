/*
 * Shows a profile image with a level badge. init loads the thumbnail and stroke into the inner
 * image view and picks a badge drawable from summaryClass. onPause, onResume and setRadius pass
 * straight through to that image view.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.LayoutCheerProfileBinding
import com.prinorio.util.GlideUtil

class CheerProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var binding: LayoutCheerProfileBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_cheer_profile, this, true)
    }

    /**
     * summaryClass "1", "2" and "3" must match exactly, while "p" matches in either case. Any
     * other value, null included, clears the badge, so a reused view drops its old one.
     */
    fun init(profileThumbImg: String?, type: ProfileImageView.Stroke, summaryClass: String?) {
        binding.cheerProfileImg.loadImage(profileThumbImg)
        binding.cheerProfileImg.setStroke(type)

        when {
            summaryClass == "1" -> {
                GlideUtil.loadImage(binding.cheerProfileBadge, R.drawable.ic_icn_pick_level_1)
            }

            summaryClass == "2" -> {
                GlideUtil.loadImage(binding.cheerProfileBadge, R.drawable.ic_icn_pick_level_2)
            }

            summaryClass == "3" -> {
                GlideUtil.loadImage(binding.cheerProfileBadge, R.drawable.icn_pick_level_3)
            }

            "p".equals(summaryClass, ignoreCase = true) -> {
                GlideUtil.loadImage(binding.cheerProfileBadge, R.drawable.icn_pick_level_4)
            }

            else -> {
                binding.cheerProfileBadge.setImageDrawable(null)
            }
        }
    }

    /**
     * Forwarded to the inner profile image view, as are onResume and setRadius.
     */
    fun onPause() {
        binding.cheerProfileImg.onPause()
    }

    fun onResume() {
        binding.cheerProfileImg.onResume()
    }

    fun setRadius(radius: Float) {
        binding.cheerProfileImg.setRadius(radius)
    }
}
