/*
 * Renders a mixed list of preview entries in a RecyclerView, choosing a row layout from each
 * entry's runtime class. getItemViewType maps the class to a view type, onCreateItemViewHolder
 * inflates the matching binding and holder, and onBindItemViewHolder hands the entry and its
 * position to that holder's bind. Entries of any other class, and their view types, are handed to
 * the WrapperRecyclerViewAdapter base class, while the header and footer hooks create nothing.
 * Three of the four holders dim a row with a cover view when the entry is flagged as clicked or is
 * recorded in PreviewClickHistoryDataHandler.
 */
package com.prinorio.ui.allpreview.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.WrapperRecyclerViewAdapter
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.ItemAllpreviewInnerRowBinding
import com.prinorio.databinding.ItemAllpreviewLowBinding
import com.prinorio.databinding.ItemAllpreviewSiteInfoBinding
import com.prinorio.databinding.ItemAllpreviewSpotInfoBinding
import com.prinorio.databinding.ItemAllpreviewTitleLowBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntSafe
import com.prinorio.library.StrikeTextView
import com.prinorio.network.respone.SiteInfoResponse
import com.prinorio.ui.allpreview.item.ItemAllpreviewGame
import com.prinorio.ui.allpreview.item.ItemAllpreviewLow
import com.prinorio.ui.allpreview.item.ItemAllpreviewSpotInfo
import com.prinorio.ui.allpreview.item.ItemAllpreviewTitleLow
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapter keeps the caller's list itself, not a copy, so getItemCount and binding always read
 * its current contents.
 */
class AdapterAllPreview(private val items: ArrayList<Any>) : WrapperRecyclerViewAdapter() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The class checks run in this order and the first match wins. For example, a SiteInfo entry
     * gets TYPE_ITEM_SITE_INFO, and a String entry falls through to the base class's view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item: Any = items[position]
        return if (item is ItemAllpreviewSpotInfo) {
            TYPE_ITEM_SPOT_INFO
        } else if (item is ItemAllpreviewLow) {
            TYPE_ITEM_AllPREVIEW_LOW
        } else if (item is ItemAllpreviewTitleLow) {
            TYPE_ITEM_ALLPREVIEW_TITLE_LOW
        } else if (item is SiteInfoResponse.SiteInfo) {
            TYPE_ITEM_SITE_INFO
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        // Each known view type pairs one binding class with one holder class; any other view type
        // is handed to the base class's onCreateViewHolder.
        when (viewType) {
            TYPE_ITEM_SPOT_INFO -> {
                val binding = ItemAllpreviewSpotInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SpotInfoHolder(binding)
            }

            TYPE_ITEM_AllPREVIEW_LOW -> {
                val binding = ItemAllpreviewLowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = LowHolder(binding)
            }

            TYPE_ITEM_ALLPREVIEW_TITLE_LOW -> {
                val binding = ItemAllpreviewTitleLowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = TitleLowHolder(binding)
            }

            TYPE_ITEM_SITE_INFO -> {
                val binding = ItemAllpreviewSiteInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SiteInfoHolder(binding)
            }

            else -> holder = super.onCreateViewHolder(parent, viewType)
        }

        return holder
    }

    /**
     * This adapter supplies no header holder; it returns null instead.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * No footer holder is created either.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * A holder that is not a BaseViewHolder has no bind method, so it is logged and left as it is.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BaseViewHolder) {
            Log.e(TAG, "onBindItemViewHolder() : invalid argument")
            return
        }
        holder.bind(items[position], position)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Binds a spot-info entry: an icon, the title, the game date and the clicked cover.
     */
    class SpotInfoHolder(val binding: ItemAllpreviewSpotInfoBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any, position: Int) {
            // A failed cast or any other exception is only printed, so the recycled row keeps
            // whatever the previous entry put in it.
            try {
                val item = data as ItemAllpreviewSpotInfo

                binding.apply {
                    // A null or empty teamInfoSeq falls back to the sport's icon. Otherwise the
                    // image is loaded through the signature variant, keyed by that seq.
                    if (TextUtils.isEmpty(item.teamInfoSeq)) {
                        val img = CommonUtils.getSportsImg(item.getmSport())
                        GlideUtil.loadImage(mImgTitle, img)
                    } else {
                        GlideUtil.loadImageSignature(mImgTitle, item.teamInfoSeq)
                    }

                    mTvTitle.text = item.getmTitle()
                    mTvTime.text = item.getmGameDate()

                    // The cover shows if either the entry's own flag or the shared click history
                    // marks this seq.
                    if (item.isClicked || PreviewClickHistoryDataHandler.hasBeenClicked(item.getmSeq())) {
                        cover.visibility = View.VISIBLE
                    } else {
                        cover.visibility = View.GONE
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds an analysis row: profile, name, an optional paid-point badge, the pick view, and three
     * star ratings that each have their own empty message.
     */
    inner class LowHolder(val binding: ItemAllpreviewLowBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any, position: Int) {
            try {
                val item = data as ItemAllpreviewLow

                binding.apply {
                    GlideUtil.loadImage(mImgProfile, item.getmProfileImg())
                    mTvName.text = item.getmName()
                    // The point value is parsed before the charge check, although only the charged
                    // branch uses it.
                    val payPoint = item.getmPayPoint().toIntSafe()
                    if (item.getmCharge()) {
                        chargeBallText.text = itemView.context.getString(R.string.pay_point, payPoint)
                        chargeBallContainer.visibility = View.VISIBLE
                        // The three branches cover every integer, so a charged row always gets a
                        // background. For example, 10 gets the ≤10 background, 15 the ≤20 one, 25
                        // the third one, and zero or negative values the first.
                        if (payPoint <= 10) {
                            chargeBallContainer.setBackgroundResource(R.drawable.less_than_10_ball_bg)
                        } else if (payPoint <= 20) {
                            chargeBallContainer.setBackgroundResource(R.drawable.less_than_20_ball_bg)
                        } else if (payPoint > 20) {
                            chargeBallContainer.setBackgroundResource(R.drawable.less_than_30_ball_bg)
                        }
                    } else {
                        chargeBallContainer.visibility = View.GONE
                    }
                    mTvContent.text = item.getmTitle()
                    // The underline flag is ORed in, so other paint flags stay, and setting it
                    // again on a recycled row changes nothing.
                    mTvMore.paintFlags = mTvMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                    if (item.isClicked || PreviewClickHistoryDataHandler.hasBeenClicked(item.getmSeq())) {
                        cover.visibility = View.VISIBLE
                    } else {
                        cover.visibility = View.GONE
                    }

                    pickView.setView(item.getmPick(), item.getmPickResult(), item.getmRate1(), item.getmRate2(), item.getmCombination(), item.getmResult(), item.getmSection())

                    // 별점 추가
                    val star1 = item.getmRating().popular.toFloatSafe()
                    val star2 = item.getmRating().rate.toFloatSafe()
                    val star3 = item.getmRating().hit.toFloatSafe()

                    // When all three ratings are zero, one shared empty message replaces the whole
                    // block. Otherwise each rating shows its own value or its own empty message.
                    // For example, popular 4.5, rate 0 and hit 3 show "4.5", the earning empty
                    // message and "3.0".
                    if (star1 == 0F && star2 == 0F && star3 == 0F) {
                        analysisGradeEmptyMsg.visibility = View.VISIBLE
                    } else {
                        analysisGradeEmptyMsg.visibility = View.GONE

                        if (star1 == 0F) {
                            analysisGradeFavorEmptyMsg.visibility = View.VISIBLE
                        } else {
                            analysisGradeFavorEmptyMsg.visibility = View.GONE
                            analysisGradeFavorStarRate.text = star1.toString()
                        }

                        if (star2 == 0F) {
                            analysisGradeEarningEmptyMsg.visibility = View.VISIBLE
                        } else {
                            analysisGradeEarningEmptyMsg.visibility = View.GONE
                            analysisGradeEarningStarRate.text = star2.toString()
                        }

                        if (star3 == 0F) {
                            analysisGradeHitEmptyMsg.visibility = View.VISIBLE
                        } else {
                            analysisGradeHitEmptyMsg.visibility = View.GONE
                            analysisGradeHitStarRate.text = star3.toString()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds a round header that can list the per-game rate rows under it. Unlike the other holders
     * it has no try/catch, so a failed cast throws.
     */
    class TitleLowHolder(val binding: ItemAllpreviewTitleLowBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any, position: Int) {
            val item = data as ItemAllpreviewTitleLow

            binding.apply {
                // Holders are recycled, so inner rows added for an earlier entry must be removed
                // before new ones are added.
                mLinearContainer.removeAllViews()
                // The team header and the inner game rows appear only for pick entries; otherwise
                // the container stays empty.
                if (item.ismIsPick()) {
                    mConstraintTop.visibility = View.VISIBLE

                    GlideUtil.loadImage(mImgSport, CommonUtils.getSportsImg(item.getmSports()))
                    mTvHomeName.text = item.getmHomeTeamName()
                    mTvAwayName.text = item.getmAwayTeamName()
                    mTvDate.text = item.getmGameDate()

                    for (e in item.getmGameData()) {
                        val view = createInnerRateInfo(e)
                        mLinearContainer.addView(view)
                    }
                } else {
                    mConstraintTop.visibility = View.GONE
                }

                mTvLowTitle.text = item.getmGameRound()
                // The title icon is chosen in order. A round containing the time string gets the
                // default sport icon, and a round equal to the global rate title gets the global
                // icon; both hide the toto round. Any other round gets the entry's sport icon and
                // shows the toto round.
                if (item.getmGameRound().contains(binding.root.context.getString(R.string.time))) {
                    mTvLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(CommonUtils.getSportsImg(null), 0, 0, 0)
                    mTvTotoRound.visibility = View.GONE
                } else if (binding.root.context.getString(R.string.global_rate_title) == item.getmGameRound()) {
                    mTvLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icn_global, 0, 0, 0)
                    mTvTotoRound.visibility = View.GONE
                } else {
                    mTvLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(CommonUtils.getSportsImg(item.getmSports()), 0, 0, 0)
                    mTvTotoRound.visibility = View.VISIBLE
                    mTvTotoRound.text = item.getmGameTotoRound()
                }

                if (item.ismCarryOver()) {
                    carryOver.visibility = View.VISIBLE
                } else {
                    carryOver.visibility = View.GONE
                }
            }
        }

        /**
         * Builds one detached rate row for a game. It is inflated without a parent and not
         * attached, so the caller adds it to the container.
         */
        private fun createInnerRateInfo(item: ItemAllpreviewGame): View {
            val binding = ItemAllpreviewInnerRowBinding.inflate(LayoutInflater.from(binding.root.context), null, false)

            binding.apply {
                mTvNumber.text = item.getmGameNo()
                // The displayed value is the handicap flag followed by the score, joined with no
                // separator.
                mTvPlusData.text = item.getmHandicapYn() + item.getmHandicapScore()
                mTvHomeDividend.text = item.getmHomeWRate()
                mTvCenterDividend.text = item.getmHomeDRate()
                mTvAwayDividend.text = item.getmHomeLRate()

                setStrike(mTvHomeDividend, item.getmHomeWOff())
                setStrike(mTvCenterDividend, item.getmHomeDOff())
                setStrike(mTvAwayDividend, item.getmHomeLOff())

                setChange(mImgHomeDividend, item.getmHomeWRateChange())
                setChange(mImgCenterDividend, item.getmHomeDRateChange())
                setChange(mImgAwayDividend, item.getmHomeLRateChange())

                // mHandicapYn 일 때 언오버, 숫자일 때는 핸디캡
                if (item.getmHandicapYn().contains(STRING_UO)) { // 언오버
                    mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.green))
                } else if (item.getmHandicapScore().contains(STRING_PLUS)) { // 핸디캡 +인 경우
                    mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.plus_number_color))
                } else if (item.getmHandicapScore().contains(STRING_MINUS)) { // 핸디캡 -인 경우
                    mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.minus_number_color))
                } else { // 핸디캡 부호가 없는 경우
                    mTvPlusData.setTextColor(ContextCompat.getColor(binding.root.context, R.color.minus_number_color))
                }
            }
            return binding.root
        }

        /**
         * A null flag changes nothing. Only "y", in any case, draws a red 1.5-wide strike over the
         * rate. Each row is freshly inflated, so no earlier strike has to be cleared.
         */
        private fun setStrike(tv: StrikeTextView, off: String?) {
            off ?: return
            if (off.equals(DIVIDEND_OFF, true)) {
                tv.setStroke(true)
                tv.setStrokeWidth(STROKE_WIDTH)
                tv.setStrokeColor(ContextCompat.getColor(binding.root.context, R.color.red))
            }
        }

        /**
         * "u" or "d", in any case, loads the up or down arrow. Null or any other value leaves the
         * image as inflated.
         */
        private fun setChange(img: ImageView, change: String?) {
            change ?: return

            if (change.equals(DIVIDEND_UP, true)) {
                GlideUtil.loadImage(img, R.drawable.icn_per_up)
            } else if (change.equals(DIVIDEND_DOWN, true)) {
                GlideUtil.loadImage(img, R.drawable.icn_per_down)
            }
        }

        /**
         * These single-letter markers are compared against the flag fields of each game entry; the
         * off and change markers are matched ignoring case.
         */
        companion object {
            private const val STRING_PLUS = "+"
            private const val STRING_MINUS = "-"
            private const val STRING_UO = "U"
            private const val STROKE_WIDTH = 1.5f
            private const val DIVIDEND_OFF = "y"
            private const val DIVIDEND_UP = "u"
            private const val DIVIDEND_DOWN = "d"
        }

    }

    /**
     * Binds a site-info entry: logo, teams, league, sport icon, a formatted date, the clicked
     * cover and a title that can carry a colored type label.
     */
    class SiteInfoHolder
        (val binding: ItemAllpreviewSiteInfoBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any, position: Int) {
            val item = data as SiteInfoResponse.SiteInfo
            binding.run {
                GlideUtil.loadImage(ivLogo, item.profile_img, ImageView.ScaleType.CENTER_CROP)
                // The teams are joined as "home vs away".
                tvTeamName.text = String.format("%s vs %s", item.home_team_name, item.away_team_name)
                tvLeague.text = item.league_name
                GlideUtil.loadImage(ivSports, CommonUtils.getSportsImg(item.sports))

                // game_date is read as seconds since the epoch. Multiplying by 1000 gives the
                // milliseconds that Date expects, so 90 becomes 90000.
                val time = item.game_date
                val date = Date(time * 1000)
                // The pattern prints month and day with literal marker characters, the short
                // weekday name in the device locale, and a 24-hour time.
                val df = SimpleDateFormat("MM월dd일(E) HH:mm", Locale.getDefault())
                val unreadCount = df.format(date)
                tvDate.text = unreadCount

                // The numeric seq is turned into a string so it can be looked up in the same click
                // history that the other holders use.
                if(item.isClicked || PreviewClickHistoryDataHandler.hasBeenClicked(item.seq.toString())) {
                    cover.visibility = View.VISIBLE
                }
                else {
                    cover.visibility = View.GONE
                }

                val type = item.type

                // A null or empty type shows the plain title. Otherwise the color, type and
                // title fill the format string in that order, and the result is rendered as HTML.
                if (!TextUtils.isEmpty(type)) {
                    // Each known type label gets a fixed hex color; any other label is shown in
                    // black.
                    val color: String = when (type) {
                        "컨디션" -> "#009829"
                        "부상/결장" -> "#ee1c24"
                        "해외예측" -> "#ff6315"
                        "팀소식" -> "#0060a3"
                        "기타" -> "#63006f"
                        else -> "#000000"
                    }
                    val result: String =
                        tvTitle.context.resources.getString(R.string.site_info_title, color, type, item.title)
                    binding.tvTitle.text = CommonUtils.fromHtml(result)
                } else {
                    binding.tvTitle.text = item.title
                }
            }
        }
    }

    /**
     * These view type ids must stay distinct from each other, because getItemViewType and
     * onCreateItemViewHolder match on them.
     */
    companion object {
        private val TAG = AdapterAllPreview::class.java.simpleName
        private const val TYPE_ITEM_SPOT_INFO = 11
        private const val TYPE_ITEM_AllPREVIEW_LOW = 12
        private const val TYPE_ITEM_ALLPREVIEW_TITLE_LOW = 13
        private const val TYPE_ITEM_SITE_INFO = 14
    }
}
