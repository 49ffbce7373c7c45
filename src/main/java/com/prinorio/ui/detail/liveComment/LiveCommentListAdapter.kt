/*
 * Shows a live match commentary feed in a RecyclerView and picks one of three row layouts for each
 * item from its sports code. Callers fill the list with addAll, which replaces the items and
 * appends one empty item as the last row. getItemViewType maps each item's sports code to a view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the item to
 * that holder's bind. Soccer and basketball rows share one holder, baseball has its own, and any
 * other code falls to a footer holder. Because holders are recycled, the bind branches set
 * visibility, colors and typefaces explicitly rather than relying on layout defaults.
 */
package com.prinorio.ui.detail.liveComment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.constants.LiveCommentConstants
import com.prinorio.custom.view.LiveCommentBaseball
import com.prinorio.databinding.ListItemLiveCommentBinding
import com.prinorio.databinding.ListItemLiveCommentBsBinding
import com.prinorio.databinding.ListItemLiveCommentFooterBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toInvisible
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.detail.LiveCommentResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class LiveCommentListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. All four values
     * must stay distinct, because the when in onCreateViewHolder takes the first branch that
     * matches.
     */
    val COMMENT_BASKETBALL = 1
    val COMMENT_BASEBALL = 2
    val COMMENT_FOOTER = 3
    /**
     * Unlike the other ids, this one is a var, and both getItemViewType and onCreateViewHolder
     * read its current value on each call.
     */
    var COMMENT_SOCCER = 0

    /**
     * Backing list owned by the adapter; it changes only through add and addAll.
     */
    private val datas = ArrayList<LiveCommentResponse.LiveCommentListItem>()

    /**
     * Appends without notifying the RecyclerView, so the caller must send a notify call for the
     * new row to appear. After addAll, the item lands after the trailing empty item.
     */
    fun add(item: LiveCommentResponse.LiveCommentListItem) {
        datas.add(item)
    }

    fun addAll(list: ArrayList<LiveCommentResponse.LiveCommentListItem>) {
        // Clears first, so addAll replaces the list instead of extending it; an empty input still
        // leaves exactly one row.
        datas.clear()
        datas.addAll(list)
        // Empty item kept as the final row. Its sports value decides its view type, and any value
        // other than sc, bs or bk selects the footer holder.
        datas.add(LiveCommentResponse.LiveCommentListItem())
        // Full refresh, since every position may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    override fun getItemViewType(position: Int): Int {
        // Exact string match on the sports code. For example, "bk" gives 1, which
        // onCreateViewHolder turns into a LiveCommentItemHolder.
        return when (datas[position].sports) {
            "sc" -> COMMENT_SOCCER
            "bs" -> COMMENT_BASEBALL
            "bk" -> COMMENT_BASKETBALL
            else -> COMMENT_FOOTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type, so each holder's bind only
        // ever receives items of its own layout.
        when (holder) {
            is LiveCommentItemHolder -> {
                holder.bind(datas[position])
            }

            is LiveCommentBsItemHolder -> {
                holder.bind(datas[position])
            }

            is LiveCommentFooterHolder -> {
                holder.bind(datas[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Soccer and basketball share one layout; LiveCommentItemHolder.bind tells them apart
            // by the sports code.
            COMMENT_SOCCER, COMMENT_BASKETBALL -> LiveCommentItemHolder(
                ListItemLiveCommentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            COMMENT_BASEBALL -> LiveCommentBsItemHolder(
                ListItemLiveCommentBsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> LiveCommentFooterHolder(
                ListItemLiveCommentFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class LiveCommentItemHolder(val binding: ListItemLiveCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Styles one soccer or basketball row. Rows whose sports code contains neither "sc" nor
         * "bk" leave the views as they were.
         */
        fun bind(info: LiveCommentResponse.LiveCommentListItem) {
            with(binding) {
                // Substring test, checked before "bk", so a code containing both is styled as
                // soccer.
                if (info.sports.contains("sc")) {
                    when (info.comment_type) {
                        "match_started", "unknown", "period_start", "break_start", "match_ended" -> {
                            // Start, break, period and end events render as a banner on the period
                            // background. toInvisible keeps the time column's space so the text
                            // stays aligned, while title and team collapse.
                            tvCommentTitle.toGone()
                            tvTeamName.toGone()
                            tvCommentTime.toInvisible()
                            root.setBackgroundColor(R.color.bg_live_comment_period.toResColor())
                            tvComment.text = info.comment_content
                            tvComment.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.black
                                )
                            )
                            tvComment.setTypeface(null, Typeface.NORMAL)
                        }

                        else -> {
                            tvCommentTitle.toVisible()
                            tvTeamName.toVisible()
                            tvCommentTime.toVisible()
                            root.setBackgroundColor(R.color.grey000.toResColor())
                            // Cleared before the null check so a row without a time does not keep
                            // the minute from a recycled item. A comment_time of 45 shows as
                            // "45'".
                            tvCommentTime.text = ""
                            info.comment_time?.let {
                                tvCommentTime.text = "${it}'"
                            }
                            // Title T is shown as "[T]".
                            tvCommentTitle.text = "[${info.comment_title}]"
                            tvTeamName.text = info.comment_team_name
                            tvComment.text = info.comment_content

                            // Any comment_type containing "score_change" is drawn in the goal
                            // color with bold team and text. The else branch restores black and
                            // normal so a recycled goal row loses that styling.
                            if (info.comment_type.contains("score_change")) {
                                tvCommentTitle.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.live_comment_goal_made
                                    )
                                )
                                tvTeamName.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.live_comment_goal_made
                                    )
                                )
                                tvComment.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.live_comment_goal_made
                                    )
                                )
                                tvTeamName.setTypeface(null, Typeface.BOLD)
                                tvComment.setTypeface(null, Typeface.BOLD)
                            } else {
                                tvCommentTitle.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.black
                                    )
                                )
                                tvTeamName.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.black
                                    )
                                )
                                tvComment.setTextColor(
                                    ContextCompat.getColor(
                                        root.context,
                                        R.color.black
                                    )
                                )
                                tvTeamName.setTypeface(null, Typeface.NORMAL)
                                tvComment.setTypeface(null, Typeface.NORMAL)
                            }
                        }
                    }
                    // Every soccer row, banner or not, gets the icon looked up from its
                    // comment_type.
                    GlideUtil.loadImage(ivType, LiveCommentConstants.getCommentIcon(info.comment_type))
                } else if(info.sports.contains("bk")) {
                    when (info.comment_type) {
                        "twopointmade", "threepointmade", "freethrowmade" -> {
                            // Made baskets show time, the trimmed content in the team line, and
                            // the running score; the title and plain comment views are hidden.
                            tvCommentTime.toVisible()
                            tvCommentTitle.toGone()
                            tvTeamName.toVisible()
                            tvScore.toVisible()
                            tvComment.toGone()
                            root.setBackgroundColor(R.color.grey000.toResColor())
                            tvCommentTime.text = ""
                            info.comment_time?.let {
                                tvCommentTime.text = "$it'"
                            }
                            tvTeamName.text = info.comment_content.trim()
                            tvTeamName.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.live_comment_goal_made
                                )
                            )
                            tvTeamName.setTypeface(null, Typeface.BOLD)

                            // Cleared and then filled with append, so the span set below survives
                            // in the TextView.
                            tvScore.text = ""
                            // toInt() then toString() gives whole-number text for each side's
                            // score.
                            val homePoint: String = info.home_score.toInt().toString()
                            val awayPoint: String = info.away_score.toInt().toString()
                            val sb = StringBuffer()
                            val foreColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.live_comment_goal_made
                                )
                            )
                            // Builds "home - away", for example "52 - 48" for 52 and 48.
                            sb.append(homePoint)
                            sb.append(" - ")
                            sb.append(awayPoint)
                            val ssb: Spannable = SpannableStringBuilder(sb.toString())
                            // Highlight the score of the team that scored
                            if (info.home_away == "h") {
                                // Home scorer: the span covers characters 0 up to the home score's
                                // length, so "52" in "52 - 48".
                                ssb.setSpan(
                                    foreColorSpan,
                                    0,
                                    homePoint.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else {
                                // Away scorer: the span starts two past the dash, skipping the
                                // dash and the space. In "52 - 48" the dash is at index 3, so the
                                // span runs from 5 to 7 and covers "48".
                                ssb.setSpan(
                                    foreColorSpan,
                                    sb.lastIndexOf("-") + 2,
                                    sb.lastIndexOf("-") + 2 + awayPoint.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            tvScore.append(ssb)

                            // Shows the logo of the side that scored: "h" selects the home team
                            // and any other value the away team.
                            if (info.home_away == "h") {
                                GlideUtil.loadImage(ivType, CommonUtils.getLogoUrl(info.homeSeq))
                            } else {
                                GlideUtil.loadImage(ivType, CommonUtils.getLogoUrl(info.awaySeq))
                            }
                        }
                        "opentip", "endperiod", "unknown" -> {
                            // Tip-off, end-of-period and unknown events use the banner style with
                            // a type icon instead of a team logo.
                            tvCommentTime.toInvisible()
                            tvCommentTitle.toGone()
                            tvTeamName.toGone()
                            tvScore.toGone()
                            tvComment.toVisible()
                            root.setBackgroundColor(R.color.bg_live_comment_period.toResColor())
                            tvComment.text = info.comment_content

                            GlideUtil.loadImage(ivType, LiveCommentConstants.getCommentIcon(info.comment_type))
                        }
                        else -> {
                            // Every other basketball event shows its trimmed content in the team
                            // line in black, normal weight, with the acting side's logo.
                            tvCommentTime.toVisible()
                            tvCommentTitle.toGone()
                            tvTeamName.toVisible()
                            tvScore.toGone()
                            tvComment.toGone()
                            root.setBackgroundColor(R.color.grey000.toResColor())
                            tvCommentTime.text = ""
                            info.comment_time?.let {
                                tvCommentTime.text = "$it'"
                            }
                            tvTeamName.text = info.comment_content.trim()
                            tvTeamName.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.black
                                )
                            )
                            tvTeamName.setTypeface(null, Typeface.NORMAL)

                            if (info.home_away == "h") {
                                GlideUtil.loadImage(ivType, CommonUtils.getLogoUrl(info.homeSeq))
                            } else {
                                GlideUtil.loadImage(ivType, CommonUtils.getLogoUrl(info.awaySeq))
                            }
                        }
                    }
                }
            }
        }
    }

    class LiveCommentBsItemHolder(val binding: ListItemLiveCommentBsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Styles a baseball row. Batter entries use layoutHitter and all other types use
         * layoutComment, and each branch shows one layout and hides the other.
         */
        fun bind(info: LiveCommentResponse.LiveCommentListItem) {
            with(binding) {
                if(info.comment_type == "hitter") {
                    layoutHitter.toVisible()
                    layoutComment.toGone()
                    root.setBackgroundColor(R.color.grey000.toResColor())
                    tvHitter.text = info.comment_content
                    // A null or empty history hides the container, so no empty strip is left.
                    if(info.hitter_history != null && info.hitter_history.isNotEmpty()) {
                        layoutHitterHistory.toVisible()
                        // Old children are removed first so a recycled row does not stack balls
                        // from an earlier batter.
                        layoutHitterHistory.removeAllViews()
                        for(history in info.hitter_history) {
                            // Adds one LiveCommentBaseball per history entry in list order, each
                            // given the batter's side.
                            val baseball = LiveCommentBaseball(root.context)
                            baseball.setHistory(history, info.home_away)
                            layoutHitterHistory.addView(baseball)
                        }
                    } else {
                        layoutHitterHistory.toGone()
                    }
                    if(info.home_away == "h") {
                        GlideUtil.loadImage(ivHitter, CommonUtils.getLogoUrl(info.homeSeq))
                    } else {
                        GlideUtil.loadImage(ivHitter, CommonUtils.getLogoUrl(info.awaySeq))
                    }
                } else {
                    // Text defaults to the raw content; the pitcher and change branches replace it
                    // with the team name, a comma and the content.
                    var content = info.comment_content
                    // Logo and typeface are reset before the when, so only "inning_start" shows a
                    // logo and only the inning branches stay bold on a recycled holder.
                    ivLogo.toGone()
                    tvComment.setTypeface(null, Typeface.NORMAL)
                    when(info.comment_type) {
                        "inning_start" -> {
                            ivLogo.toVisible()
                            if(info.home_away == "h") {
                                GlideUtil.loadImage(ivLogo, CommonUtils.getLogoUrl(info.homeSeq))
                            } else {
                                GlideUtil.loadImage(ivLogo, CommonUtils.getLogoUrl(info.awaySeq))
                            }
                            root.setBackgroundColor(R.color.bg_live_comment_period.toResColor())
                            tvComment.setTypeface(null, Typeface.BOLD)
                        }
                        "inning_end" -> {
                            root.setBackgroundColor(R.color.bg_live_comment_period.toResColor())
                            tvComment.setTypeface(null, Typeface.BOLD)
                        }
                        "pitcher" -> {
                            root.setBackgroundColor(R.color.live_comment_pitcher.toResColor())
                            content = "${info.comment_team_name}, ${info.comment_content}"
                        }
                        "pitcher_change", "hitter_change" -> {
                            root.setBackgroundColor(R.color.live_comment_change.toResColor())
                            content = "${info.comment_team_name}, ${info.comment_content}"
                        }
                        else -> {
                            root.setBackgroundColor(R.color.grey000.toResColor())
                        }
                    }
                    layoutHitter.toGone()
                    layoutComment.toVisible()
                    // Set after the when so that any prefix added by a branch is used.
                    tvComment.text = content
                }
            }
        }
    }

    class LiveCommentFooterHolder(val binding: ListItemLiveCommentFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The footer binds nothing; its content comes entirely from the inflated layout.
         */
        fun bind(info: LiveCommentResponse.LiveCommentListItem) {
            with(binding) {

            }
        }
    }


}
