/*
 * Renders a mixed profile list of title rows, pick rows with nested per-game rate rows, and
 * betting rows in a RecyclerView. getItemViewType maps each element's runtime class to a view
 * type, onCreateItemViewHolder inflates the matching binding and holder, and onBindItemViewHolder
 * passes the raw element to that holder's bind, which casts it back. Betting and pick rows show a
 * cover when the item's own flag is set or PreviewClickHistoryDataHandler reports its seq as
 * clicked. The header and footer hooks return null or do nothing here.
 */
package com.prinorio.ui.allpreview.adapter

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
import com.prinorio.databinding.ItemProfileLowBinding
import com.prinorio.databinding.ItemProfilePickLowBinding
import com.prinorio.databinding.LayoutAllpreviewTitleOnlyLowBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.library.StrikeTextView
import com.prinorio.ui.allpreview.item.ItemAllpreviewGame
import com.prinorio.ui.allpreview.item.ItemAllpreviewLow
import com.prinorio.ui.allpreview.item.ItemAllpreviewTitleLow
import com.prinorio.ui.allpreview.item.ItemProfilePickLow
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

/**
 * Positions index straight into items, and getItemCount is its size, so the list must not change
 * without the adapter being told.
 */
class AdapterProfile(val items : ArrayList<Any>) : WrapperRecyclerViewAdapter() {
    companion object {
        private val TAG = AdapterProfile::class.java.simpleName

        private const val PICK_TYPE_NORMAL = "N"
        private const val PICK_TYPE_NORMAL_HANDICAP = "NH"
        private const val PICK_TYPE_NORMAL_UO = "NU"
        private const val PICK_TYPE_ALL = "ALL"
        /**
         * These three ids link getItemViewType to onCreateItemViewHolder, so both sides must
         * change together.
         */
        private const val TYPE_ITEM_PROFILE_BETTING_LOW = 11
        private const val TYPE_ITEM_PROFILE_PICK_LOW = 12
        private const val TYPE_ITEM_PROFILE_TITLE_LOW = 13
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // The branches are tested top to bottom, so an element that matches more than one class
        // gets the first matching type.
        return when (item) {
            is ItemAllpreviewTitleLow -> {
                TYPE_ITEM_PROFILE_TITLE_LOW
            }
            is ItemProfilePickLow -> {
                TYPE_ITEM_PROFILE_PICK_LOW
            }
            is ItemAllpreviewLow -> {
                TYPE_ITEM_PROFILE_BETTING_LOW
            }
            else -> {
                // Elements of any other class get the base adapter's view type.
                super.getItemViewType(position)
            }
        }

    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three above is left to the base adapter's
        // onCreateViewHolder.
        return when(viewType){
            TYPE_ITEM_PROFILE_BETTING_LOW -> {
                val binding = ItemProfileLowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LowHolder(binding)
            }
            TYPE_ITEM_PROFILE_PICK_LOW -> {
                val binding = ItemProfilePickLowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PickLowHolder(binding)
            }
            TYPE_ITEM_PROFILE_TITLE_LOW -> {
                val binding = LayoutAllpreviewTitleOnlyLowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleLowHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a BaseViewHolder is logged and left unbound rather than failing.
        if (holder !is BaseViewHolder) {
            Log.e(TAG, "onBindItemViewHolder() : invalid argument")
            return
        }
        // Each holder casts data to its own item class, so if the type mapping and the holders
        // disagree the cast throws ClassCastException.
        holder.bind(items[position], position)
    }

    /**
     * Binds an ItemAllpreviewLow betting row: its title and sport icon, a receipt icon, the
     * clicked cover and a paid-point badge.
     */
    class LowHolder(
        private val binding : ItemProfileLowBinding
    ) : BaseViewHolder(binding.root) {
        companion object {
            /**
             * Compared without case, so both "y" and "Y" show the receipt icon.
             */
            const val RECEIPT_Y: String = "y"
        }

        override fun bind(data: Any, position: Int) {
            data as ItemAllpreviewLow
            binding.apply {
                mTvTitle.text = data.getmTitle()
                // A "toto" type, matched without case, clears the start icon, and every other type
                // gets its sport icon; the clearing is needed because a recycled holder would
                // otherwise keep the previous row's icon.
                if (!"toto".equals(data.getmType(), true)) {
                    mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CommonUtils.getSportsImg(data.getmSports()),
                        0,
                        0,
                        0
                    )
                } else {
                    mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }

                // 내역서
                if (RECEIPT_Y.equals(data.getmReceipt(), true)) {
                    mImgReceipt.visibility = View.VISIBLE
                    GlideUtil.loadImage(mImgReceipt, R.drawable.icn_receipt)
                } else {
                    // Each visibility is set in both branches so that a recycled view does not
                    // carry state over from an earlier item.
                    mImgReceipt.visibility = View.GONE
                }

                val isClicked = data.isClicked || PreviewClickHistoryDataHandler.hasBeenClicked(data.getmSeq())
                if (isClicked) {
                    cover.visibility = View.VISIBLE
                } else {
                    cover.visibility = View.GONE
                }

                // 유료 포인트 표시
                val ballCount = data.getmPayPoint().toIntSafe()
                // The badge background goes by tier, for example 7 or 10 points use the 10
                // background, 15 uses the 20 background and 25 uses the 30 background; zero or
                // negative counts also fall in the first tier.
                if (data.getmCharge()) {
                    // The pay_point string is formatted with the parsed integer, not the raw text.
                    chargeBallText.text = itemView.context.getString(R.string.pay_point, ballCount)
                    chargeBallContainer.visibility = View.VISIBLE

                    val ballAnalystBgRes = when {
                        ballCount <= 10 -> R.drawable.less_than_10_ball_analyst_bg
                        ballCount <= 20 -> R.drawable.less_than_20_ball_analyst_bg
                        ballCount > 20 -> R.drawable.less_than_30_ball_analyst_bg
                        else -> null
                    }
                    ballAnalystBgRes?.let { chargeBallContainer.setBackgroundResource(it) }
                } else {
                    chargeBallContainer.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Binds an ItemProfilePickLow row: team names, date, title, one inner rate row per game, round
     * heading, clicked cover and paid-point badge.
     */
    class PickLowHolder(
        private val binding : ItemProfilePickLowBinding
    ) : BaseViewHolder(binding.root) {

        companion object {
            /**
             * Width of the strike line drawn over a rate that has been cut off.
             */
            private const val STROKE_WIDTH = 1.5f

            private const val STRING_PLUS = "+"
            private const val STRING_MINUS = "-"
            private const val STRING_UO = "U"

            /**
             * Rate flags compared without case: "y" strikes a rate through, and "u" and "d" pick
             * the up and down arrows.
             */
            private const val DIVIDEND_OFF = "y"
            private const val DIVIDEND_UP = "u"
            private const val DIVIDEND_DOWN = "d"
        }

        /**
         * Read once when the holder is built and reused for every row with no round.
         */
        private val global : String = itemView.resources.getString(R.string.global_rate_title)

        override fun bind(data: Any, position: Int) {
            data as ItemProfilePickLow
            binding.apply {
                // Inner rows are added on every bind, so without this clear a recycled holder
                // would stack the previous item's games under the new ones.
                itemProfilePickLowLinearContainer.removeAllViews()

                // 팀명
                mTvHomeName.text = data.getmHomeTeamName()
                mTvHomeName.setCompoundDrawablesRelativeWithIntrinsicBounds(CommonUtils.getSportsImg(data.getmSports()),0,0,0)
                mTvAwatName.text = data.getmAwayTeamName()

                // 날짜
                mTvDate.text = data.getmGameDate()
                mTvContent.text = data.getmTitle()

                val isClicked = data.isClicked || PreviewClickHistoryDataHandler.hasBeenClicked(data.getmSeq())
                if (isClicked) {
                    cover.visibility = View.VISIBLE
                } else {
                    cover.visibility = View.GONE
                }

                // 경기
                for (inner in data.getmGamelist()) {
                    // One freshly inflated row per game, added in list order.
                    val view = createInnerRateInfo(inner)
                    itemProfilePickLowLinearContainer.addView(view)
                }

                // 회차 정보
                // 회차가 비어 있으면 글로벌로 표시
                if (data.getmGameRound().isEmpty()) {
                    // An empty round shows the global label with the global icon; otherwise the
                    // round text gets getSportsImg(null) as its icon.
                    itemProfilePickLowTitle.text = global
                    itemProfilePickLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icn_global, 0,0,0)
                } else {
                    itemProfilePickLowTitle.text = data.getmGameRound()
                    itemProfilePickLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CommonUtils.getSportsImg(null), 0,0,0)
                }

                // 유료 포인트 표시
                val ballCount = data.getmPayPoint().toIntSafe()
                // Same tier rule as in LowHolder: 10 or less, then 20 or less, then above 20.
                if (data.getmCharge()) {
                    chargeBallText.text = itemView.context.getString(R.string.pay_point, ballCount)
                    chargeBallContainer.visibility = View.VISIBLE

                    val ballAnalystBgRes = when {
                        ballCount <= 10 -> R.drawable.less_than_10_ball_analyst_bg
                        ballCount <= 20 -> R.drawable.less_than_20_ball_analyst_bg
                        ballCount > 20 -> R.drawable.less_than_30_ball_analyst_bg
                        else -> null
                    }
                    ballAnalystBgRes?.let { chargeBallContainer.setBackgroundResource(it) }
                } else {
                    chargeBallContainer.visibility = View.GONE
                }


            }
        }

        /**
         * Builds one standalone rate row for a game; since it is inflated with no parent, the
         * root's layout attributes from the XML are not applied and the container gives it default
         * layout params on addView.
         */
        private fun createInnerRateInfo(item: ItemAllpreviewGame): View {
            val binding = ItemAllpreviewInnerRowBinding.inflate(LayoutInflater.from(itemView.context), null, false)

            binding.apply {
                mTvNumber.text = item.getmGameNo()

                // Handicap flag and score are joined with no separator, for example "U" and "2.5"
                // give "U2.5".
                mTvPlusData.text = item.getmHandicapYn() + item.getmHandicapScore()

                //승무패
                mTvHomeDividend.text = item.getmHomeWRate()
                // The three columns show the home side's win, draw and lose rates in that order.
                mTvCenterDividend.text = item.getmHomeDRate()
                mTvAwayDividend.text = item.getmHomeLRate()

                //배당 끊긴 거 취소선
                setStrike(mTvHomeDividend, item.getmHomeWOff())
                // Each rate is struck through on its own, using the matching off flag.
                setStrike(mTvCenterDividend, item.getmHomeDOff())
                setStrike(mTvAwayDividend, item.getmHomeLOff())

                //배당 올랐는지 내려갔는지
                setChange(mImgHomeDividend, item.getmHomeWRateChange())
                // Each column's arrow comes from its own rate-change flag.
                setChange(mImgCenterDividend, item.getmHomeDRateChange())
                setChange(mImgAwayDividend, item.getmHomeLRateChange())


                // The flag is checked first, so "U" is green even when the score holds a minus
                // sign; a score with "+" gets the plus color, and a score with "-" or with no
                // sign, such as "0", gets the minus color.
                if (item.getmHandicapYn().contains(STRING_UO)) {
                    mTvPlusData.setTextColor(ContextCompat.getColor(itemView.context, R.color.green))
                } else if (item.getmHandicapScore().contains(STRING_PLUS)) {
                    mTvPlusData.setTextColor(ContextCompat.getColor(itemView.context, R.color.plus_number_color))
                } else if (item.getmHandicapScore().contains(STRING_MINUS)) {
                    mTvPlusData.setTextColor(ContextCompat.getColor(itemView.context, R.color.minus_number_color))
                } else {
                    mTvPlusData.setTextColor(ContextCompat.getColor(itemView.context, R.color.minus_number_color))

                }


            }
            return binding.root
        }

        // 배당표 끊긴거 표시
        private fun setStrike(tv: StrikeTextView, off: String?) {
            // A null flag leaves the view as inflated; there is no branch that clears a stroke,
            // because every row is freshly inflated.
            if (off == null) return
            if (off.equals(DIVIDEND_OFF, true)) {
                tv.isStroke = true
                tv.strokeWidth = STROKE_WIDTH
                tv.strokeColor = ContextCompat.getColor(itemView.context, R.color.red)
            }
        }

        // 배당 화살표 표시
        private fun setChange(img: ImageView, change: String?) {
            // Values other than "u" or "d", and null, leave the image as inflated, with no arrow
            // loaded.
            if (change == null) return
            if (change.equals(DIVIDEND_UP, true)) {
                GlideUtil.loadImage(img, R.drawable.icn_per_up)
            } else if (change.equals(DIVIDEND_DOWN, true)) {
                GlideUtil.loadImage(img, R.drawable.icn_per_down)
            }
        }
    }

    /**
     * Binds an ItemAllpreviewTitleLow heading row with round text, sport icon and a carry-over
     * badge.
     */
    class TitleLowHolder(
        private val binding : LayoutAllpreviewTitleOnlyLowBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(data: Any, position: Int) {
            data as ItemAllpreviewTitleLow
            binding.apply {

                // 시간 문자열이 들어 있으면 기본 아이콘으로 표시
                if (data.getmGameRound().contains(root.resources.getString(R.string.time))) {
                    // When the round holds the localized time text it is shown alone with
                    // getSportsImg(null); otherwise the round and toto round are joined by two
                    // spaces, for example "R5" and "12" give "R5  12", and shown with the sport
                    // icon.
                    mTvLowTitle.text = data.getmGameRound()
                    mTvLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CommonUtils.getSportsImg(null),
                        0,
                        0,
                        0
                    )
                } else {
                    //라운드 정보
                    val round =
                        data.getmGameRound()+ "  " + data.getmGameTotoRound()
                    mTvLowTitle.text = round
                    mTvLowTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        CommonUtils.getSportsImg(data.getmSports()),
                        0,
                        0,
                        0
                    )
                }

                // The badge is set in both branches so that a recycled row does not keep a
                // previous item's carry-over state.
                if (data.ismCarryOver()) {
                    carryOver.visibility = View.VISIBLE
                } else {
                    carryOver.visibility = View.GONE
                }
            }
        }
    }
}
