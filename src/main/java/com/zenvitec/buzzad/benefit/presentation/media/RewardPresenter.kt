/*
 * Maps a NativeAd's reward state onto a RewardView. bind loads the participated icon from a
 * bundled drawable and the reward icon from the view's theme, then calls updateRewardStatus. That
 * method picks one of four displays: participating text for a clicked action ad, a done mark for a
 * participated ad with a reward, the available reward amount, or the whole view hidden.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import java.util.Locale

internal class RewardPresenter constructor(private val rewardView: RewardView) {
    fun bind(nativeAd: NativeAd) {
        val zenvitecTheme = rewardView.zenvitecTheme
        updateRewardStatus(
            nativeAd,
            ContextCompat.getDrawable(rewardView.context, R.drawable.bzv_feed_ic_checkbox_marked_circle_opaque),
            ContextCompat.getDrawable(rewardView.context, zenvitecTheme.rewardIcon)
        )
    }

    fun updateRewardStatus(
        nativeAd: NativeAd,
        participatedIcon: Drawable?,
        rewardIcon: Drawable?
    ) {
        val availableReward =  nativeAd.availableReward
        val reward = nativeAd.ad.reward
        val isParticipated = nativeAd.isParticipated
        val isClicked = nativeAd.isClicked
        val isActionType = nativeAd.ad.isActionType

        // Reset first, because the last branch may have set the view GONE on an earlier call.
        rewardView.visibility = View.VISIBLE
        // This is checked before any reward check, so a clicked but unparticipated action ad shows
        // participating text even when a reward is available.
        if (isClicked && isActionType && !isParticipated) {
            // Action Ad is clicked
            rewardView.rewardImageView().visibility = View.GONE
            rewardView.rewardTextView().text =
                rewardView.context.getString(R.string.bz_action_ad_participating).replace(" participation", "")
            rewardView.rewardTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        } else {
            // A participated ad with reward 0 is not shown as done. It falls through to the
            // availableReward check.
            if (reward > 0 && isParticipated) {
                // If ad is participated
                rewardView.rewardImageView().visibility = View.VISIBLE
                rewardView.rewardImageView().setImageDrawable(participatedIcon)

                rewardView.rewardTextView().text = rewardView.context.getString(R.string.bz_cta_done)
                rewardView.rewardTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            } else if (availableReward > 0) {
                // Show the available reward text
                rewardView.rewardTextView().visibility = View.VISIBLE
                // For example, 12000 formats as "12,000P". Locale.US keeps the comma as the
                // grouping separator on every device locale.
                rewardView.rewardTextView().text = String.format(Locale.US, "%,dP", availableReward)
                rewardView.rewardImageView().visibility = View.VISIBLE
                rewardView.rewardImageView().setImageDrawable(rewardIcon)
                rewardView.rewardTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            } else {
                // Hide RewardView
                rewardView.visibility = View.GONE
            }
        }
    }

}
