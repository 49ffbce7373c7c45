/*
 * Feeds a RecyclerView with a mixed list of row models: season titles, bordered container rows,
 * minute-stamped event rows, two-team score rows with per-side markers, upcoming-fixture cards,
 * starting-player rows and fact texts. Callers swap the whole list through replaceAll or
 * updateItem. getItemViewType maps each element's class to a view type constant,
 * onCreateItemViewHolder inflates the matching layout and holder, and onBindItemViewHolder hands
 * the element at that position to the holder's bind. Footer rows are built on a separate path,
 * using footerData, and header creation returns null. Rows that close a block get their bottom
 * margin set through a shared ConstraintSet helper in the companion.
 */
package com.prinorio.ui.detailrecord.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taboola.android.TaboolaWidget
import com.prinorio.R
import com.prinorio.custom.adapter.AdRecyclerViewAdapter
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.custom.adapter.viewholder.SCBaseViewHolder
import com.prinorio.model.detailrecord.DetailRecordModel
import com.prinorio.ui.detailrecord.HighlightEvent
import com.prinorio.ui.detailrecord.holder.NextGameHolder
import com.prinorio.ui.detailrecord.holder.StartingPitcherHolder
import com.prinorio.ui.detailrecord.item.ItemHighlight
import com.prinorio.ui.detailrecord.item.ItemPS
import com.prinorio.ui.detailrecord.item.ItemSection
import com.prinorio.ui.detailrecord.item.ItemStartEnd
import com.prinorio.ui.detailrecord.item.ItemWiseFactContent
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The sport passed here is also written to companion state. Highlight rows read the sport of the
 * adapter that created them.
 */
class AdapterHighlight(private val sport: String) :
    AdRecyclerViewAdapter() {

    /**
     * Backing list of row models of mixed types. Each element's runtime class alone chooses its
     * view type.
     */
    private val items = ArrayList<Any>()

    init {
        // Each construction overwrites this shared companion field, so with several adapters alive
        // it holds the sport of the most recently created one.
        mSport = sport
    }

    override fun getItemCount(): Int {
        // One slot beyond the items is always reported. For that last position, getItemViewType
        // finds no element and defers to the base class. Example: three items give a count of 4,
        // and position 3 goes to super.getItemViewType.
        return items.size + 1
    }

    /**
     * Maps an element's class to one of the constants 10 to 17. A model of any other class, or a
     * position at or past items.size, gets whatever the base class returns.
     */
    override fun getItemViewType(position: Int): Int {
        if (items.size > position) {
            val model = items[position]
            if (model is ItemSection) {
                return VIEW_TYPE_SECTION
            } else if (model is ItemStartEnd) {
                return VIEW_TYPE_START_END
            } else if (model is ItemHighlight) {
                return VIEW_TYPE_HIGHLIGHT
            } else if (model is ItemPS) {
                return VIEW_TYPE_PS
            } else if (model is DetailRecordModel.NextGame) {
                return VIEW_NEXT_GAME
            } else if (model is DetailRecordModel.NextGameThree) {
                return VIEW_NEXT_GAME_THREE
            } else if (model is DetailRecordModel.Starting) {
                return VIEW_STARTING_PLAYER
            } else if (model is ItemWiseFactContent) {
                return VIEW_TYPE_WISE_FACT_CONTENT
            }
        }
        return super.getItemViewType(position)
    }

    /**
     * Returns null and logs at error level, so this adapter supplies no header holder of its own.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        Log.e(TAG, "onCreateHeaderViewHolder")
        return null
    }

    /**
     * Only logs. With no header holder created here, there is nothing to bind.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e(TAG, "onBindHeaderViewHolder")
    }

    /**
     * Builds footer holders. The viewType is compared with -18, a value that is not among this
     * adapter's own constants.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.e(TAG, "onCreateFooterViewHolder : " + viewType);
        return when (viewType) {
            // footer type whose footer data is a Taboola widget
            -18 -> {
                // The cast throws a ClassCastException if footerData is not a TaboolaWidget when
                // this type is requested. The widget itself becomes the holder's item view, so it
                // must not already be attached to another parent.
                ViewHolderTaboola(footerData as TaboolaWidget)
            }
            else -> {
                // Any other footer type gets an empty layout, inflated without attaching so that
                // RecyclerView can add it itself.
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.empty_layout, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    /**
     * Holders of either base type receive footerData with the position. ViewHolderTaboola extends
     * RecyclerView.ViewHolder directly, so it matches neither branch and gets no bind call here.
     */
    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseViewHolder) {
            holder.bind(footerData, position);
        } else if (holder is SCBaseViewHolder) {
            holder.bind(footerData, position);
        }
    }

    /**
     * Each item view type gets its own layout and holder. Unknown types fall back to the empty
     * layout, so a non-null holder is returned for every type.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_section_center, parent, false)
                SectionCenterHolder(view)
            }
            VIEW_TYPE_START_END -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_start_end, parent, false)
                InnerStartEndHolder(view)
            }
            VIEW_TYPE_HIGHLIGHT -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_event, parent, false)
                InnerHighlightHolder(view)
            }
            VIEW_TYPE_PS -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_highlight_ps, parent, false)
                InnerPSHolder(view)
            }
            // This branch takes its layout id from the holder class instead of from R.layout
            // directly.
            VIEW_NEXT_GAME -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(NextGameHolder.LAYOUT_ID, parent, false)
                NextGameHolder(view)
            }
            VIEW_STARTING_PLAYER -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_starting_pitcher, parent, false)
                StartingPitcherHolder(view)
            }
            VIEW_TYPE_WISE_FACT_CONTENT -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_wise_fact_content, parent, false)
                WiseFactContentHolder(view)
            }
            VIEW_NEXT_GAME_THREE -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_next_game_three, parent, false)
                NextGameThreeHolder(view)
            }
            else -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.empty_layout, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    /**
     * Indexes items directly by the position passed in. A holder of neither base type is left
     * unbound and only logged.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseViewHolder || holder is SCBaseViewHolder) {
            if (holder is SCBaseViewHolder) {
                holder.bind(items[position], position)
            } else {
                (holder as BaseViewHolder).bind(items[position], position)
            }
        } else {
            Log.e(TAG, "onBindItemViewHolder() : invalid argument")
        }
    }

    /**
     * Shows one centered title, the season name of an ItemSection.
     */
    class SectionCenterHolder(itemView: View) : BaseViewHolder(itemView) {

        var mTvTitle: TextView

        init {
            mTvTitle = itemView.findViewById<TextView>(R.id.mTvTitle)
        }

        override fun bind(data: Any, position: Int) {
            val itemSection = data as ItemSection
            mTvTitle.text = itemSection.getmSeasonName()
        }
    }

    /**
     * Applies one of three background and bottom-margin styles to a container row, chosen by the
     * item's margin type.
     */
    class InnerStartEndHolder(itemView: View) : BaseViewHolder(itemView) {

        var mContainerHighlight: ConstraintLayout

        var mContainerParentHighlight: ConstraintLayout

        init {
            mContainerHighlight = itemView.findViewById<ConstraintLayout>(R.id.mContainerHighlight)
            mContainerParentHighlight =
                itemView.findViewById<ConstraintLayout>(R.id.mContainerParentHighlight)
        }

        override fun bind(data: Any, position: Int) {
            val itemStartEnd = data as ItemStartEnd
            // Values other than 1, 2 and 3 change nothing, so the background and margin stay as a
            // previous bind of this recycled view left them.
            when (itemStartEnd.getmMarginType()) {
                // Type 1 sets a plain white background and resets the bottom margin to 0.
                1 -> {
                    mContainerHighlight.setBackgroundResource(R.color.white)
                    setLastBottomMargin(
                        mContainerParentHighlight,
                        R.id.mContainerHighlight,
                        MARGIN_ZERO
                    )
                }
                // Type 2 only swaps in the bottom-border drawable. The bottom margin is left as a
                // previous bind of this recycled view set it.
                2 -> {
                    mContainerHighlight.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                }
                // Type 3 sets the bottom border plus a 20-pixel gap below the container, which
                // closes the block.
                3 -> {
                    mContainerHighlight.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                    setLastBottomMargin(
                        mContainerParentHighlight,
                        R.id.mContainerHighlight,
                        LAST_BOTTOM_MARGIN
                    )
                }
            }
        }
    }

    /**
     * Shows one row comparing two teams: names, scores, a marker per side for codes 1 and 0, and
     * the same sport icon at both ends.
     */
    class InnerPSHolder(itemView: View) : BaseViewHolder(itemView) {

        var mTvHomeName: TextView

        var mTvVisitName: TextView

        var mTvHomeScore: TextView

        var mTvVisitScore: TextView

        var mImgSportR: ImageView

        var mImgSportL: ImageView

        var mImgHomeP: ImageView

        var mImgVisitP: ImageView

        var mImgHomeOX: ImageView

        var mImgVisitOX: ImageView

        var mContainerparentPS: ConstraintLayout

        var mContainerPS: ConstraintLayout

        init {

            mTvHomeName = itemView.findViewById<TextView>(R.id.mTvHomeName)

            mTvVisitName = itemView.findViewById<TextView>(R.id.mTvVisitName)

            mTvHomeScore = itemView.findViewById<TextView>(R.id.mTvHomeScore)

            mTvVisitScore = itemView.findViewById<TextView>(R.id.mTvVisitScore)

            mImgSportR = itemView.findViewById<ImageView>(R.id.highlightPsSportImgR)

            mImgSportL = itemView.findViewById<ImageView>(R.id.highlightPsSportImgL)

            mImgHomeP = itemView.findViewById<ImageView>(R.id.mImgHomeP)

            mImgVisitP = itemView.findViewById<ImageView>(R.id.mImgVisitP)

            mImgHomeOX = itemView.findViewById<ImageView>(R.id.mImgHomeOX)

            mImgVisitOX = itemView.findViewById<ImageView>(R.id.mImgVisitOX)

            mContainerparentPS = itemView.findViewById<ConstraintLayout>(R.id.mContainerparentPS)

            mContainerPS = itemView.findViewById<ConstraintLayout>(R.id.mContainerPS)
        }

        /**
         * Assumes data is an ItemPS. Any other type throws ClassCastException at this cast.
         */
        override fun bind(data: Any, position: Int) {
            val itemPS = data as ItemPS

            mTvHomeName.text = itemPS.getmHomeName()
            mTvHomeScore.text = itemPS.getmHomeScore()

            // bringToFront moves each image to the top of its parent's drawing order, so it draws
            // above overlapping siblings in the layout.
            mImgHomeP.bringToFront()
            mImgHomeOX.bringToFront()

            mTvVisitName.text = itemPS.getmVisitName()
            mTvVisitScore.text = itemPS.getmVisitScore()

            mImgVisitP.bringToFront()
            mImgVisitOX.bringToFront()
            // Goal code 1 loads the O icon and 0 loads the X icon. Any other value hides the
            // marker with GONE, which also removes the space it takes.
            when (itemPS.getmHomeGoal()) {
                CODE_GOAL -> {
                    mImgHomeOX.visibility = View.VISIBLE
                    GlideUtil.loadImage(mImgHomeOX, R.drawable.icn_soccer_o)
                }
                CODE_NOT_GOAL -> {
                    mImgHomeOX.visibility = View.VISIBLE
                    GlideUtil.loadImage(mImgHomeOX, R.drawable.icn_soccer_x)
                }
                else -> mImgHomeOX.visibility = View.GONE
            }

            when (itemPS.getmVisitGoal()) {
                CODE_GOAL -> {
                    mImgVisitOX.visibility = View.VISIBLE
                    GlideUtil.loadImage(mImgVisitOX, R.drawable.icn_soccer_o)
                }
                CODE_NOT_GOAL -> {
                    mImgVisitOX.visibility = View.VISIBLE
                    GlideUtil.loadImage(mImgVisitOX, R.drawable.icn_soccer_x)
                }
                else -> mImgVisitOX.visibility = View.GONE
            }

            // getmSize() is compared with the adapter position. The row whose position equals it
            // is treated as the last of its block and gets the border and 20-pixel gap. For
            // example, with size 7 only position 7 does. Both branches set background and margin,
            // so a recycled view does not keep the last-row style.
            if (itemPS.getmSize() == position) {
                mContainerPS.setBackgroundResource(R.drawable.boader_gray_rect_bottom)
                setLastBottomMargin(
                    mContainerparentPS,
                    R.id.mContainerPS,
                    LAST_BOTTOM_MARGIN
                )
            } else {
                mContainerPS.setBackgroundResource(R.color.white)
                setLastBottomMargin(
                    mContainerparentPS,
                    R.id.mContainerPS,
                    MARGIN_ZERO
                )
            }
            // The sport string is matched ignoring case, so "SC" or "Hk" also match. Anything
            // else, including null, falls back to the soccer icon.
            if ("sc".equals(itemPS.getmSport(), true)) {
                GlideUtil.loadImage(mImgSportR, R.drawable.icn_soccer)
                GlideUtil.loadImage(mImgSportL, R.drawable.icn_soccer)
            } else if ("hk".equals(itemPS.getmSport(), true)) {
                GlideUtil.loadImage(mImgSportR, R.drawable.icn_hockey)
                GlideUtil.loadImage(mImgSportL, R.drawable.icn_hockey)
            } else {
                GlideUtil.loadImage(mImgSportR, R.drawable.icn_soccer)
                GlideUtil.loadImage(mImgSportL, R.drawable.icn_soccer)
            }
        }
    }

    /**
     * Declared inner so it can read the enclosing adapter's sport. Each holder therefore keeps a
     * reference to the adapter that created it.
     */
    inner class InnerHighlightHolder(itemView: View) : BaseViewHolder(itemView) {

        var mTvCenterTime: TextView
        var mConstraintL: LinearLayout
        var mConstraintR: LinearLayout

        init {
            mTvCenterTime = itemView.findViewById<TextView>(R.id.mTvCenterTime)
            mConstraintL = itemView.findViewById<LinearLayout>(R.id.mConstraintL)
            mConstraintR = itemView.findViewById<LinearLayout>(R.id.mConstraintR)
        }

        /**
         * Writes the minute label, then rebuilds the event views on both sides from the same item.
         */
        override fun bind(data: Any, position: Int) {
            val itemHighlight = data as ItemHighlight
            // Shows the minute with an apostrophe when the extra value is "0". Otherwise it shows
            // only the extra part with a plus sign. Example: minute "45" with extra "0" gives 45',
            // while extra "3" gives +3' and the base minute is not shown.
            if (STRING_ZERO.equals(itemHighlight.getmMinuteExtraH())) {
                mTvCenterTime.text = "${itemHighlight.getmMinuteH()}${TIME_APOSTROPHE}"
            } else {
                mTvCenterTime.text = "${TIME_PLUS}${itemHighlight.getmMinuteExtraH()}${TIME_APOSTROPHE}"
            }

            // Any value other than the empty string, null included, takes the two-pass branch. The
            // first pass clears both containers and adds the events. After swap(), the second pass
            // appends to them without clearing.
            if (!EMPTY_OBJECT.equals(itemHighlight.getmHomeAwayTypeV())) {
                checkEventTypeInitLow(itemHighlight, true)
                // swap() is called on the very object held in the adapter's list, since the cast
                // makes no copy. Whatever it changes stays in place for later binds of this
                // position.
                itemHighlight.swap()
                checkEventTypeInitLow(itemHighlight, false)
            } else {
                checkEventTypeInitLow(itemHighlight, true)
            }

        }

        /**
         * Builds a new HighlightEvent on every call over the two side containers. It then calls
         * primaryData, checkSport and addView in that order.
         */
        private fun checkEventTypeInitLow(item: ItemHighlight, flag: Boolean) {
            // The inflater comes from the item view's context and is handed to HighlightEvent with
            // the two containers.
            val inflater =
                itemView.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Clearing only when flag is true lets the second pass add to what the first pass
            // built. It also removes views left from whatever item this recycled row showed
            // before.
            if (flag) {
                mConstraintL.removeAllViews()
                mConstraintR.removeAllViews()
            }
            HighlightEvent(
                itemView.context,
                inflater, mConstraintL, mConstraintR
            ).apply {
                // The sport passed here is the enclosing adapter's constructor value, not the
                // companion field.
                primaryData(
                    item,
                    sport
                )
                checkSport()
                addView()
            }
        }
    }

    /**
     * Wraps the view passed in as the footer and paints its background white. It has no bind of
     * its own.
     */
    class ViewHolderTaboola(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.white)
            )
        }
    }

    /**
     * Shows a fact text. The title block above it appears only for the entry whose no is "1".
     */
    class WiseFactContentHolder(itemView: View) : BaseViewHolder(itemView) {
        private val mTopContainer: ConstraintLayout =
            itemView.findViewById<ConstraintLayout>(R.id.item_wise_fact_content_title)
        private val mContent: TextView = itemView.findViewById<TextView>(R.id.item_wise_fact_content_text)

        override fun bind(data: Any, position: Int) {
            val item = data as ItemWiseFactContent
            mContent.text = item.content
            // Compared with ==, so a null no hides the title instead of throwing.
            if ("1" == item.no) {
                mTopContainer.visibility = View.VISIBLE
            } else {
                mTopContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Shows up to two upcoming fixtures from each of two lists, home and away, as a title, team
     * names and ranks. Entries past the second are date-formatted but never displayed.
     */
    private class NextGameThreeHolder internal constructor(itemView: View) :
        BaseViewHolder(itemView) {
        private val nextGameThreeOneHomeTitle: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneHomeTitle)
        private val nextGameThreeOneHomeVs: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneHomeVs)

        private val nextGameThreeOneHomeL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneHomeL)
        private val nextGameThreeOneHomeRankL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneHomeRankL)
        private val nextGameThreeOneHomeR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneHomeR)
        private val nextGameThreeOneHomeRankR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneHomeRankR)

        private val nextGameThreeOneAwayTitle: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneAwayTitle)
        private val nextGameThreeOneAwayVs: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneAwayVs)
        private val nextGameThreeOneAwayL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneAwayL)
        private val nextGameThreeOneAwayRankL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneAwayRankL)
        private val nextGameThreeOneAwayR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneAwayR)
        private val nextGameThreeOneAwayRankR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeOneAwayRankR)

        private val nextGameThreeTwoContainer: ConstraintLayout =
            itemView.findViewById<ConstraintLayout>(R.id.nextGameThreeTwoContainer)
        private val nextGameThreeTwoHomeTitle: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoHomeTitle)
        private val nextGameThreeTwoHomeVs: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoHomeVs)

        private val nextGameThreeTwoHomeL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoHomeL)
        private val nextGameThreeTwoHomeRankL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoHomeRankL)
        private val nextGameThreeTwoHomeR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoHomeR)
        private val nextGameThreeTwoHomeRankR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoHomeRankR)

        private val nextGameThreeTwoAwayTitle: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoAwayTitle)
        private val nextGameThreeTwoAwayVs: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoAwayVs)
        private val nextGameThreeTwoAwayL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoAwayL)
        private val nextGameThreeTwoAwayRankL: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoAwayRankL)
        private val nextGameThreeTwoAwayR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoAwayR)
        private val nextGameThreeTwoAwayRankR: TextView =
            itemView.findViewById<TextView>(R.id.nextGameThreeTwoAwayRankR)

        /**
         * One Date is reused for every entry, and its time is reset before each format, so a bind
         * allocates no dates.
         */
        private val mDate: Date = Date()
        /**
         * The pattern gives month.day, the locale's short weekday name and a 24-hour time. Because
         * kk runs from 1 to 24, midnight prints as 24 instead of 00. The locale is fixed once,
         * when the holder is created.
         */
        private var mSdf: SimpleDateFormat

        /**
         * CommonUtils.isKorea selects Korean weekday names; every other case uses US English.
         */
        init {
            if (CommonUtils.isKorea(itemView.context)) {
                mSdf = SimpleDateFormat("MM.dd(E) kk:mm", Locale.KOREA)
            } else {
                mSdf = SimpleDateFormat("MM.dd(E) kk:mm", Locale.US)
            }
        }

        override fun bind(data: Any, position: Int) {
            val nextGameThree = data as DetailRecordModel.NextGameThree
            val nxHome = nextGameThree.nxHome
            // Hidden first so a recycled holder does not keep a second block from an earlier bind.
            // A second entry in either list shows it again.
            nextGameThreeTwoContainer.setVisibility(View.GONE)

            if (nxHome != null) {
                val nxHomeSize = nxHome.size

                // Walks every entry, but only indices 0 and 1 render. A null or empty list leaves
                // the first block's home views as they were.
                for (i in 0..<nxHomeSize) {
                    // gameDate is treated as seconds and multiplied by 1000L into the milliseconds
                    // that Date expects. The Long literal keeps the product in Long arithmetic.
                    mDate.setTime(nxHome[i].gameDate * 1000L)
                    var gameDate = mSdf.format(mDate)

                    // Index 0 fills the first block's home views.
                    if (i == 0) {
                        nextGameThreeOneHomeVs.setText(R.string.vs_capital)
                        val nxHomeChild = nxHome[i]
                        // Title rule: with no date, the league name shows alone; with no league
                        // name, the date shows alone; when both exist, they are joined through the
                        // next_game_league_date format string.
                        if (TextUtils.isEmpty(gameDate)) {
                            nextGameThreeOneHomeTitle.setText(nxHomeChild.leagueName)
                        } else {
                            if (TextUtils.isEmpty(nxHomeChild.leagueName)) {
                                nextGameThreeOneHomeTitle.setText(gameDate)
                            } else {
                                nextGameThreeOneHomeTitle.setText(
                                    itemView.getContext().getResources().getString(
                                        R.string.next_game_league_date,
                                        nxHomeChild.leagueName,
                                        gameDate
                                    )
                                )
                            }
                        }

                        // Team names pass through cutTeamName with a limit of 12 before display.
                        nextGameThreeOneHomeL.setText(
                            CommonUtils.cutTeamName(
                                nxHomeChild.homeTeamName,
                                12
                            )
                        )
                        nextGameThreeOneHomeR.setText(
                            CommonUtils.cutTeamName(
                                nxHomeChild.awayTeamName,
                                12
                            )
                        )

                        // A null or empty rank is replaced by "-" and written back into the model
                        // entry, so later binds of the same data already see "-".
                        if (nxHomeChild.homeTeamRank != null) {
                            if (nxHomeChild.homeTeamRank.length == 0) {
                                nxHomeChild.homeTeamRank = "-"
                            }
                        } else {
                            nxHomeChild.homeTeamRank = "-"
                        }

                        if (nxHomeChild.awayTeamRank != null) {
                            if (nxHomeChild.awayTeamRank.length == 0) {
                                nxHomeChild.awayTeamRank = "-"
                            }
                        } else {
                            nxHomeChild.awayTeamRank = "-"
                        }

                        // Ranks are shown through the next_game_rank format string, with "-"
                        // standing in for missing ones.
                        nextGameThreeOneHomeRankL.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxHomeChild.homeTeamRank
                            )
                        )
                        nextGameThreeOneHomeRankR.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxHomeChild.awayTeamRank
                            )
                        )
                    } else if (i == 1) {
                        // The second block is hidden at the start of each bind and shown here when
                        // a second entry exists.
                        nextGameThreeTwoContainer.setVisibility(View.VISIBLE)

                        // Same title, name and rank rules as index 0, written into the second
                        // block's home views.
                        nextGameThreeTwoHomeVs.setText(R.string.vs_capital)
                        val nxHomeChild = nxHome[i]
                        if (TextUtils.isEmpty(gameDate)) {
                            nextGameThreeTwoHomeTitle.setText(nxHomeChild.leagueName)
                        } else {
                            if (TextUtils.isEmpty(nxHomeChild.leagueName)) {
                                nextGameThreeTwoHomeTitle.setText(gameDate)
                            } else {
                                nextGameThreeTwoHomeTitle.setText(
                                    itemView.getContext().getResources().getString(
                                        R.string.next_game_league_date,
                                        nxHomeChild.leagueName,
                                        gameDate
                                    )
                                )
                            }
                        }
                        if (nxHomeChild.homeTeamRank != null) {
                            if (nxHomeChild.homeTeamRank.length == 0) {
                                nxHomeChild.homeTeamRank = "-"
                            }
                        } else {
                            nxHomeChild.homeTeamRank = "-"
                        }

                        if (nxHomeChild.awayTeamRank != null) {
                            if (nxHomeChild.awayTeamRank.length == 0) {
                                nxHomeChild.awayTeamRank = "-"
                            }
                        } else {
                            nxHomeChild.awayTeamRank = "-"
                        }
                        nextGameThreeTwoHomeL.setText(
                            CommonUtils.cutTeamName(
                                nxHomeChild.homeTeamName,
                                12
                            )
                        )
                        nextGameThreeTwoHomeR.setText(
                            CommonUtils.cutTeamName(
                                nxHomeChild.awayTeamName,
                                12
                            )
                        )
                        nextGameThreeTwoHomeRankL.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxHomeChild.homeTeamRank
                            )
                        )
                        nextGameThreeTwoHomeRankR.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxHomeChild.awayTeamRank
                            )
                        )
                    }
                }
            }

            // The away list follows the home list's rules for its own set of views, in the same
            // order: index 0 first, then index 1.
            val nxAway = nextGameThree.nxAway
            if (nxAway != null) {
                val nxAwaySize = nxAway.size
                for (i in 0..<nxAwaySize) {
                    mDate.setTime(nxAway[i].gameDate * 1000L)
                    var gameDate = mSdf.format(mDate)

                    if (i == 0) {
                        nextGameThreeOneAwayVs.setText(R.string.vs_capital)
                        val nxAwayChild = nxAway[i]
                        if (TextUtils.isEmpty(gameDate)) {
                            nextGameThreeOneAwayTitle.setText(nxAwayChild.leagueName)
                        } else {
                            if (TextUtils.isEmpty(nxAwayChild.leagueName)) {
                                nextGameThreeOneAwayTitle.setText(gameDate)
                            } else {
                                nextGameThreeOneAwayTitle.setText(
                                    itemView.getContext().getResources().getString(
                                        R.string.next_game_league_date,
                                        nxAwayChild.leagueName,
                                        gameDate
                                    )
                                )
                            }
                        }

                        if (nxAwayChild.homeTeamRank != null) {
                            if (nxAwayChild.homeTeamRank.length == 0) {
                                nxAwayChild.homeTeamRank = "-"
                            }
                        } else {
                            nxAwayChild.homeTeamRank = "-"
                        }

                        if (nxAwayChild.awayTeamRank != null) {
                            if (nxAwayChild.awayTeamRank.length == 0) {
                                nxAwayChild.awayTeamRank = "-"
                            }
                        } else {
                            nxAwayChild.awayTeamRank = "-"
                        }

                        nextGameThreeOneAwayL.setText(
                            CommonUtils.cutTeamName(
                                nxAwayChild.homeTeamName,
                                12
                            )
                        )
                        nextGameThreeOneAwayR.setText(
                            CommonUtils.cutTeamName(
                                nxAwayChild.awayTeamName,
                                12
                            )
                        )
                        nextGameThreeOneAwayRankL.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxAwayChild.homeTeamRank
                            )
                        )
                        nextGameThreeOneAwayRankR.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxAwayChild.awayTeamRank
                            )
                        )
                    } else if (i == 1) {
                        // A second away entry also shows the shared second block, so the block is
                        // visible when either list has at least two entries.
                        nextGameThreeTwoContainer.setVisibility(View.VISIBLE)
                        nextGameThreeTwoAwayVs.setText(R.string.vs_capital)
                        val nxAwayChild = nxAway[i]
                        if (TextUtils.isEmpty(gameDate)) {
                            nextGameThreeTwoAwayTitle.setText(nxAwayChild.leagueName)
                        } else {
                            if (TextUtils.isEmpty(nxAwayChild.leagueName)) {
                                nextGameThreeTwoAwayTitle.setText(gameDate)
                            } else {
                                nextGameThreeTwoAwayTitle.setText(
                                    itemView.getContext().getResources().getString(
                                        R.string.next_game_league_date,
                                        nxAwayChild.leagueName,
                                        gameDate
                                    )
                                )
                            }
                        }

                        if (nxAwayChild.homeTeamRank != null) {
                            if (nxAwayChild.homeTeamRank.length == 0) {
                                nxAwayChild.homeTeamRank = "-"
                            }
                        } else {
                            nxAwayChild.homeTeamRank = "-"
                        }

                        if (nxAwayChild.awayTeamRank != null) {
                            if (nxAwayChild.awayTeamRank.length == 0) {
                                nxAwayChild.awayTeamRank = "-"
                            }
                        } else {
                            nxAwayChild.awayTeamRank = "-"
                        }

                        nextGameThreeTwoAwayL.setText(
                            CommonUtils.cutTeamName(
                                nxAwayChild.homeTeamName,
                                12
                            )
                        )
                        nextGameThreeTwoAwayR.setText(
                            CommonUtils.cutTeamName(
                                nxAwayChild.awayTeamName,
                                12
                            )
                        )
                        nextGameThreeTwoAwayRankL.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxAwayChild.homeTeamRank
                            )
                        )
                        nextGameThreeTwoAwayRankR.setText(
                            itemView.getContext().getResources().getString(
                                R.string.next_game_rank,
                                nxAwayChild.awayTeamRank
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later edits to the passed list
     * go unseen until the next call. It then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(list: ArrayList<Any>) {
        items.run {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents the same way as replaceAll but only reports positions 0 to itemCount -
     * 1 as changed. Insertions and removals are not announced, so itemCount has to match the
     * number of rows on screen. Example: 5 items replaced by 5 with itemCount 5 refreshes all
     * five.
     */
    fun updateItem(list: ArrayList<Any>, itemCount: Int) {
        items.run {
            clear()
            addAll(list)
        }
        // The whole new list is passed as the change payload for every position in the range.
        notifyItemRangeChanged(0, itemCount, list)
    }

    companion object {

        /**
         * Simple class name used as the tag for this adapter's error-level logs.
         */
        private val TAG: String = AdapterHighlight::class.java.getSimpleName()

        /**
         * View types 10 to 17 are the ones this adapter maps from model classes. Other values
         * reach the empty layout in onCreateItemViewHolder.
         */
        private const val VIEW_TYPE_SECTION = 10

        private const val VIEW_TYPE_START_END = 11

        private const val VIEW_TYPE_HIGHLIGHT = 12

        private const val VIEW_TYPE_PS = 13

        private const val VIEW_NEXT_GAME = 14

        private const val VIEW_STARTING_PLAYER = 15

        private const val VIEW_TYPE_WISE_FACT_CONTENT = 16

        private const val VIEW_NEXT_GAME_THREE = 17

        /**
         * Compared with the event row's home/away type value. Only an exact empty string selects
         * the single-pass event build.
         */
        private const val EMPTY_OBJECT = ""

        private const val TIME_APOSTROPHE = "'"

        private const val TIME_PLUS = "+"

        /**
         * Extra-time value that selects the plain minute label, compared as a string.
         */
        private const val STRING_ZERO = "0"

        /**
         * Codes compared with the home and visit values of an ItemPS. Anything other than 1 or 0
         * hides the marker.
         */
        private const val CODE_GOAL = 1

        private const val CODE_NOT_GOAL = 0

        /**
         * Assigned by every adapter constructor. Reading it before any adapter exists throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mSport: String

        /**
         * Passed to ConstraintSet.setMargin, which takes pixels, so this is 20 px whatever the
         * screen density.
         */
        private const val LAST_BOTTOM_MARGIN = 20

        private const val MARGIN_ZERO = 0

        /**
         * Changes only the bottom margin of one child inside a ConstraintLayout and keeps all its
         * other constraints.
         */
        private fun setLastBottomMargin(
            mContainer: ConstraintLayout,
            resourceID: Int,
            margin: Int
        ) {
            // A fresh ConstraintSet is made on each call, so no constraint state carries over
            // between rows.
            val constraintSet = ConstraintSet()
            // clone must come first so that every child's current constraints are copied;
            // setMargin then edits only the bottom margin of the target.
            constraintSet.clone(mContainer)

            // resourceID has to be the id of a direct child of mContainer for the margin to reach
            // it.
            constraintSet.setMargin(resourceID, ConstraintSet.BOTTOM, margin)
            // applyTo writes the edited set back onto the container's children, which triggers a
            // new layout pass.
            constraintSet.applyTo(mContainer)
        }
    }
}
