/*
 * Binds campaign items into carousel cells and reports taps through the supplied callback. With
 * more than one item, the adapter claims Int.MAX_VALUE positions and maps each position back to a
 * list index by modulo, so the list repeats as the user scrolls. With zero or one item, the count
 * matches the list.
 */
package com.fendabex.drariria.core.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.fendabex.drariria.core.base.RecyclerBaseAdapter
import com.fendabex.drariria.core.helper.AdViewHelper
import com.fendabex.drariria.core.model.offerwallv2.response.CampaignItem
import com.fendabex.drariria.core.text.ThemeColors
import com.fendabex.drariria.core.ui.ImageLoader2
import com.fendabex.drariria.sdk.R
import com.fendabex.drariria.sdk.databinding.NpsTopCarouselItemBinding

internal class CarouselAdapter(
    private val list: List<CampaignItem>,
    private val itemClick: (item: CampaignItem) -> Unit
) : RecyclerBaseAdapter() {

    /**
     * For example, 3 items give Int.MAX_VALUE positions, 1 item gives 1 and none gives 0. A count
     * of 0 means no bind runs, so the modulo below never divides by zero.
     */
    override fun getItemCount(): Int {
        // 아이템이 2개 이상일 때만 무한 스크롤 적용
        return if (list.size > 1) Int.MAX_VALUE else list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CarouselViewHolder)?.run {
            // 실제 데이터 위치를 고려하여 바인딩
            val realPosition = position % list.size
            bind(list[realPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false lets the RecyclerView attach the inflated root itself.
        val layoutBinding = NpsTopCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(layoutBinding)
    }

    /**
     * The class is inner so that bind can call the adapter's itemClick.
     */
    inner class CarouselViewHolder(private val binding: NpsTopCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CampaignItem) {
            // 이미지 로드
            ImageLoader2.load(
                imageView = binding.npsTopCarouselIvCampaignImg,
                imageUrl = item.iconUrl,
                placeholderRes = R.drawable.nps_thumb_null_60
            )
            // 캠페인 타이틀 설정
            binding.npsTopCarouselTvCampaignTitle.text = item.title
            val rewardAmount = item.rewardAmount
            val rewardUnit = item.rewardUnit
            // A prefix is added only when it is non-null and non-empty. For example, the prefix
            // "Up to " and the formatted value "100" give "Up to 100".
            var rewardValue = AdViewHelper.formatReward(rewardAmount, rewardUnit, false)
            val rewardPrefix = item.prefixReward
            if (rewardPrefix != null) {
                if (rewardPrefix.isNotEmpty()) {
                    rewardValue = "$rewardPrefix$rewardValue"
                }
            }
            // 액션 설명 및 리워드 설정
            binding.npsTopCarouselTvCampaignActionDesc.text = item.actionDesc
            binding.npsTopCarouselTvCampaignReward.text = rewardValue
            // The same accent color is used for the reward text and the reward icon tint below.
            binding.npsTopCarouselTvCampaignReward.setTextColor(ThemeColors.accentColor())

            // 리워드 아이콘 틴트 설정
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.npsTopCarouselIvCampaignRewardIcon.drawable),
                ThemeColors.accentColor()
            )

            // 라벨 설정
            item.label?.let { label ->
                binding.npsTopCarouselLlTags.visibility = View.VISIBLE

                // Each label flag shows or hides only its own tag view.
                binding.npsTopCarouselIvBadgeNew.visibility = if (label.isLbNew) View.VISIBLE else View.GONE
                binding.npsTopCarouselTvTagFirstCome.visibility = if (label.isLbLimit) View.VISIBLE else View.GONE
                binding.npsTopCarouselTvTagImmediately.visibility = if (label.isLbImmediate) View.VISIBLE else View.GONE
                binding.npsTopCarouselTvTagBonus.visibility = if (label.isLbBonus) View.VISIBLE else View.GONE

            } ?: run {
                // With no label, the whole tag container is hidden along with the new badge.
                binding.npsTopCarouselLlTags.visibility = View.GONE
                binding.npsTopCarouselIvBadgeNew.visibility = View.GONE
            }

            // 아이템 클릭 이벤트 설정
            itemView.setOnClickListener {
                // The listener captures the item passed to this bind, so a reused holder reports
                // its latest item.
                itemClick(item)
            }
        }
    }
}
