/*
 * A RecyclerView adapter that turns a list of shared pick posts into rows of one layout, styling
 * each row by privacy, manager status, hit result and bet rate, and opening a detail screen when a
 * row is tapped. All rows come from one private list, which addAll, addAllCheckHitList,
 * replaceAll, showHitList() and setItems change. Every one of them except setItems calls
 * notifyDataSetChanged. Two public fields are read later: tabType while binding, to choose the
 * rate label, and showHitList while appending, to keep only hits. showHitList() filters the
 * current list in place, so dropped rows stay gone until the caller loads them again.
 */
package com.prinorio.ui.user.myPickShare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.HolderPickSharingBinding
import com.prinorio.extension.getActivity
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toIntDown
import com.prinorio.network.respone.picksharing.MyPickShareResponse.PickInfo
import com.prinorio.ui.main.MainActivity
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class MyPickShareAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The only data source for getItemCount and onBindViewHolder, so a change here must be
    // followed by a notify call before the rows match it.
    private val items = ArrayList<PickInfo>()
    // Values 1 and 6 turn on capped rate labels in bind; any other value always shows the
    // formatted rate.
    var tabType = 1
    // Read only by addAllCheckHitList; setHitList or a direct write changes it, and neither
    // refilters rows already in the list.
    var showHitList = false

    class PickViewHolder(val binding: HolderPickSharingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pickInfo: PickInfo,
                 tabType: Int) {
            // Both branches set every view they touch because holders are recycled; skipping the
            // else would leave a lock or dim cover from an earlier private post.
            if (pickInfo.isPrivate) {
                binding.lockIcn.visibility = View.VISIBLE
                binding.dimCover.visibility = View.VISIBLE

            } else {
                binding.lockIcn.visibility = View.GONE
                binding.dimCover.visibility = View.GONE
            }
            // is_manager is nullable, so null is treated the same as false here and in the
            // nickname colour and title checks below.
            val stroke = if (pickInfo.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
            binding.pickSharingLowProfileContainer.init(pickInfo.profile_thumb, stroke, pickInfo.summary_class)
            // A null or empty thumbnail shows the logo drawable instead, so an image left by the
            // holder's previous item is never kept.
            if (pickInfo.thumb_img== null || pickInfo.thumb_img?.length == 0) {
                GlideUtil.loadImage(binding.pickSharingRowImage, R.drawable.logo_bw)
            } else {
                GlideUtil.loadImage(binding.pickSharingRowImage, pickInfo.thumb_img, ImageView.ScaleType.CENTER_CROP)
            }
            binding.pickSharingLowNickName.text = pickInfo.nickname

            if (pickInfo.is_manager == true) {
                binding.pickSharingLowNickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.manager_text_color))
            } else {
                binding.pickSharingLowNickName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }

            binding.pickSharingRowGameCount.text = binding.root.context.resources.getString(R.string.data_game, pickInfo.bet_game_count.toString())
            binding.pickSharingRowContent.text = pickInfo.comment

            binding.pickSharingLowLikeCount.text = pickInfo.like_cnt.toString()
            binding.pickSharingLowLikeImg.isSelected = pickInfo.like_yn ?: false
            binding.pickSharingLowViewCount.text = pickInfo.view_cnt
            binding.pickSharingLowReplyCount.text = pickInfo.comment_cnt
            binding.pickSharingLowManagerTitle.visibility = if (pickInfo.is_manager == true) View.VISIBLE else View.GONE
            binding.pickSharingLowDate.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, pickInfo.registeredDate)

            // The string is parsed, passed through toIntDown and given to insertComma before the
            // null check, but the result is only shown when return_rate is non-empty; otherwise
            // the row shows "-".
            val result_return = CommonUtils.insertComma(pickInfo.return_rate.toFloatSafe().toIntDown().toString())

            if (pickInfo.return_rate == null || pickInfo.return_rate?.length == 0) {
                binding.pickSharingLowRateReturn.text = "-"
            } else {
                binding.pickSharingLowRateReturn.text = binding.root.context.resources.getString(R.string.percent_value, result_return)
            }

            val result_hit = CommonUtils.insertComma(pickInfo.hit_rate.toFloatSafe().toIntDown().toString())
            if (pickInfo.hit_rate == null || pickInfo.hit_rate?.length == 0) {
                binding.pickSharingLowRateHit.text = "-"
            } else {
                binding.pickSharingLowRateHit.text = binding.root.context.resources.getString(R.string.percent_value, result_hit)
            }

            // A bet_result of "0" marks a hit pick
            if (pickInfo.bet_result == "0") {
                binding.pickSharingRowHit.visibility = View.VISIBLE
                binding.root.setBackgroundResource(R.color.hit_bg)
                binding.pickSharingRowImageBg.setImageResource(R.drawable.border_pick_thump_image_hit_bg)
                binding.cover.visibility = View.GONE
            } else {
                // Any result other than "0" clears the hit styling. The cover is shown only for a
                // non-null, non-empty bet_result, so both null and "" hide it.
                binding.pickSharingRowHit.visibility = View.GONE
                binding.root.setBackgroundResource(R.color.white)
                binding.pickSharingRowImageBg.setImageResource(R.drawable.border_pick_thump_image_bg)
                if (pickInfo.bet_result == null) {
                    binding.cover.visibility = View.GONE
                } else if (pickInfo.bet_result != null && pickInfo.bet_result?.length != 0) {
                    binding.cover.visibility = View.VISIBLE
                } else {
                    binding.cover.visibility = View.GONE
                }
            }

            // The bands are upper-inclusive: 5 gives low, 7.5 gives middle, 20 gives high, and
            // 20.1 gives ultra high.
            if (pickInfo.bet_rate.toFloatSafe() <= 5f) {
                binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_low_bg)
            } else if (pickInfo.bet_rate.toFloatSafe() <= 10f) {
                binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_middle_bg)
            } else if (pickInfo.bet_rate.toFloatSafe() <= 20f) {
                binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_high_bg)
            } else {
                binding.pickSharingRowRate.setBackgroundResource(R.color.bet_rate_ultra_high_bg)
            }

            // With tabType 1 or 6, a rate of 1500 shows "999배+" and 150 shows "100배+". With
            // tabType 2, the same 150 goes through the format strings. A single-game pick uses
            // pick_sharing_rate_2value and any other game count uses pick_sharing_rate_value.
            binding.pickSharingRowRate.text = when {
                tabType == 1 || tabType == 6 -> {
                    when {
                        pickInfo.bet_rate.toFloatSafe() >= 1000F -> "999배+"
                        pickInfo.bet_rate.toFloatSafe() >= 100F -> "100배+"
                        pickInfo.bet_game_count != 1 -> {
                            binding.root.context.resources.getString(R.string.pick_sharing_rate_value, pickInfo.bet_rate.toFloatSafe())
                        }
                        else -> {
                            binding.root.context.resources.getString(R.string.pick_sharing_rate_2value, pickInfo.bet_rate.toFloatSafe())
                        }
                    }
                }
                pickInfo.bet_game_count != 1 -> {
                    binding.root.context.resources.getString(R.string.pick_sharing_rate_value, pickInfo.bet_rate.toFloatSafe())
                }
                else -> {
                    binding.root.context.resources.getString(R.string.pick_sharing_rate_2value, pickInfo.bet_rate.toFloatSafe())
                }
            }

            // The same summary_class value was also passed to the profile container above; only
            // "1" shows this badge.
            if ("1" == pickInfo.summary_class) {
                binding.pickSharingLowTotoGodPoint.visibility = View.VISIBLE
            } else {
                binding.pickSharingLowTotoGodPoint.visibility = View.GONE
            }

            // A null topHit counts as 0, so the badge appears only from 3 upward, for example
            // topHit 3 fills hit_enter with 3.
            if ((pickInfo.topHit ?: 0) > 2) {
                binding.topHit.visibility = View.VISIBLE
                binding.topHit.text = binding.root.context.getString(R.string.hit_enter, pickInfo.topHit)
            } else {
                binding.topHit.visibility = View.GONE
            }

            // The listener is set again on every bind so that a recycled row opens the item it now
            // shows.
            binding.root.setOnClickListener { view -> onRowClick(pickInfo, binding, view) }
        }

        companion object {
            /**
             * Kept in the companion so the click path uses only the item, binding and view passed
             * in, not holder fields.
             */
            private fun onRowClick(
                pickInfo: PickInfo,
                binding: HolderPickSharingBinding,
                view: View,
            ) {

                // A private post stops here with a toast only when the logged-in user key differs
                // from the author's; authors can still open their own private posts.
                if (ScoreApp.preference.loginTypeUserKey != pickInfo.user_key && pickInfo.isPrivate) {
                    Toast.makeText(view.context, "친구 공개 설정된 글입니다.", Toast.LENGTH_SHORT).show()
                    return
                }
                // Inside MainActivity no view is passed. Elsewhere the row image is passed as an
                // extra argument to the detail launch.
                if (view.context.getActivity() is MainActivity) {
                    ActivityUtil.startPickDetailActivity(view.context.getActivity(), pickInfo.seq, pickInfo.nickname, false)
                } else {
                    ActivityUtil.startPickDetailActivity(view.context.getActivity(), pickInfo.seq, pickInfo.nickname, false, binding.pickSharingRowImage)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds PickViewHolder, so this check always succeeds.
        if (holder is PickViewHolder) {
            holder.bind(items[position], tabType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderPickSharingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PickViewHolder(binding)
    }

    fun addAll(list: List<PickInfo>) {
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    // When showHitList is true, only entries whose bet_result is "0" are appended. An all-miss
    // page adds nothing but still triggers a full refresh.
    fun addAllCheckHitList(list: List<PickInfo>) {
        if (showHitList) {
            val temp = ArrayList<PickInfo>()
            list.forEach {
                if (it.bet_result == "0") {
                    temp.add(it)
                }
            }
            this.items.addAll(temp)
        } else {
            this.items.addAll(list)
        }
        notifyDataSetChanged()
    }

    // Clears and refills in one step, so the old rows disappear at the same notify as the new ones
    // arrive.
    fun replaceAll(list: List<PickInfo>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    fun setHitList(checked: Boolean) {
        showHitList = checked
    }

    // This does not read the showHitList flag: it always filters. For example, 10 rows with 3 hits
    // leave 3 rows and return 3.
    fun showHitList(): Int {
        val temp = ArrayList<PickInfo>()
        items.forEach {
            if (it.bet_result == "0") {
                temp.add(it)
            }
        }
        items.clear()
        items.addAll(temp)
        notifyDataSetChanged()
        return items.size
    }

    // No notify call here, so the caller must refresh the adapter or the visible rows stay out of
    // step with the list.
    fun setItems(list: List<PickInfo>) {
        this.items.clear()
        this.items.addAll(list)
    }

}
