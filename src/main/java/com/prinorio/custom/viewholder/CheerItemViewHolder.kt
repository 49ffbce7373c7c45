/*
 * Renders one cheer card from a Cheer model. Whether the viewer wrote the cheer (isWrite) drives
 * the background, text colors and option icon, while isManager adds the manager color, marker and
 * stroke. The comment can be prefixed with a colored "@nickname" tag, and zero to two photo
 * thumbnails are shown. Click listeners are rebuilt on every bind so that they capture the current
 * cheer. They route the option and photo taps to the adapter's listener and open the profile or
 * game detail screens directly.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.CheerAdapter
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutAllCheerListBinding
import com.prinorio.extension.getActivity
import com.prinorio.model.cheer.Cheer
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.Locale

class CheerItemViewHolder(
    val binding: LayoutAllCheerListBinding
) : RecyclerView.ViewHolder(binding.root) {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Items that are not a Cheer return early and leave the views as the previous bind set them.
     */
    fun bind(item: Any, mActionListener: CheerAdapter.ActionListener?) {
        val cheer = item as? Cheer ?: return
        if (cheer.isWrite) {
            binding.allCheerContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.cheer_background_color_owner
                )
            )
        } else {
            binding.allCheerContainer.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        }

        binding.allCheerListNickName.text = cheer.nickname
        // isWrite takes precedence over isManager, so a manager's own cheer shows a white nickname
        // on the owner background.
        if (cheer.isWrite) {
            binding.allCheerListNickName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                )
            )
        } else if (cheer.isManager) {
            binding.allCheerListNickName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.manager_text_color
                )
            )
        } else {
            binding.allCheerListNickName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
        }

        // 운영자인 경우 운영자 마커 표시
        binding.commentManagerImg.visibility =
            if (cheer.isManager) View.VISIBLE else View.GONE

        // The raw date is turned into relative "time ago" text by the shared utility.
        binding.allCheerListDate.text =
            CommonUtils.getPeriodTimeGenerator(binding.root.context, cheer.date)

        // Both icons sit on the same view, and its tap always goes to onClickCheerOption, so the
        // listener has to tell the delete and menu actions apart, for example with cheer.isWrite.
        if (cheer.isWrite) {
            GlideUtil.loadImage(binding.allCheerOptionImg, R.drawable.icn_trash_can)
        } else {
            GlideUtil.loadImage(binding.allCheerOptionImg, R.drawable.icn_more_circle)
        }

        binding.allCheerLeagueInfo.setText(cheer.matchInfo)
        binding.allCheerLeagueInfo.setSports(cheer.sports)
        // The league badge is hidden for cheers flagged isWriteAllCheer.
        binding.allCheerLeagueInfo.setLeagueVisible(!cheer.isWriteAllCheer)

        binding.allCheerContent.text = cheer.comment
        // The body stays visible when only a referenced user exists. For example, an empty comment
        // with referUserKey "abc" is still shown, so the tag alone can fill it.
        binding.allCheerContent.visibility = if (cheer.comment.isNullOrEmpty() && cheer.referUserKey.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // This replaces the text set above. With referNickname "kim" and comment "hi" the result
        // is "@kim hi", with only the first four characters colored, lighter blue on the owner's
        // background and darker blue otherwise.
        if (!cheer.referNickname.isNullOrEmpty()) {
            val referenceText = "@${cheer.referNickname}"
                val tagUserNameColor = if (cheer.isWrite) "#76C4FF" else "#0091FF"
            val spannable = SpannableStringBuilder(referenceText)
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(tagUserNameColor)),
                    0, referenceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val finalSpannable = spannable.append(" ").append(cheer.comment.orEmpty())
                binding.allCheerContent.text = finalSpannable
            } else {
                binding.allCheerContent.text = cheer.comment
            }

        // White body text matches the owner background; other cheers use black.
        if (cheer.isWrite) {
            binding.allCheerContent.setTextColor(Color.WHITE)
        } else {
            binding.allCheerContent.setTextColor(Color.BLACK)
        }

        val photoThumbs = cheer.photoThumb
        // A null list gives a null count, which falls into the else branch.
        val imageCount = photoThumbs?.size

        // Only counts of exactly 1 or 2 show photos; 0, null or 3 and more hide both containers.
        when (imageCount) {
            1 -> {
                binding.allCheerAttachImgOneContainer.visibility = View.VISIBLE
                binding.allCheerAttachImgTwoContainer.visibility = View.GONE
                GlideUtil.loadImage(binding.allCheerAttachImgOne, photoThumbs!![0], ImageView.ScaleType.CENTER_CROP)
            }

            2 -> {
                binding.allCheerAttachImgOneContainer.visibility = View.VISIBLE
                binding.allCheerAttachImgTwoContainer.visibility = View.VISIBLE
                GlideUtil.loadImage(binding.allCheerAttachImgOne, photoThumbs!![0], ImageView.ScaleType.CENTER_CROP)
                GlideUtil.loadImage(binding.allCheerAttachImgTwo, photoThumbs[1], ImageView.ScaleType.CENTER_CROP)
            }

            else -> {
                binding.allCheerAttachImgOneContainer.visibility = View.GONE
                binding.allCheerAttachImgTwoContainer.visibility = View.GONE
            }
        }

        val isManagerStroke =
            if (cheer.isManager) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
        binding.allCheerListProfileContainer.init(
            cheer.profileThumb, isManagerStroke, cheer.summaryClass
        )

        // Listeners are reassigned on each bind so that a recycled row never reports the cheer it
        // showed before.
        binding.allCheerOptionImg.setOnClickListener { onCheerOptionClick(mActionListener, cheer, it) }
        binding.allCheerLeagueInfo.setOnClickListener { openGameDetail(cheer, it) }
        binding.allCheerAttachImgOne.setOnClickListener { onFirstPhotoClick(mActionListener, cheer, it) }
        binding.allCheerAttachImgTwo.setOnClickListener { onSecondPhotoClick(mActionListener, cheer, it) }
        binding.allCheerListProfileContainer.setOnClickListener { openCheerAuthorProfile(cheer, it) }
    }

    private fun onCheerOptionClick(listener: CheerAdapter.ActionListener?, cheer: Cheer, view: View) {
        listener?.onClickCheerOption(cheer)
    }

    private fun openCheerAuthorProfile(cheer: Cheer, view: View) {
        ActivityUtil.startOtherUserActivity(view.context.getActivity(), cheer.userKey, cheer.nickname, cheer.profileThumb)
    }

    private fun openGameDetail(cheer: Cheer, view: View) {
        ActivityUtil.startGameDetailActivityInGlobalOdds(view.context.getActivity(), "live", cheer.scheduleInfoSeq, cheer.sports)
    }

    /**
     * Index 0 and index 1 match the two thumbnail slots filled from photoThumbs[0] and
     * photoThumbs[1].
     */
    private fun onFirstPhotoClick(listener: CheerAdapter.ActionListener?, cheer: Cheer, view: View) {
        listener?.onClickPhoto(cheer, 0)
    }

    private fun onSecondPhotoClick(listener: CheerAdapter.ActionListener?, cheer: Cheer, view: View) {
        listener?.onClickPhoto(cheer, 1)
    }
}
