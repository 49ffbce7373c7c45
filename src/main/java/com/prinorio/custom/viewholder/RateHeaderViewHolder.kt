/*
 * Binds a rate header row: the header shows the sport image, team names, game date and a round
 * title, and one inner row per game is appended to a linear container below it. bind drives the
 * whole process. createInnerRateInfo builds each game row and calls setOffLock and setChange to
 * toggle the lock icons and rate-change arrows. Inner rows are rebuilt from scratch on every bind,
 * so no per-game view state survives recycling.
 */
package com.prinorio.custom.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ItemAllpreviewInnerRowBinding
import com.prinorio.databinding.LayoutRateHeaderBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.network.respone.GameData
import com.prinorio.network.respone.RateData
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.util.Locale

class RateHeaderViewHolder(val binding: LayoutRateHeaderBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Server flags are matched case-insensitively: "u" and "d" select the up and down arrows, and
     * "y" shows the off lock icon.
     */
    companion object {
        private const val DIVIDEND_UP = "u"
        private const val DIVIDEND_DOWN = "d"
        private const val DIVIDEND_OFF = "y"
        private const val STROKE_WIDTH = 1.5f
    }

    fun bind(item: RateData) {
        binding.run {
            // The holder is recycled, so the previously added game rows must be removed first;
            // otherwise rows from the last bound item would pile up under the new ones.
            mLinearContainer.removeAllViews()

            GlideUtil.loadImage(rateHeaderSportImg, CommonUtils.getPreviewSportsHeaderImage(item.sports))
            rateHeaderHomeName.text = item.home_team_name
            rateHeaderAwayName.text = item.away_team_name

            // Parses the server's "yyyy-MM-dd HH:mm:ss" string and reformats it as month, day,
            // short weekday and time with the Korean locale, so the weekday name does not follow
            // the device language.
            val formatedGameDate = CommonUtils.convertDateFormat(item.game_date, "yyyy-MM-dd HH:mm:ss", "MM\uc6d4 dd\uc77c(EEE) HH:mm", Locale.KOREA)
            rateHeaderDate.text = formatedGameDate

            // A null game list leaves the container empty.
            val games: List<GameData>? = item.game
            if(games != null) {
                for(game in games) {
                    val childViewMain = createInnerRateInfo(game)
                    mLinearContainer.addView(childViewMain)
                }
            }

            // set game round
            if (item.game_round != null && item.game_round!!.contains(root.context.getString(R.string.time))) {
                // A round containing the localized "time" string gets the round title and proto
                // icon; the final else gives every other non-empty round the same result, so only
                // a null or empty round switches to the global title and icon.
                mTvLowTitle.text = root.context.resources.getString(R.string.preview_game_round, item.game_round)
                GlideUtil.loadImage(rateHeaderRoundImg, R.drawable.icn_header_proto)
            } else if(item.game_round == null || item.game_round?.isEmpty() == true) {
                mTvLowTitle.text = root.context.getString(R.string.global_rate_title)
                GlideUtil.loadImage(rateHeaderRoundImg, R.drawable.icn_header_global)
            } else {
                mTvLowTitle.text = root.context.resources.getString(R.string.preview_game_round, item.game_round)
                GlideUtil.loadImage(rateHeaderRoundImg, R.drawable.icn_header_proto)
            }
        }
    }

    private fun createInnerRateInfo(game: GameData): View {
        // Inflated without a parent and not attached; bind adds the returned root to the container
        // itself.
        val innerBinding = ItemAllpreviewInnerRowBinding.inflate(LayoutInflater.from(binding.root.context), null, false)

        innerBinding.run {
            // Game numbers are zero-padded to three digits, e.g. "7" becomes "007".
            mTvNumber.text = "%03d".format(game.game_no.toIntSafe())
            mTvHomeDividend.text = game.home_w_rate ?: "-"
            mTvCenterDividend.text = game.home_d_rate ?: "-"
            mTvAwayDividend.text = game.home_l_rate ?: "-"


            // Lock icons and change arrows change only when the server sends a matching value;
            // otherwise the freshly inflated row keeps its layout defaults.
            setOffLock(winOffLock, game.home_w_off)
            setOffLock(drawOffLock, game.home_d_off)
            setOffLock(loseOffLock, game.home_l_off)

            setChange(mImgHomeDividend, game.home_w_rate_change)
            setChange(mImgCenterDividend, game.home_d_rate_change)
            setChange(mImgAwayDividend, game.home_l_rate_change)

            // The half-game badge shows only for pt1HalfGame "y" in any case, and its label
            // switches to the half-game title when handicap_yn is "n".
            val isHalfGame = game.pt1HalfGame?.equals("y", ignoreCase = true)
            if (isHalfGame == true) {
                baseBallHalf.visibility = View.VISIBLE
            } else {
                baseBallHalf.visibility = View.GONE
            }

            if ("n".equals(game.handicap_yn, ignoreCase = true)) {
                baseBallHalf.text = binding.root.context.getString(R.string.half_game_title)
            } else {
                baseBallHalf.text = binding.root.context.getString(R.string.half_game)
            }

            // handicap_yn picks the label: "y" is a handicap whose score sign picks the color, "u"
            // is under/over, "1", "5" and "e" show fixed odds-type labels, and anything else
            // clears the text.
            if ("y".equals(game.handicap_yn, ignoreCase = true)) {
                // A score of "-1.5" or "0" uses the minus format and color; "1.5" uses the plus
                // format.
                if(game.handicap_score.toFloatSafe() <= 0F) {
                    mTvPlusData.text = R.string.handicap_data.toResString().format(game.handicap_score)
                    mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.minus_number_color))
                } else {
                    mTvPlusData.text = R.string.handicap_plus_data.toResString().format(game.handicap_score)
                    mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.plus_number_color))
                }
            } else if ("u".equals(game.handicap_yn, ignoreCase = true)) {
                mTvPlusData.text = R.string.under_over_data.toResString().format(game.handicap_score)
                mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.nuder_over_number_color))
            } else if ("1".equals(game.handicap_yn, ignoreCase = true)) {
                mTvPlusData.text = R.string.odds_type_1.toResString()
                mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.purple_rate_type))
            } else if ("5".equals(game.handicap_yn, ignoreCase = true)) {
                mTvPlusData.text = R.string.odds_type_5.toResString()
                mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.purple_rate_type))
            } else if ("e".equals(game.handicap_yn, ignoreCase = true)) {
                mTvPlusData.text = R.string.odds_type_sum.toResString()
                mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.rate_type_sum))
            } else {
                mTvPlusData.text = ""
            }
        }

        return innerBinding.root
    }

    private fun setChange(img: ImageView, change: String?) {
        // Null, empty or unrecognized change values leave the image as inflated.
        if (change.isNullOrEmpty()) { return }
        if (change.equals(DIVIDEND_UP, ignoreCase = true)) {
            img.setImageResource(R.drawable.icn_rate_up)
        } else if (change.equals(DIVIDEND_DOWN, ignoreCase = true)) {
            img.setImageResource(R.drawable.icn_rate_down)
        }
    }

    private fun setOffLock(imgaeView: ImageView, off: String?) {
        // A null flag leaves visibility as inflated; any value other than "y" hides the lock.
        if (off == null) { return }
        if (off.equals(DIVIDEND_OFF, ignoreCase = true)) {
            imgaeView.visibility = View.VISIBLE
        } else {
            imgaeView.visibility = View.GONE
        }
    }
}
