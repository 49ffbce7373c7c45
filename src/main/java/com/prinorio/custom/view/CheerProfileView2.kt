/*
 * Renders a cheer profile. The layout is inflated once in init, and each bind call then loads the
 * profile image, picks a background frame drawable and shows or hides a result badge. Both bind
 * methods map isWin to the badge in the same way, and both reset radius to 6 before using it, so
 * radius carries nothing over from an earlier call. Only bindPickSharing sets a click listener on
 * the root; bindProfile leaves the root's listeners as they were.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.CheerProfileBinding
import com.prinorio.util.ImageLoader
import com.prinorio.util.setOnSingleClickListener

class CheerProfileView2(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var binding: CheerProfileBinding
    var radius: Int // 이미지 둥근 정도
    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Because the layout is attached to this view, its children sit inside this
        // ConstraintLayout, and setting binding here means it exists before any bind call.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.cheer_profile, this, true)
        radius = 6 // 이미지 둥근 정도
    }

    /**
     * Passes a fixed 34 as the last loadImage argument, where bindProfile takes that value from
     * its caller.
     */
    fun bindPickSharing(pickId: String?, detail: String?, type : String?, isFillImage : Boolean, isWin : String?) {
        radius = 6 // 이미지 둥근 정도
        val imageLoader = ImageLoader
        imageLoader.loadImage(binding.cheerProfileImg, type, radius, 34)

        // Since radius was just set to 6, the plain frame is used whenever isFillImage is false,
        // and the fill frame is used otherwise.
        if (isFillImage) {
            imageLoader.setImage(binding.cheerProfileBg, R.drawable.cheer_profile_box_line_adipoli)
        } else if (radius == 6) {
            imageLoader.setImage(binding.cheerProfileBg, R.drawable.cheer_profile_box_line)
        }
        val params = binding.cheerProfileContainer.layoutParams as ConstraintLayout.LayoutParams
        // "1" shows the win icon, "2" the lose icon and "3" the premium-day icon, and "p" in
        // either case shows the premium-team icon; null or any other value falls to the last
        // branch.
        if ("1" == isWin) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_win)
        }else if( "2" == isWin) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_lose)
        }else if( "3" == isWin) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_premium_day)
        }else if( "p".equals(isWin, ignoreCase = true)) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_premium_team)
        }else {
            // Clearing the drawable as well as hiding the badge means a view that is bound again
            // keeps no badge image from its earlier bind.
            binding.cheerProfileBadge.visibility = View.GONE
            binding.cheerProfileBadge.setImageDrawable(null)
        }
        binding.cheerProfileContainer.layoutParams = params
        // The listener is built from this view and from the pick id, detail and type given in this
        // call.
        binding.root.setOnSingleClickListener(PickClickListener(this, pickId, detail, type))
    }

    /**
     * radiuse is passed to loadImage as its last argument, while the radius field is still forced
     * to 6 first; the badge rules are the same as in bindPickSharing.
     */
    fun bindProfile(type : String?, isFillImage : Boolean, isWin : String?, radiuse : Int) {
        this.radius = 6 // 이미지 둥근 정도
        val imageLoader = ImageLoader
        imageLoader.loadImage(binding.cheerProfileImg, type, radius, radiuse)
        if (isFillImage) {
            imageLoader.setImage(binding.cheerProfileBg, R.drawable.cheer_profile_box_line_adipoli)
        } else if (radius == 6) {
            imageLoader.setImage(binding.cheerProfileBg, R.drawable.cheer_profile_box_line)
        }
        val params = binding.cheerProfileContainer.layoutParams as ConstraintLayout.LayoutParams
        if ("1" == isWin) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_win)
        } else if ("2" == isWin) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_lose)
        } else if ("3" == isWin) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_premium_day)
        } else if ("p".equals(isWin, ignoreCase = true)) {
            binding.cheerProfileBadge.visibility = VISIBLE
            imageLoader.setImage(binding.cheerProfileBadge, R.drawable.ic_premium_team)
        } else {
            binding.cheerProfileBadge.visibility = GONE
            binding.cheerProfileBadge.setImageDrawable(null)
        }
        binding.cheerProfileContainer.layoutParams = params
    }

    companion object
}
