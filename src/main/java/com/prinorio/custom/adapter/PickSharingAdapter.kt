/*
 * Renders a mixed RecyclerView list of pick rows, house banners and native-ad placeholders from
 * PickShareUI items. The adapter keeps one private items list; getItemViewType maps each item
 * subtype to a layout id, and onCreateViewHolder switches on that same id to build the matching
 * holder. addAll and updateAll diff the current list against the new one before changing it, while
 * replaceAll swaps everything and redraws. Pick rows are filled by PickViewHolder.bind, which
 * turns PickInfo strings into badges, colors and formatted rates. setListener must be called
 * before any pick row is bound, because binding reads the lateinit clickListener.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.custom.viewholder.HouseBannerViewHolder
import com.prinorio.databinding.HolderPickSharingBinding
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntDown
import com.prinorio.extension.toIntSafe
import com.prinorio.model.PickShareUI
import com.prinorio.network.respone.picksharing.PickInfo
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class PickSharingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var clickListener: OnRecyclerItemClick
    /**
     * Tabs 1 and 6 switch on the capped "999배+"/"100배+" labels and the single-game format in the
     * rate text; other tabs use only the plain format.
     */
    var tabType: Int = 1
    private val items: MutableList<PickShareUI> = ArrayList()

    /**
     * Appends rows and animates them as changes computed by DiffUtil instead of redrawing the
     * whole list.
     */
    fun addAll(list: List<PickShareUI>) {
        val oldList: MutableList<PickShareUI> = mutableListOf()
        oldList.addAll(items)

        oldList.addAll(list)

        // The diff must run before items.addAll, because PickItemDiff is handed the live items
        // list; after appending, the old and new lists would be equal and no change would be sent.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(PickItemDiff(items, oldList.toList()))

        items.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so the ids here must match the branches in
        // onCreateViewHolder.
        return when(items[position]) {
            is PickShareUI.Pick -> R.layout.holder_pick_sharing
            is PickShareUI.Banner -> R.layout.list_item_banner_container
            is PickShareUI.NativeAd -> R.layout.layout_native_adview_root
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PickViewHolder -> {
                // This cast holds only while the view type was taken from the same position, which
                // getItemViewType guarantees.
                val item = (items[position] as PickShareUI.Pick)
                holder.bind(item.responseData, tabType)
                holder.setListener(clickListener)
            }

            is HouseBannerViewHolder -> {
                val item = (items[position] as PickShareUI.Banner)
                holder.bind(item.banner)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            R.layout.holder_pick_sharing -> {
                val binding = HolderPickSharingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PickViewHolder(binding)
            }
            R.layout.list_item_banner_container -> {
                val binding = ListItemBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HouseBannerViewHolder(binding)
            }
            else -> {
                // Native-ad rows, and any other id, get a bare holder over the inflated layout;
                // onBindViewHolder leaves them unbound.
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                return object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    fun replaceAll(list: List<PickShareUI>) {
        items.apply {
            clear()
            addAll(list)
        }
        // Every row is redrawn with no item animations.
        notifyDataSetChanged()
    }

    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    fun updateAll(list: List<PickShareUI>) {
        // As in addAll, the diff is taken before clearing, because clear() would empty the list
        // PickItemDiff compares against.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(PickItemDiff(items, list))

        items.run {
            clear()
            addAll(list)
        }
        result.dispatchUpdatesTo(this)
    }

    class PickViewHolder(val binding: HolderPickSharingBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener: OnRecyclerItemClick

        /**
         * Each view state is set in both branches because holders are recycled, so a view could
         * otherwise keep the previous row's lock, color or badge.
         */
        fun bind(pickInfo: PickInfo, tabType: Int) {
            with(binding) {
                if(pickInfo.isPrivate) {
                    lockIcn.visibility = View.VISIBLE
                    dimCover.visibility = View.VISIBLE
                } else {
                    lockIcn.visibility = View.GONE
                    dimCover.visibility = View.GONE
                }

                // The string comparison ignores case, so "true" and "True" also count as manager.
                val stroke = if (pickInfo.is_manager.equals("TRUE", ignoreCase = true)) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
                pickSharingLowProfileContainer.init(pickInfo.profile_thumb, stroke, pickInfo.summary_class)

                if (pickInfo.thumb_img.isNullOrEmpty()) {
                    GlideUtil.loadImage(pickSharingRowImage, R.drawable.logo_bw)
                } else {
                    GlideUtil.loadImage(pickSharingRowImage, pickInfo.thumb_img, ImageView.ScaleType.CENTER_CROP)
                }

                pickSharingLowNickName.text = pickInfo.nickname
                if("TRUE".equals(pickInfo.is_manager, ignoreCase = true)) {
                    pickSharingLowNickName.setTextColor(ContextCompat.getColor(root.context, R.color.manager_text_color))
                } else {
                    pickSharingLowNickName.setTextColor(ContextCompat.getColor(root.context, R.color.black))
                }

                pickSharingRowGameCount.text = root.context.resources.getString(R.string.data_game, pickInfo.bet_game_count)

                pickSharingRowContent.text = pickInfo.comment

                pickSharingLowLikeCount.text = pickInfo.like_cnt.toString()
                pickSharingLowLikeImg.isSelected = pickInfo.like_yn ?: false
                pickSharingLowViewCount.text = pickInfo.view_cnt
                pickSharingLowReplyCount.text = pickInfo.comment_cnt
                pickSharingLowManagerTitle.visibility = if("TRUE".equals(pickInfo.is_manager, ignoreCase = true)) View.VISIBLE else View.GONE

                pickSharingLowDate.text = CommonUtils.getPeriodTimeGenerator(root.context, pickInfo.registeredDate)

                // The parsed value is computed even when return_rate is missing; only the
                // non-empty branch below uses it.
                val rateReturnInt = pickInfo.return_rate.toFloatSafe().toIntDown()
                val rateReturnStringValue = CommonUtils.insertComma(rateReturnInt.toString())
                // A null or empty rate shows "-" rather than a formatted zero.
                if(pickInfo.return_rate.isNullOrEmpty()) {
                    pickSharingLowRateReturn.text = "-"
                } else {
                    pickSharingLowRateReturn.text = root.context.resources.getString(R.string.percent_value, rateReturnStringValue)
                }

                val rateHitInt = pickInfo.hit_rate.toFloatSafe().toIntDown()
                val rateHitStringValue = CommonUtils.insertComma(rateHitInt.toString())
                if(pickInfo.hit_rate.isNullOrEmpty()) {
                    pickSharingLowRateHit.text = "-"
                } else {
                    pickSharingLowRateHit.text = root.context.resources.getString(R.string.percent_value, rateHitStringValue)
                }

                // A bet_result of "0" gives the hit look: hit badge, hit background and border,
                // and no cover.
                if (pickInfo.bet_result == "0") {
                    pickSharingRowHit.visibility = View.VISIBLE
                    root.setBackgroundResource(R.color.hit_bg)
                    pickSharingRowImageBg.setImageResource(R.drawable.border_pick_thump_image_hit_bg)
                    cover.visibility = View.GONE
                } else {
                    pickSharingRowHit.visibility = View.GONE
                    root.setBackgroundResource(R.color.white)
                    pickSharingRowImageBg.setImageResource(R.drawable.border_pick_thump_image_bg)
                    // The cover appears only for a non-empty result other than "0"; for example
                    // "1" shows it, while null or "" hides it.
                    if (pickInfo.bet_result == null) {
                        cover.visibility = View.GONE
                    } else if (pickInfo.bet_result.isNullOrEmpty()) {
                        cover.visibility = View.GONE
                    } else {
                        cover.visibility = View.VISIBLE
                    }
                }

                // Bands are upper-inclusive: up to 5 low, above 5 to 10 middle, above 10 to 20
                // high, above 20 ultra high, so 7.5 gets the middle color.
                if(pickInfo.bet_rate.toFloatSafe() <= 5f) {
                    pickSharingRowRate.setBackgroundResource(R.color.bet_rate_low_bg)
                } else if(pickInfo.bet_rate.toFloatSafe() <= 10f) {
                    pickSharingRowRate.setBackgroundResource(R.color.bet_rate_middle_bg)
                } else if(pickInfo.bet_rate.toFloatSafe() <= 20f) {
                    pickSharingRowRate.setBackgroundResource(R.color.bet_rate_high_bg)
                } else {
                    pickSharingRowRate.setBackgroundResource(R.color.bet_rate_ultra_high_bg)
                }

                pickSharingRowRate.text =
                    if(tabType == 1 || tabType == 6 ) {
                        // Order matters: 1000 is tested before 100, so 1500 shows "999배+" and 150
                        // shows "100배+".
                        if (pickInfo.bet_rate.toFloatSafe() >= 1000) {
                            "999배+"
                        } else if (pickInfo.bet_rate.toFloatSafe() >= 100) {
                            "100배+"
                        } else if (pickInfo.bet_game_count.toIntSafe() == 1) {
                            root.context.resources.getString(R.string.pick_sharing_rate_2value, pickInfo.bet_rate.toFloatSafe())
                        } else {
                            root.context.resources.getString(R.string.pick_sharing_rate_value, pickInfo.bet_rate.toFloatSafe())
                        }
                    } else {
                        // Both branches use the same format, so on these tabs the game count does
                        // not change the text.
                        if (pickInfo.bet_game_count.toIntSafe() == 1) {
                            root.context.resources.getString(R.string.pick_sharing_rate_value, pickInfo.bet_rate.toFloatSafe())
                        } else {
                            root.context.resources.getString(R.string.pick_sharing_rate_value, pickInfo.bet_rate.toFloatSafe())
                        }
                    }

                pickSharingLowTotoGodPoint.visibility = if ("1" == pickInfo.summary_class) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // A null topHit counts as 0; the badge appears from 3 upward, so 3 shows it with
                // its count and 2 hides it.
                topHit.visibility = if((pickInfo.topHit ?: 0) > 2) {
                    topHit.text = root.context.getString(R.string.hit_enter, pickInfo.topHit)
                    View.VISIBLE
                } else {
                    View.GONE
                }

                pickShareRoot.setOnClickListener {
                    // The listener is read when the click happens, not at bind time, so
                    // setListener may run after bind; the position passed is always 0, and
                    // pickInfo identifies the row.
                    clickListener.onItemClick(it, 0, pickInfo)
                }
                pickSharingLowProfileContainer.setOnClickListener {
                    clickListener.onItemClick(it, 0, pickInfo)
                }
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }
    }
}
