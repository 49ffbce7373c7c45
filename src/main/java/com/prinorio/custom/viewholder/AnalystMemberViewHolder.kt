/*
 * Binds one analyst row: profile image and name, hit and sales rank markers, main-sports text with
 * its icon, up to two badges, a feedback line, and a push bell. The bell icon depends on both the
 * analyst's flag and the app-wide preference. Taps on the row and on the bell go through
 * setOnSingleClickListener to the listener's onContentClick and onAlertClick.
 */
package com.prinorio.custom.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.AnalystMemberAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutAnalystMemberBinding
import com.prinorio.extension.setBadgeStyle
import com.prinorio.network.respone.Analyst
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class AnalystMemberViewHolder(val binding: LayoutAnalystMemberBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(analyst: Analyst, listener: AnalystMemberAdapter.OnActionListener?) {
        binding.run {
            GlideUtil.loadImage(analystMemberProfile, analyst.profile_img)
            analystMemberName.text = analyst.name
            // A rank marker shows only for "y", compared without regard to case. A null
            // analysis_info, top or value hides it.
            val isHitRank = analyst.analysis_info?.top?.hit.equals("y", true)
            analystMemberHitRank.isGone = isHitRank.not()
            analystMemberSalesRnk.isVisible = analyst.analysis_info?.top?.sales.equals("y", true)
            val previewSportsText = analyst.analysis_info?.main_sports?.let { CommonUtils.getPreviewSportsText(it) }
            // Without main_sports, the text and start drawable are both set to null, which clears
            // what a recycled row showed.
            analystMemberSports.text = previewSportsText
            val previewSportsContentImage = analyst.analysis_info?.main_sports?.let {
                ContextCompat.getDrawable(root.context, CommonUtils.getPreviewSportsContentImage(it))
            }
            analystMemberSports.setCompoundDrawablesWithIntrinsicBounds(previewSportsContentImage, null, null, null)

            val badgeSize = (analyst.analysis_info?.badge?.size ?: 0)
            // Both badges are hidden first, so a row with fewer badges does not keep a previous
            // row's badges.
            analystMemberBadge1.isGone = true
            analystMemberBadge2.isGone = true

            // Badge 1 takes the list's first entry and badge 2 its last, so entries in between are
            // never shown. For example, [A, B, C] shows A and C. Both badges also depend on
            // isBadgeVisible().
            if (badgeSize > 0) {
                analyst.analysis_info?.badge?.firstOrNull()?.let {
                    analystMemberBadge1.isVisible = analyst.analysis_info?.isBadgeVisible() == true
                    analystMemberBadge1.text = it.getBadgeTitle()
                    analystMemberBadge1.setBadgeStyle(it)
                    analystMemberBadge1.isVisible = analyst.analysis_info?.isBadgeVisible() == true
                }
            }

            if (badgeSize > 1) {
                analyst.analysis_info?.badge?.lastOrNull()?.let {
                    analystMemberBadge2.isVisible = analyst.analysis_info?.isBadgeVisible() == true
                    analystMemberBadge2.text = it.getBadgeTitle()
                    analystMemberBadge2.setBadgeStyle(it)
                    analystMemberBadge2.isVisible = analyst.analysis_info?.isBadgeVisible() == true
                }
            }


            // The text is built as "|  " + word_1st, then "," + word_2nd only when word_2nd is
            // non-empty. For example, words "fast" and "kind" give "|  fast,kind".
            val data = StringBuffer()
            analyst.analysis_info?.feedback?.let {
                data.apply {
                    append("|  ")
                    append(it.word_1st)
                    if (!it.word_2nd.isNullOrEmpty()) {
                        append(",")
                        append(it.word_2nd)
                    }
                }
            }
            analystMemberFeedback.text = data
            // The feedback view shows only when word_1st is non-empty, whatever the buffer holds.
            analystMemberFeedback.isVisible = !analyst.analysis_info?.feedback?.word_1st.isNullOrEmpty()

            // The bell is on only when both the analyst's isPush and the global isAnalystPush
            // preference are true; otherwise it shows off.
            if (analyst.isPush && ScoreApp.preference.isAnalystPush) {
                GlideUtil.loadImage(analystMemberPush, R.drawable.icn_push_bell_on)
            } else {
                GlideUtil.loadImage(analystMemberPush, R.drawable.icn_push_bell_off)
            }

            // With a null listener, taps on the row and bell do nothing.
            root.setOnSingleClickListener {
                listener?.onContentClick(analyst)
            }

            analystMemberPush.setOnSingleClickListener {
                listener?.onAlertClick(analyst)
            }
        }
    }

}
