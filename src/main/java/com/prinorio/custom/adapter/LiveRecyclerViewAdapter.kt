/*
 * Backs a live-scores list: an untyped item list is mapped to ten row types, such as league
 * headers and footers, game rows, my-pick sections, two kinds of native ad and an optional page
 * footer, each with its own view holder. Callers replace the list through addAll or setChangeItem;
 * setChangeItem refreshes only rows whose model is flagged as changed. Callers can also place one
 * ad after the first league-closing game. The holders share one invalidate listener that forwards
 * to the fragment's refresh listener. The button and reload listeners are handed to holders when
 * each holder is created, so set them before the first layout pass.
 */
package com.prinorio.custom.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.ad.admob.AdmobNative
import com.prinorio.ad.nativeView.MediationNativeViewHolder
import com.prinorio.ad.nativeView.NativeAdView
import com.prinorio.ad.nativeView.NativeViewHolder
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.custom.adapter.viewholder.LiveBaseViewHolder
import com.prinorio.custom.adapter.viewholder.SCBaseViewHolder
import com.prinorio.custom.handler.MyPickDataHandler
import com.prinorio.custom.listener.OnInvalidateListener as InvalidateListener
import com.prinorio.databinding.LayoutNativeAdviewRootBinding
import com.prinorio.databinding.ListItemLiveChildBodyBinding
import com.prinorio.databinding.ListItemLiveChildIndexBinding
import com.prinorio.databinding.ListItemLiveGroupHeaderBinding
import com.prinorio.databinding.ListItemNativeBinding
import com.prinorio.extension.toResString
import com.prinorio.model.ad.MediationNativeModel
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.model.gamelist.MainOddListItem.MainOddGameInfo
import com.prinorio.model.live.LiveChildIndexItem
import com.prinorio.model.live.LiveGroupFooterItem
import com.prinorio.model.live.LiveGroupHeaderItem
import com.prinorio.model.live.MyPickBodyItem
import com.prinorio.model.live.MyPickFooterItem
import com.prinorio.model.live.MyPickHeaderItem
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.ui.mainodd.LivePagerItemFragment
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.PreferenceUtils
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Takes a refresh listener, which may be null, and a required alarm listener. The alarm listener
 * goes to every game-row holder, and the refresh listener is reached through mInvalidateListener.
 */
class LiveRecyclerViewAdapter(
    var listener: LivePagerItemFragment.OnRefreshListener?,
    var alrmlistener: LivePagerItemFragment.OnAlarmListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = LiveRecyclerViewAdapter::class.java.simpleName
    /**
     * When true, one extra row is counted after the data, at position data.size, and is shown as
     * the main footer.
     */
    private var mIsFooter = false
    /**
     * Backing list of mixed row models; getItemViewType picks each row's holder from the runtime
     * class of its entry, so the element type is Any.
     */
    private val data = ArrayList<Any>()
    /**
     * One shared instance given to every LiveBaseViewHolder, so any holder's invalidate call
     * becomes listener?.onRefresh(); nothing happens if the refresh listener is null.
     */
    private val mInvalidateListener: InvalidateListener = object : InvalidateListener {
        override fun onInvalidate() {
            listener?.onRefresh()
        }
    }
    /**
     * Read only inside onCreateViewHolder, so holders already created keep whatever value was set
     * when they were built.
     */
    private var buttonClickListener: OnButtonClickListener? = null
    /**
     * Like buttonClickListener, this is handed to ChildBodyViewHolder only at creation time, so
     * changing it later does not reach holders that already exist.
     */
    private var reLoadADListener: OnReLoadADListener? = null
    /**
     * The footer row is checked first because position == data.size would index past the list. Any
     * other class falls through to TYPE_CHILD_BODY, whose holder then logs and skips the bind for
     * models that are not MainOddGameInfo.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasFooter() && data.size == position) {
            return TYPE_MAIN_FOOTER
        }
        val o = data[position]
        if (o is LiveGroupHeaderItem) {
            return TYPE_GROUP_HEADER
        } else if (o is LiveGroupFooterItem) {
            return TYPE_GROUP_FOOTER
        } else if (o is MainOddGameInfo) {
            return TYPE_CHILD_BODY
        } else if (o is LiveChildIndexItem) {
            return TYPE_CHILD_INDEX
        } else if (o is MyPickHeaderItem) {
            return TYPE_MYPICK_HEADER
        } else if (o is MyPickFooterItem) {
            return TYPE_MYPICK_FOOTER
        } else if (o is MyPickBodyItem) {
            return TYPE_MYPICK_BODY
        } else if (o is NativeAdView) {
            return TYPE_NATIVE_AD
        } else if (o is MediationNativeModel) {
            return TYPE_MEDIATION_NATIVE_AD
        }
        return TYPE_CHILD_BODY
    }

    /**
     * Every constant that getItemViewType can return has a branch here, so the null check below
     * only fails if a new type constant is added without a matching branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            TYPE_GROUP_HEADER -> {
                val binding = ListItemLiveGroupHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = GroupHeaderViewHolder(binding, mInvalidateListener)
            }

            TYPE_GROUP_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_live_group_footer, parent, false)
                viewHolder = GroupFooterViewHolder(view, mInvalidateListener)
            }

            TYPE_CHILD_INDEX -> {
                val binding = ListItemLiveChildIndexBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Unlike the game rows, the league index row receives the button listener; its
                // overflow and ordering clicks go to listener classes built in bind.
                viewHolder = ChildIndexViewHolder(binding, mInvalidateListener, buttonClickListener)
            }

            TYPE_CHILD_BODY -> {
                val binding = ListItemLiveChildBodyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // The game row is the only holder given the reload-ad listener, and it also
                // receives the fragment's alarm listener for its alarm toggle.
                viewHolder =
                    ChildBodyViewHolder(binding, mInvalidateListener, reLoadADListener, alrmlistener)
            }

            TYPE_MYPICK_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_live_mypick_header, parent, false)
                viewHolder = MyPickHeaderViewHolder(view, mInvalidateListener, buttonClickListener)
            }

            TYPE_MYPICK_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_live_group_footer, parent, false)
                // The my-pick footer inflates the same layout as the league footer; only the
                // holder class differs.
                viewHolder = MyPickFooterViewHolder(view, mInvalidateListener)
            }

            TYPE_MYPICK_BODY -> {
                val binding = ListItemLiveChildBodyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // My-pick rows reuse the game-row layout binding but bind from a MyPickBodyItem
                // wrapper instead of a MainOddGameInfo.
                viewHolder = MyPickBodyViewHolder(binding, mInvalidateListener, alrmlistener)
            }

            TYPE_NATIVE_AD -> {
                val binding = ListItemNativeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = NativeViewHolder(binding)
            }

            TYPE_MEDIATION_NATIVE_AD -> {
                val binding = LayoutNativeAdviewRootBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                viewHolder = MediationNativeViewHolder(binding)
            }

            // Created only when hasFooter() is true, because that is the only case in which
            // getItemViewType returns TYPE_MAIN_FOOTER.
            TYPE_MAIN_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_footer, parent, false)
                viewHolder = FooterViewHolder(view)
            }

        }
        // Fails fast with a NullPointerException for a view type that has no branch, instead of
        // handing RecyclerView a null holder.
        if (viewHolder == null) {
            throw NullPointerException()
        }
        return viewHolder
    }

    /**
     * Dispatch goes by holder class, not by view type. Live and base holders receive the raw model
     * and its position, and the two ad holders receive only the model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LiveBaseViewHolder) {
            holder.bind(data[position], position)
        } else if (holder is BaseViewHolder) {
            holder.bind(data[position], position)
        } else if (holder is NativeViewHolder) {
            val nativeAdView = data[position]
            holder.bind(nativeAdView)
        } else if (holder is MediationNativeViewHolder) {
            val model = data[position]
            holder.bind(model)
        } else if (holder is SCBaseViewHolder) {
            // The page footer sits one past the end of data, so it is bound with the placeholder
            // "footer" instead of indexing the list.
            if (data.size == position) {
                holder.bind("footer", position)
            } else {
                holder.bind(data[position], position)
            }
        } else {
            // Reached only by a holder class that none of the branches above handles; the row is
            // left unbound.
            Log.e(TAG, "onBindViewHolder() : instance exception")
        }
    }

    /**
     * Example: with 12 data entries and the footer on, RecyclerView sees 13 rows, and row 12 is
     * the footer.
     */
    override fun getItemCount(): Int {
        return if (hasFooter()) {
            data.size + 1
        } else {
            data.size
        }
    }

    fun setReLoadADListener(listener: OnReLoadADListener?) {
        reLoadADListener = listener
    }

    fun setButtonClickListener(listener: OnButtonClickListener?) {
        buttonClickListener = listener
    }

    /**
     * Changes only the flag. The caller must trigger a notify, or RecyclerView keeps using the old
     * item count.
     */
    fun setFooter(isFooter: Boolean) {
        mIsFooter = isFooter
    }

    fun hasFooter(): Boolean {
        return mIsFooter
    }

    /**
     * Replaces the whole list and redraws every row, which also picks up a change in the footer
     * flag.
     */
    fun addAll(datas: ArrayList<Any>) {
        data.clear()
        data.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Does a partial refresh when the row count is unchanged. Example: if the old and new lists
     * both hold 20 entries and only entry 7 is flagged isItemChanged, only row 7 rebinds. When the
     * sizes differ, it falls back to a full addAll.
     */
    fun setChangeItem(datas: ArrayList<Any>) {
        if (data.size != datas.size) {
            addAll(datas)
        } else {
            // The contents are swapped before any notify call, so each rebind reads the new model
            // at its position.
            data.clear()
            data.addAll(datas)
            var i = 0
            for (o in datas) {
                // Only game-bearing entries are checked. Headers, footers and ads at the same
                // positions are replaced in data but never notified, so their rows keep showing
                // their previous bind.
                if (o is MainListItem) {
                    if (o.isItemChanged) {
                        notifyItemChanged(i)
                    }
                } else if (o is MyPickBodyItem) {
                    // For the wrapper types the change flag lives on the nested game info, which
                    // this code dereferences with !!; a wrapper whose info is null throws here.
                    if (o.mainOddGameInfo!!.isItemChanged) {
                        notifyItemChanged(i)
                    }
                } else if (o is LiveChildIndexItem) {
                    if (o.mainOddGameInfo!!.isItemChanged) {
                        notifyItemChanged(i)
                    }
                }
                i++
            }
        }
    }

    /**
     * Shows the group's game state as a localized label.
     */
    private class GroupHeaderViewHolder(
        val binding: ListItemLiveGroupHeaderBinding,
        listener: InvalidateListener?
    ) : LiveBaseViewHolder(binding.getRoot(), listener) {
        override fun bind(data: Any, position: Int) {
            val item = data as LiveGroupHeaderItem
            val tvGameStateLiveItem = binding.tvGameStateLiveItem
            // The state code is compared without regard to case: "a" gives game_before, "i" gives
            // game_ing, "e" gives game_end and "c" gives game_cancel. Any other code, or a null
            // one, leaves the label empty.
            tvGameStateLiveItem.text =
                (if ("a".equals(item.gameState, ignoreCase = true)) toResString(R.string.game_before) else if ("i".equals(
                        item.gameState,
                        ignoreCase = true
                    )
                ) toResString(R.string.game_ing) else if ("e".equals(
                        item.gameState,
                        ignoreCase = true
                    )
                ) toResString(
                    R.string.game_end
                ) else if ("c".equals(item.gameState, ignoreCase = true)) toResString(R.string.game_cancel) else "")
        }
    }

    /**
     * A static row; bind does nothing, because the layout has no data-driven parts.
     */
    private class GroupFooterViewHolder(
        itemView: View,
        listener: InvalidateListener?
    ) : LiveBaseViewHolder(itemView, listener) {
        override fun bind(data: Any, position: Int) {
        }

        companion object {
            /**
             * Matches the layout that onCreateViewHolder inflates for this holder.
             */
            val LAYOUT_ID: Int = R.layout.list_item_live_group_footer
        }
    }

    /**
     * League index card shown above a league's games. It shows the league name and sports icon,
     * and sets the enabled state of the reset and move-to-top controls from the item.
     */
    class ChildIndexViewHolder(
        val binding: ListItemLiveChildIndexBinding,
        listener: InvalidateListener?,
        val onButtonClickListener: OnButtonClickListener?
    ) : LiveBaseViewHolder(binding.getRoot(), listener) {
        override fun bind(data: Any, position: Int) {
            val item = data as LiveChildIndexItem
            val tvLeagueNameLiveCardItem = binding.tvLeagueNameLiveCardItem
            tvLeagueNameLiveCardItem.text = item.mainOddGameInfo!!.league_name
            val vResetOrderLiveCardItem = binding.vResetOrderLiveCardItem
            // The enabled state is recomputed on every bind, because a recycled holder would
            // otherwise keep the previous league's state.
            vResetOrderLiveCardItem.isEnabled = item.canOrderReset()
            val vOrderTopLiveCardItem = binding.vOrderTopLiveCardItem
            vOrderTopLiveCardItem.isEnabled = item.canOrderGoTop()
            // Soccer is the fallback icon both when the code is null and when it is not in the
            // list, so every row gets an icon.
            val sports = item.mainOddGameInfo!!.sports
            if (sports != null) {
                when (sports) {
                    "bk" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_basketball)
                    "bs" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_baseball)
                    "es" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.ic_icn_esports)
                    "ft" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_rugby)
                    "hk" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_hockey)
                    "sc" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_soccer)
                    "tn" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_tennis)
                    "vl" -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_volleyball)
                    else -> binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_soccer)
                }
            } else {
                binding.vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_soccer)
            }
            // New listener objects are built on every bind so that each one refers to the item now
            // shown, not one left over from an earlier position of a recycled view.
            binding.rlIndexClickEventTargetLiveItem.setOnClickListener(
                ChildIndexDetailClickListener(
                    binding, item
                )
            )
            binding.vResetOrderLiveCardItem.setOnClickListener(
                ChildIndexResetClickListener(
                    binding, item, this, data
                )
            )
            binding.vOrderTopLiveCardItem.setOnClickListener(
                ChildIndexTopOrderClickListener(
                    binding, item, this, data
                )
            )
            binding.vOverflowLiveCardItem.setOnClickListener(
                ChildIndexOverflowClickListener(
                    binding, item, this, data
                )
            )
        }
    }

    /**
     * Game row for a MainOddGameInfo. It shows the team logos, names and scores, styles the
     * leading side, switches between kickoff time and score by state, and shows odds only in
     * global mode.
     */
    class ChildBodyViewHolder(
        val binding: ListItemLiveChildBodyBinding,
        listener: InvalidateListener?,
        val reLoadADListener: OnReLoadADListener?,
        val mOnAlarmListener: LivePagerItemFragment.OnAlarmListener
    ) : LiveBaseViewHolder(binding.getRoot(), listener) {
        /**
         * Read from preferences once, in init; a holder therefore keeps the global-mode decision
         * it was created with, even if the filter preference changes later.
         */
        private val mMode: Int
        private val isGlobal: Boolean
        override fun bind(data: Any, position: Int) {
            if (data !is MainOddGameInfo) {
                Log.e("ChildBodyViewHolder", "bind() : nullpointerException")
                return
            }
            val info: MainOddGameInfo = data
            // Writes the holder's global flag onto the model itself; info.isGlobal() is read
            // further down to decide whether the odds container is shown.
            info.isGlobal = isGlobal
            val itemLivePickIndicator = binding.itemLivePickIndicator
            // Each indicator uses INVISIBLE, not GONE, so the row keeps its layout space whether
            // or not the flag is "y".
            itemLivePickIndicator.setVisibility(
                if ("y".equals(
                        info.analysis,
                        ignoreCase = true
                    )
                ) View.VISIBLE else View.INVISIBLE
            )
            val tvAdminBrIndicatorRvItemLive = binding.tvAdminBrIndicatorRvItemLive
            tvAdminBrIndicatorRvItemLive.setVisibility(
                if ("y".equals(
                        info.text_broadcast,
                        ignoreCase = true
                    )
                ) View.VISIBLE else View.INVISIBLE
            )
            val llEventIndicatorRvItemLive = binding.llEventIndicatorRvItemLive
            llEventIndicatorRvItemLive.setVisibility(
                if ("y".equals(
                        info.event,
                        ignoreCase = true
                    )
                ) View.VISIBLE else View.INVISIBLE
            )
            val gameAlaramLiveItem = binding.gameAlaramLiveItem
            // The alarm icon's selected state shows whether this game number is currently in the
            // my-pick set.
            gameAlaramLiveItem.isSelected = MyPickDataHandler.isMyPick(info.game_no)
            val root = binding.root
            // Logo thumbnails are looked up in preferences by each team's info seq; the looked-up
            // value, which may be null, is passed straight to the image loader.
            val teamLogoThumb: String? =
                PreferenceUtils.getTeamLogoThumb(root.context, info.home_team_info_seq)
            val homeTeamLogo = binding.homeTeamLogo
            GlideUtil.loadImageSignature(homeTeamLogo, teamLogoThumb)
            val teamLogoThumb1: String? =
                PreferenceUtils.getTeamLogoThumb(root.context, info.away_team_info_seq)
            val awayTeamLogo = binding.awayTeamLogo
            GlideUtil.loadImageSignature(awayTeamLogo, teamLogoThumb1)
            val homeTeamName = binding.homeTeamName
            // Bold, typeface and score colour are reset to the losing style before the state
            // switch, because a recycled view may still carry the winning style from another game.
            homeTeamName.paintFlags =
                homeTeamName.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            val awayTeamName = binding.awayTeamName
            awayTeamName.paintFlags =
                awayTeamName.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            homeTeamName.text = info.home_team_name
            awayTeamName.text = info.away_team_name
            val homeTeamScore = binding.homeTeamScore
            homeTeamScore.typeface = Typeface.DEFAULT
            homeTeamScore.setTextColor(ContextCompat.getColor(root.context, R.color.lose_score_color))
            val awayTeamScore = binding.awayTeamScore
            awayTeamScore.typeface = Typeface.DEFAULT
            awayTeamScore.setTextColor(ContextCompat.getColor(root.context, R.color.lose_score_color))
            // Scores are rounded to whole numbers for display; for example, a home_score of 2.6 is
            // shown as "3".
            homeTeamScore.text = info.home_score.roundToInt().toString()
            // Blinks the score only when the model flags that side's score as changed since the
            // previous update.
            homeTeamScore.doBlinkAnimation(info.isHomeScoreChanged)
            awayTeamScore.text = info.away_score.roundToInt().toString()
            awayTeamScore.doBlinkAnimation(info.isAwayScoreChanged)
            // The default layout shows the score and hides the date; only state "a" reverses this.
            val tvGameDateLiveItem = binding.tvGameDateLiveItem
            tvGameDateLiveItem.visibility = View.GONE
            val llScoreContainerLiveItem = binding.llScoreContainerLiveItem
            llScoreContainerLiveItem.visibility = View.VISIBLE
            tvGameDateLiveItem.text = ""
            // For "a", only the hour and minute of game_date are shown. For "e" and "i", the side
            // with the higher raw score is bolded and coloured, and a tie keeps both sides in the
            // losing style. Any other state blanks the scores but leaves their container visible.
            when (info.state) {
                "a" -> {
                    tvGameDateLiveItem.visibility = View.VISIBLE
                    llScoreContainerLiveItem.visibility = View.GONE
                    tvGameDateLiveItem.text =
                        CommonUtils.convertDateFormat(
                            info.game_date,
                            "yyyy-MM-dd HH:mm:ss",
                            "HH:mm",
                            Locale.US
                        )
                }

                "e", "i" -> if (info.home_score > info.away_score) {
                    homeTeamName.paintFlags =
                        homeTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                    homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    homeTeamScore.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.win_score_color
                        )
                    )
                } else if (info.home_score < info.away_score) {
                    awayTeamName.paintFlags =
                        awayTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                    awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    awayTeamScore.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.win_score_color
                        )
                    )
                }

                else -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
            }
            // The game-state view receives the whole model and renders from it.
            binding.gameState.mainOddGameInfoItem = info
            val listItemLiveChildBodyOddsContainer = binding.listItemLiveChildBodyOddsContainer
            // Depends on the isGlobal value set on the model at the top of bind; odds are shown
            // only in global mode.
            listItemLiveChildBodyOddsContainer.setVisibility(if (info.isGlobal()) View.VISIBLE else View.GONE)
            // Passes the same model with the "live" tag and a 0 argument to set up the odds
            // widget.
            binding.childBodyOdds.initOddsState(data, "live", 0)
            showExtraData(binding, info)
            val centerLine = binding.centerLine
            // The last game of a league swaps the thin centre divider for the underline, so the
            // two are never both visible.
            centerLine.visibility = if (info.isLeagueLast()) View.GONE else View.VISIBLE
            val underLine = binding.underLine
            underLine.visibility = if (info.isLeagueLast()) View.VISIBLE else View.GONE
            // Click listeners are rebuilt on every bind so they capture this row's current model.
            gameAlaramLiveItem.setOnClickListener(
                ChildBodyAlarmClickListener(
                    binding,
                    this,
                    data
                )
            )
            binding.liveChildItemContainer.setOnClickListener(
                ChildBodyGameDetailClickListener(
                    binding,
                    this,
                    data
                )
            )
        }

        /**
         * Shows a one-letter marker on the left or right side for a finished game that carries an
         * ext_result.
         */
        private fun showExtraData(
            binding: ListItemLiveChildBodyBinding,
            data: MainOddGameInfo
        ) {
            // Both markers are hidden unless ext_result is non-empty and the state is "e", so
            // live, upcoming and cancelled games never show them.
            if (TextUtils.isEmpty(data.ext_result) || !"e".equals(data.state, ignoreCase = true)) {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
                return
            }
            val sports = CommonUtils.convertSports(data.sports)
            // Only the sports whose converted code equals 4112 or 4116 can show a marker; every
            // other sport hides both.
            if (4112 == sports || 4116 == sports) {
                binding.psLeftData.visibility = View.VISIBLE
                binding.psRightData.visibility = View.VISIBLE
                // "ew" and "pw" put "E" or "P" on the left side, "el" and "pl" put them on the
                // right, and the other side is hidden. Any other value hides both.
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
            } else {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
            }
        }

        /**
         * Asks the user to allow game push popups. Confirming saves the preference and then
         * toggles the alarm for gameUid; cancelling changes nothing.
         */
        fun showPushPermissionDialog(gameUid: String, context: Context) {
            // On Lollipop and later the dialog uses the app's dialog style; older versions get the
            // default theme.
            val builder: AlertDialog.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AlertDialog.Builder(
                    context,
                    R.style.myDialogStyle
                )
            } else {
                AlertDialog.Builder(context)
            }
            builder.setTitle(R.string.title_dialog_push_permission)
            builder.setMessage(context.resources.getString(R.string.desc_dialog_push_permission))
            builder.setPositiveButton(
                context.resources.getString(R.string.notifications_on),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        ScoreApp.getPreference().setAllowGamePushPopup(true)
                        // The toggle direction comes from the current my-pick set: a game already
                        // picked is switched off, otherwise it is switched on.
                        if (MyPickDataHandler.isMyPick(gameUid)) {
                            mOnAlarmListener.onAlarmOff(gameUid)
                        } else {
                            mOnAlarmListener.onAlarmOn(gameUid)
                        }
                    }
                })
            // A null listener means the negative button only closes the dialog.
            builder.setNegativeButton(
                context.resources.getString(R.string.notifications_off),
                null
            )
            val dialog = builder.create()
            // Closes only through a button, so the preference is never left undecided by an
            // outside tap.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        /**
         * Runs once per holder, reading the global filter preference from the item view's context.
         */
        init {
            mMode = PreferenceUtils.getGlobalFilterData(itemView.context)
            // bit 0x20 of the filter data marks global mode
            isGlobal = 32 == (mMode and 0x20)
        }
    }

    /**
     * My-pick section header; tapping its title view asks the button listener to delete all picks.
     */
    private class MyPickHeaderViewHolder(
        itemView: View,
        listener: InvalidateListener?,
        buttonClickListener: OnButtonClickListener?
    ) : LiveBaseViewHolder(itemView, listener), View.OnClickListener {
        /**
         * Captured at construction from onCreateViewHolder's current listener; it may be null, in
         * which case taps do nothing.
         */
        private val buttonClickListener: OnButtonClickListener?
        override fun bind(data: Any, position: Int) {
        }

        override fun onClick(v: View) {
            // Checks the view id as well as the listener, because this class is the click handler
            // for the header view.
            if (v.id == R.id.parent_title_mypick_header_live_item && buttonClickListener != null) {
                buttonClickListener.onDeleteAllMyPickClicked()
            }
        }

        companion object {
            val LAYOUT_ID: Int = R.layout.list_item_live_mypick_header
        }

        init {
            this.buttonClickListener = buttonClickListener
            // The safe call means a layout without this view simply gets no click handling.
            itemView.findViewById<RelativeLayout>(R.id.parent_title_mypick_header_live_item)
                ?.setOnClickListener(this)
        }
    }

    /**
     * Static my-pick footer; it shares the league footer layout and binds nothing.
     */
    private class MyPickFooterViewHolder(
        itemView: View,
        listener: InvalidateListener?
    ) : LiveBaseViewHolder(itemView, listener) {
        override fun bind(data: Any, position: Int) {
        }

        companion object {
            val LAYOUT_ID: Int = R.layout.list_item_live_group_footer
        }
    }

    /**
     * Game row for a MyPickBodyItem. It binds the wrapped MainOddGameInfo the same way
     * ChildBodyViewHolder does, but its alarm tap can only remove the pick.
     */
    class MyPickBodyViewHolder(
        val binding: ListItemLiveChildBodyBinding,
        listener: InvalidateListener?,
        private val mOnAlarmListener: LivePagerItemFragment.OnAlarmListener
    ) : LiveBaseViewHolder(binding.getRoot(), listener) {
        private val TAG: String = MyPickBodyViewHolder::class.java.simpleName
        private val mMode: Int
        private val isGlobal: Boolean
        /**
         * Any other model is logged and skipped; a wrapper whose game info is null binds nothing,
         * so the recycled view keeps its previous content.
         */
        override fun bind(data: Any, position: Int) {
            if (data !is MyPickBodyItem) {
                Log.e(TAG, "bind() : nullpointerException")
                return
            }
            val item = data.mainOddGameInfo
            if (item != null) {
                // As in ChildBodyViewHolder, this sets the model's global flag from the holder's
                // preference snapshot before the odds container's visibility is decided.
                item.isGlobal = isGlobal
                val itemLivePickIndicator = binding.itemLivePickIndicator
                itemLivePickIndicator.setVisibility(
                    if ("y".equals(
                            item.analysis,
                            ignoreCase = true
                        )
                    ) View.VISIBLE else View.INVISIBLE
                )
                val tvAdminBrIndicatorRvItemLive = binding.tvAdminBrIndicatorRvItemLive
                tvAdminBrIndicatorRvItemLive.setVisibility(
                    if ("y".equals(
                            item.text_broadcast,
                            ignoreCase = true
                        )
                    ) View.VISIBLE else View.INVISIBLE
                )
                val llEventIndicatorRvItemLive = binding.llEventIndicatorRvItemLive
                llEventIndicatorRvItemLive.setVisibility(
                    if ("y".equals(
                            item.event,
                            ignoreCase = true
                        )
                    ) View.VISIBLE else View.INVISIBLE
                )
                val gameAlaramLiveItem = binding.gameAlaramLiveItem
                gameAlaramLiveItem.isSelected = MyPickDataHandler.isMyPick(item.game_no)
                val root = binding.root
                val teamLogoThumb: String? =
                    PreferenceUtils.getTeamLogoThumb(root.context, item.home_team_info_seq)
                val homeTeamLogo = binding.homeTeamLogo
                GlideUtil.loadImageSignature(homeTeamLogo, teamLogoThumb)
                val teamLogoThumb1: String? =
                    PreferenceUtils.getTeamLogoThumb(root.context, item.away_team_info_seq)
                val awayTeamLogo = binding.awayTeamLogo
                GlideUtil.loadImageSignature(awayTeamLogo, teamLogoThumb1)
                val homeTeamName = binding.homeTeamName
                homeTeamName.paintFlags =
                    homeTeamName.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
                val awayTeamName = binding.awayTeamName
                awayTeamName.paintFlags =
                    awayTeamName.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
                homeTeamName.text = item.home_team_name
                awayTeamName.text = item.away_team_name
                val homeTeamScore = binding.homeTeamScore
                homeTeamScore.typeface = Typeface.DEFAULT
                homeTeamScore.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.lose_score_color
                    )
                )
                val awayTeamScore = binding.awayTeamScore
                awayTeamScore.typeface = Typeface.DEFAULT
                awayTeamScore.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.lose_score_color
                    )
                )
                homeTeamScore.text = item.home_score.roundToInt().toString()
                homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
                awayTeamScore.text = item.away_score.roundToInt().toString()
                awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)
                val tvGameDateLiveItem = binding.tvGameDateLiveItem
                tvGameDateLiveItem.visibility = View.GONE
                val llScoreContainerLiveItem = binding.llScoreContainerLiveItem
                llScoreContainerLiveItem.visibility = View.VISIBLE
                tvGameDateLiveItem.text = ""
                when (item.state) {
                    "a" -> {
                        tvGameDateLiveItem.visibility = View.VISIBLE
                        llScoreContainerLiveItem.visibility = View.GONE
                        tvGameDateLiveItem.text =
                            CommonUtils.convertDateFormat(
                                item.game_date,
                                "yyyy-MM-dd HH:mm:ss",
                                "HH:mm",
                                Locale.US
                            )
                    }

                    "e", "i" -> if (item.home_score > item.away_score) {
                        homeTeamName.paintFlags =
                            homeTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.win_score_color
                            )
                        )
                    } else if (item.home_score < item.away_score) {
                        awayTeamName.paintFlags =
                            awayTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                        awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                        awayTeamScore.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.win_score_color
                            )
                        )
                    }

                    else -> {
                        homeTeamScore.text = ""
                        awayTeamScore.text = ""
                    }
                }
                binding.gameState.mainOddGameInfoItem = item
                val listItemLiveChildBodyOddsContainer = binding.listItemLiveChildBodyOddsContainer
                listItemLiveChildBodyOddsContainer.setVisibility(if (item.isGlobal()) View.VISIBLE else View.GONE)
                binding.childBodyOdds.initOddsState(item, "live", 0)
                showExtraData(binding, item)
                val centerLine = binding.centerLine
                centerLine.visibility = if (item.isLeagueLast()) View.GONE else View.VISIBLE
                val underLine = binding.underLine
                underLine.visibility = if (item.isLeagueLast()) View.VISIBLE else View.GONE
                // Every game shown here is a pick, so a tap always calls onAlarmOff; a null
                // game_no makes the tap do nothing.
                gameAlaramLiveItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val gameUid = item.game_no
                        if (gameUid != null) {
                            mOnAlarmListener.onAlarmOff(gameUid)
                        }
                    }
                })
                // The row's detail listener receives the unwrapped game info, not the
                // MyPickBodyItem.
                binding.liveChildItemContainer.setOnClickListener(
                    MyPickBodyClickListener(
                        binding,
                        this,
                        item
                    )
                )
            }
        }

        /**
         * Same marker rules as ChildBodyViewHolder.showExtraData: "E" or "P" on one side, only for
         * a finished game in the two accepted sport codes.
         */
        private fun showExtraData(
            binding: ListItemLiveChildBodyBinding,
            data: MainOddGameInfo
        ) {
            if (TextUtils.isEmpty(data.ext_result) || !"e".equals(data.state, ignoreCase = true)) {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
                return
            }
            val sports = CommonUtils.convertSports(data.sports)
            if (4112 == sports || 4116 == sports) {
                binding.psLeftData.visibility = View.VISIBLE
                binding.psRightData.visibility = View.VISIBLE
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
            } else {
                binding.psLeftData.visibility = View.GONE
                binding.psRightData.visibility = View.GONE
            }
        }

        /**
         * Reads the global-mode bit once per holder, as in ChildBodyViewHolder.
         */
        init {
            mMode = PreferenceUtils.getGlobalFilterData(itemView.context)
            // bit 0x20 of the filter data marks global mode
            isGlobal = 32 == (mMode and 0x20)
        }
    }

    /**
     * Page footer with three info links, wired once in init; bind does nothing, so the "footer"
     * placeholder it receives is ignored.
     */
    private class FooterViewHolder(itemView: View) : SCBaseViewHolder(itemView),
        View.OnClickListener {
        override fun bind(data: Any, position: Int) {
        }

        override fun onClick(v: View) {
            // The context is cast to AppCompatActivity; if that cast or the launch throws, the
            // exception is printed and the tap does nothing.
            try {
                when (v.id) {
                    R.id.fragment_home_entrepreneur_info -> ActivityUtil.startCompanyInfoActivity(v.context as AppCompatActivity)
                    R.id.fragment_home_person_info -> ActivityUtil.startPrivacyPolicyActivity(v.context as AppCompatActivity)
                    R.id.fragment_home_tos_info -> ActivityUtil.startTermsActivity(v.context as AppCompatActivity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Matches the layout inflated for TYPE_MAIN_FOOTER.
         */
        companion object {
            val LAYOUT_ID: Int = R.layout.main_footer
        }

        /**
         * All three link views share this holder as their click handler, and onClick tells them
         * apart by id; any view missing from the layout is skipped.
         */
        init {
            itemView?.findViewById<View?>(R.id.fragment_home_person_info)?.setOnClickListener(this)
            itemView?.findViewById<View?>(R.id.fragment_home_tos_info)?.setOnClickListener(this)
            itemView?.findViewById<View?>(R.id.fragment_home_entrepreneur_info)?.setOnClickListener(this)
        }
    }

    /**
     * Used by the league index row for overflow taps and by the my-pick header for delete-all.
     */
    interface OnButtonClickListener {
        fun onLeagueOverflowClicked(v: View?, item: LiveChildIndexItem?)
        fun onDeleteAllMyPickClicked()
    }

    /**
     * Declared in this adapter; the holders here receive the imported listener type, through
     * mInvalidateListener, instead.
     */
    interface OnInvalidateListener {
        fun onInvalidate()
    }

    /**
     * The game-row holder receives this at creation as its reload hook.
     */
    interface OnReLoadADListener {
        fun onReload()
    }

    /**
     * Places one native ad right after the first game that ends its league. An ad already in that
     * slot is replaced in place, so repeated calls do not stack ads. Example: for [header, game,
     * game(last), footer] the ad is inserted at index 3.
     */
    fun insertNativeAd(nativeAdView: NativeAdView) {
        if (data.isEmpty()) {
            return
        }
        var index = 0
        // The loop exits with break right after changing data, because continuing a for-each over
        // a list that was just modified would throw.
        for (o in data) {
            if (o is MainOddGameInfo && o.isLeagueLast()) {
                // Moves index past the league's last game, so nextIndex is the slot directly after
                // it.
                val nextIndex = ++index
                // The bounds check covers a league-last game at the very end of the list, where
                // nothing follows it and the ad is appended.
                if (nextIndex < data.size && data[nextIndex] is NativeAdView) {
                    data[nextIndex] = nativeAdView
                    notifyItemChanged(nextIndex)
                    break
                }
                // If no game is marked league-last, the loop ends without inserting anything.
                data.add(nextIndex, nativeAdView)
                notifyItemInserted(nextIndex)
                break
            }
            index++
        }
    }

    /**
     * Keeps at most one mediation ad. If there is none, one is inserted after the first
     * league-closing game; otherwise the first existing one is swapped for a fresh model at its
     * position.
     */
    fun insertMediationNativeAd() {
        if (data.isEmpty()) {
            return
        }
        // Decides between the insert path and the replace path; only the first matching model is
        // considered.
        val mediationNativeModel = data.find { it is MediationNativeModel }
        var index = 0
        if (mediationNativeModel == null) {
            for (o in data) {
                if (o is MainOddGameInfo && o.isLeagueLast()) {
                    // The ad-free subscription state is read when the model is built, so a fresh
                    // model also takes in any change in that state.
                    val newAd = MediationNativeModel(
                        AdmobNative.SizeType.Default,
                        AdFreeManager.getInstance().hasAdFreeSubscription()
                    )
                    // Pre-increments index so the ad lands right after the league's last game;
                    // index is then the inserted position that is notified.
                    data.add(++index, newAd)
                    notifyItemInserted(index)
                    break
                }
                index++
            }
        } else {
            for (o in data) {
                if (o is MediationNativeModel) {
                    // Replacing the model with a new instance, followed by a changed notification,
                    // makes the holder bind the ad again in place.
                    data[index] = MediationNativeModel(
                        AdmobNative.SizeType.Default,
                        AdFreeManager.getInstance().hasAdFreeSubscription()
                    )
                    notifyItemChanged(index)
                    break
                }
                index++
            }
        }
    }

    /**
     * Returns the backing list itself, so caller changes bypass the notify calls and must be
     * followed by one.
     */
    fun getData(): ArrayList<Any> = data

    /**
     * View-type ids only need to be distinct from each other; their numeric order has no effect.
     */
    companion object {
        private const val TYPE_GROUP_HEADER = 100
        private const val TYPE_GROUP_FOOTER = 101
        private const val TYPE_CHILD_INDEX = 102
        private const val TYPE_CHILD_BODY = 103
        private const val TYPE_MYPICK_HEADER = 104
        private const val TYPE_MYPICK_FOOTER = 105
        private const val TYPE_MYPICK_BODY = 106
        private const val TYPE_NATIVE_AD = 114
        private const val TYPE_MEDIATION_NATIVE_AD = 115
        private const val TYPE_MAIN_FOOTER = 113
    }
}
