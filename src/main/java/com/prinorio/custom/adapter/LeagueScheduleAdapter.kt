/*
 * Turns a flat list of mixed items into RecyclerView rows: header items, footer items, and
 * game-info rows, with any other item type also getting a game-info row. getItemViewType picks a
 * row type from each item's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands the item to that holder's bind. Every holder shares one invalidate
 * listener that forwards to the parent's refresh listener. Game rows pass alarm and row taps to
 * the click listener supplied by the caller.
 */
package com.prinorio.custom.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.LiveBaseViewHolder
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.listener.OnInvalidateListener
import com.prinorio.custom.listener.OnRefreshListener
import com.prinorio.custom.viewholder.GroupHeaderViewHolder
import com.prinorio.databinding.ListItemLiveChildBodyBinding
import com.prinorio.databinding.ListItemLiveGroupHeaderBinding
import com.prinorio.model.OddsState
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.model.gamelist.MainOddListItem.MainOddGameInfo
import com.prinorio.model.live.LiveGroupFooterItem
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.TextSizeUtil
import java.util.Locale
import kotlin.math.roundToInt

class LeagueScheduleAdapter (
    var mData: ArrayList<Any>,
    mParentListenerRefresh: OnRefreshListener?,
    var clickListener: OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
 
    /**
     * The view-type codes only need to differ from each other, because onCreateViewHolder switches
     * on exactly these three values.
     */
    companion object {
        const val TAG = "LeagueScheduleAdapter"

        private const val TYPE_GROUP_HEADER = 100
        private const val TYPE_GROUP_FOOTER = 101
        private const val TYPE_CHILD_BODY = 103
    }

    /**
     * All holders share this single instance, so any holder that invalidates triggers the parent's
     * refresh. If no parent listener was given, an invalidation is only logged.
     */
    private val mInvalidateListener = object : OnInvalidateListener {
        override fun onInvalidate() {
            Log.v(TAG, "onInvalidate()")
            if (mParentListenerRefresh != null) {
                mParentListenerRefresh.onRefresh()
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Unknown item classes fall through to TYPE_CHILD_BODY. Their holder's bind then returns
     * early, because the item is not a MainOddGameInfo.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mData[position]
        return when (data) {
            is LiveGroupHeaderItem -> {
                TYPE_GROUP_HEADER
            }
            is LiveGroupFooterItem -> {
                TYPE_GROUP_FOOTER
            }

            is MainOddListItem.MainOddGameInfo -> {
                TYPE_CHILD_BODY
            }
            else -> { TYPE_CHILD_BODY }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created below is declared as a LiveBaseViewHolder, so this check passes for
        // rows made by this adapter.
        if (holder is LiveBaseViewHolder) {
            holder.bind(mData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: LiveBaseViewHolder? = null
        when (viewType) {

            TYPE_GROUP_HEADER -> {
                val listItemLiveGroupHeaderBinding = ListItemLiveGroupHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = GroupHeaderViewHolder(listItemLiveGroupHeaderBinding, mInvalidateListener)
            }
            TYPE_GROUP_FOOTER -> {
                holder = GroupFooterViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(GroupFooterViewHolder.LAYOUT_ID, parent, false),
                    mInvalidateListener
                )
            }
            TYPE_CHILD_BODY -> {
                val listItemLiveBodyBinding = ListItemLiveChildBodyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = ChildBodyViewHolder(listItemLiveBodyBinding, mInvalidateListener, clickListener)
            }
        }
        // getItemViewType only returns the three handled codes, so for this adapter's own types
        // the holder is set before this non-null assertion.
        return holder!!
    }

    /**
     * Holders are recycled, so bind must reset every view property that any earlier item could
     * have changed. That is why bind resets the typefaces, colors, visibilities and texts before
     * the state-specific branches.
     */
    class ChildBodyViewHolder(val binding: ListItemLiveChildBodyBinding, listener: OnInvalidateListener?, val clickListener: OnClickListener) :
        LiveBaseViewHolder(binding.root, listener) {

        private fun showExtraData(
            binding: ListItemLiveChildBodyBinding,
            data: MainOddGameInfo,
        ) {
            // Both badges stay hidden unless ext_result is non-empty and the state is "e",
            // compared without regard to case. The sport must also convert to one of the two codes
            // checked next.
            if (TextUtils.isEmpty(data.ext_result) || !"e".equals(data.state, ignoreCase = true)) {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
                return
            }
            val intSports = CommonUtils.convertSports(data.sports)
            if (4112 != intSports && 4116 != intSports) {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
                return
            }
            binding.psLeftData.visibility = View.VISIBLE
            binding.psRightData.visibility = View.VISIBLE
            // ew and pw put a letter on the left badge, and el and pl put it on the right badge;
            // the other badge is hidden in each case. Any other code hides both badges. For
            // example, "PL" shows "P" only on the right.
            if ("ew".equals(data.ext_result, ignoreCase = true)) {
                binding.psLeftData.text = "E"
                binding.psRightData.visibility = View.GONE
            } else if ("el".equals(data.ext_result, ignoreCase = true)) {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.text = "E"
            } else if ("pw".equals(data.ext_result, ignoreCase = true)) {
                binding.psLeftData.text = "P"
                binding.psRightData.visibility = View.GONE
            } else if ("pl".equals(data.ext_result, ignoreCase = true)) {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.text = "P"
            } else {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
            }
        }

        override fun bind(data: Any, position: Int) {
            if(data !is MainOddListItem.MainOddGameInfo) {
                Log.e(TAG, "bind() : nullpointerException")
                return
            }

            binding.run {
                // Text sizes are applied again on each bind, so that any change to the sizes
                // returned by TextSizeUtil reaches recycled rows.
                homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
                awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
                homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
                awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
                psLeftData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
                psRightData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
                vs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
                itemLivePickIndicator.visibility = if ("y".equals((data as MainOddGameInfo).analysis, ignoreCase = true)) View.VISIBLE else View.INVISIBLE
                tvAdminBrIndicatorRvItemLive.visibility = if ("y".equals(data.text_broadcast, ignoreCase = true)) View.VISIBLE else View.INVISIBLE
                llEventIndicatorRvItemLive.visibility = if ("y".equals(data.event, ignoreCase = true)) View.VISIBLE else View.INVISIBLE
                // The alarm button is shown as selected only when system push is enabled for the
                // game and the game number is in MyGameDataHandler.
                gameAlaramLiveItem.isSelected = if(data.enabledSystemPush) MyGameDataHandler.isMyGame(data.game_no) else false
            }

            // Team logos are requested only when CommonUtils.isJapan returns false for the row's
            // context.
            if(!CommonUtils.isJapan(binding.root.context)) {
                GlideUtil.loadImageSignature(
                    imageView = binding.homeTeamLogo,
                    url = CommonUtils.getTeamLogoThumb(data.home_team_info_seq)
                )
                GlideUtil.loadImageSignature(
                    imageView = binding.awayTeamLogo,
                    url = CommonUtils.getTeamLogoThumb(data.away_team_info_seq)
                )
            }

            binding.homeTeamName.run {
                // This masks the fake-bold bit out of the paint flags and keeps every other flag
                // unchanged.
                paintFlags = paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
            binding.awayTeamName.run {
                paintFlags = paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }

            binding.homeTeamName.text = data.home_team_name
            binding.awayTeamName.text = data.away_team_name

            /**
             * 스코어 처리
             */
            binding.homeTeamScore.run {
                // Both scores go back to the normal typeface and the losing color first, so that a
                // winner highlight from a recycled row does not stay.
                typeface = Typeface.DEFAULT
                setTextColor(ContextCompat.getColor(binding.root.context, R.color.lose_score_color))
            }
            binding.awayTeamScore.run {
                typeface = Typeface.DEFAULT
                setTextColor(ContextCompat.getColor(binding.root.context, R.color.lose_score_color))
            }

            // Scores are rounded to whole numbers for display, so 2.6 shows as "3". The blink
            // animation runs only for the side whose score is flagged as changed.
            binding.homeTeamScore.text = data.home_score.roundToInt().toString()
            binding.homeTeamScore.doBlinkAnimation(data.isHomeScoreChanged)
            binding.awayTeamScore.text = data.away_score.roundToInt().toString()
            binding.awayTeamScore.doBlinkAnimation(data.isAwayScoreChanged)

            // Default layout: the score container is shown and the date is hidden and empty. State
            // "a" swaps the two.
            binding.tvGameDateLiveItem.visibility = View.GONE
            binding.llScoreContainerLiveItem.visibility = View.VISIBLE
            binding.tvGameDateLiveItem.text = ""

            when (data.state) {
                "a" -> {
                    // time
                    binding.tvGameDateLiveItem.visibility = View.VISIBLE
                    binding.llScoreContainerLiveItem.visibility = View.GONE
                    // The time part of the game date is reformatted to HH:mm, so a time of
                    // 19:30:00 shows as 19:30. Locale.US keeps the digits as ASCII.
                    binding.tvGameDateLiveItem.text = CommonUtils.convertDateFormat(
                        data.game_date,
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm",
                        Locale.US
                    )
                }
                "i", "e" -> {

                    // For home 2 and away 1, only the home score turns bold and takes the winning
                    // color. On a tie, both scores keep the defaults set above.
                    if(data.home_score > data.away_score) {
                        binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        binding.homeTeamScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.win_score_color))
                    } else if(data.home_score < data.away_score) {
                        binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                        binding.awayTeamScore.setTextColor(ContextCompat.getColor(binding.root.context, R.color.win_score_color))
                    }
                }
                else -> {
                    // Any state other than "a", "i" or "e" blanks both scores, overwriting the
                    // values set earlier in bind.
                    binding.homeTeamScore.text = ""
                    binding.awayTeamScore.text = ""
                }
            }

            binding.gameState.setMainOddGameInfoItem(data)

            binding.listItemLiveChildBodyOddsContainer.visibility = if(data.isGlobal) View.VISIBLE else View.GONE
            // When gl1_rate is null, every rate and change field passed here is null, and only the
            // state is carried through.
            binding.childBodyOdds.initOddsState(OddsState(
                state = data.state,
                rateResult = data.gl1_rate?.game_result,
                winRate = data.gl1_rate?.home_w_rate,
                drawRate = data.gl1_rate?.home_d_rate,
                loseRate = data.gl1_rate?.home_l_rate,
                winRateChange = data.gl1_rate?.home_w_rate_change,
                drawRateChange = data.gl1_rate?.home_d_rate_change,
                loseRateChange = data.gl1_rate?.home_l_rate_change,
            ), 0)

            showExtraData(binding, data as MainOddGameInfo)
            // Exactly one of the two divider lines is visible: the underline on a league's last
            // game, and the center line otherwise.
            binding.centerLine.visibility = if(!data.isLeagueLast) View.VISIBLE else View.GONE
            binding.underLine.visibility = if(data.isLeagueLast) View.VISIBLE else View.GONE


            // The click listeners are set again on each bind, so a tap reports the item that was
            // bound most recently, not one from before recycling.
            binding.gameAlaramLiveItem.run {
                // 이 아래는 data가 MainOddGameInfo임을 알고 진행함
                setOnClickListener {
                    clickListener.onAlarmClick(data as MainOddGameInfo)
                }
            }

            binding.liveChildItemContainer.run {
                setOnClickListener {
                    clickListener.onMatchClick(data as MainOddGameInfo)
                }
            }
        }
    }

    /**
     * Footer rows are a static layout, so bind has nothing to update.
     */
    class GroupFooterViewHolder(itemView: View?, listener: OnInvalidateListener?) : LiveBaseViewHolder(itemView, listener) {
        override fun bind(data: Any, position: Int) {}

        companion object {
            val LAYOUT_ID = R.layout.list_item_live_group_footer
        }
    }
    
    /**
     * The caller implements this interface. onAlarmClick fires from the alarm button and
     * onMatchClick fires from the whole row container.
     */
    interface OnClickListener {
        fun onAlarmClick(item: MainOddListItem.MainOddGameInfo)
        fun onMatchClick(item: MainOddListItem.MainOddGameInfo)
    }
}
