/*
 * Shows a list of FAQ entries read from the bundled asset faq.json, with each row able to expand
 * to show its answer. onCreate sets up the list widget, marks it as loading and registers a retry
 * action, then calls requestFaqList. requestFaqList parses the asset through loadFaqAsset and
 * hands the entries to a FaqListAdapter, but only while the base class's available flag is true.
 * Other screens open this one through the companion start method.
 */
package com.zenrovel.sdk.cashbutton.ui.common.faq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.faq.FaqEntity
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFaqActivityBinding
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyListRowFaqContentBinding
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import org.json.JSONArray

class FaqActivity : AppBaseActivity<AvtcbLyFaqActivityBinding>() {
    override val activityTransitionType = ActivityTransitionType.NONE

    /**
     * Each call reads and parses the whole asset again and returns a new list. Each array element
     * becomes one FaqEntity built from its section, question and answer keys, in array order.
     */
    private fun loadFaqAsset() = buildList<FaqEntity> {
        val assetText = PlatformExtension.assetText(this@FaqActivity, "faq.json")
        JSONExtension.until(JSONArray(assetText)) { faqEntry ->
            val faqEntity = with(JSONExtension) {
                FaqEntity(
                    section = faqEntry.toStringValue("section"),
                    question = faqEntry.toStringValue("question"),
                    answer = faqEntry.toStringValue("answer"),
                )
            }
            add(faqEntity)
        }
    }

    private fun requestFaqList() {
        // When available is false, no adapter is set, so the list keeps the LOADING status that
        // onCreate gave it until a retry succeeds.
        if (available) {
            binding?.avtCpFaWrapFaqList?.setListAdapter(FaqListAdapter(loadFaqAsset()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.avtCpFaHeader?.actionBack { finish() }
        // The layout manager and fixed-size setting are applied before requestFaqList at the end
        // of onCreate, so they are in place before any adapter is attached.
        val rvLinearLayoutManager = LinearLayoutManager(this)
        binding?.avtCpFaWrapFaqList?.setListHasFixedSize(true)
        binding?.avtCpFaWrapFaqList?.setListLayoutManager(rvLinearLayoutManager)
        binding?.avtCpFaWrapFaqList?.setStatus(ComplexListView.ComplexStatus.LOADING)
        // A retry rebuilds the list from the asset and replaces the current adapter.
        binding?.avtCpFaWrapFaqList?.actionRetry {
            if (available) {
                requestFaqList()
            }
        }
        requestFaqList()
    }

    inner class FaqListAdapter(private val faqs: List<FaqEntity>) : androidx.recyclerview.widget.RecyclerView.Adapter<FaqListAdapter.ItemViewHolder>() {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bindView(entity = faqs[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemBinding = AvtcbLyListRowFaqContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(itemBinding = itemBinding)
        }

        override fun getItemCount(): Int = faqs.size

        inner class ItemViewHolder(private val itemBinding: AvtcbLyListRowFaqContentBinding) : RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * Every bind resets the row to collapsed, because holders are recycled and would
             * otherwise keep the previous row's expanded state. Expansion is not stored per
             * position, so a row that scrolls off screen and back shows up collapsed again.
             */
            fun bindView(entity: FaqEntity) {
                // The section value is never shown. Each row displays only the question as its
                // title and the answer as its content.
                itemBinding.avtCpLrfclTvContent.text = entity.answer
                itemBinding.avtCpLrfclTvTitle.text = entity.question
                itemBinding.avtCpLrfclTvContent.isVisible = false
                itemBinding.avtCpLrfclIvArrow.setImageResource(com.zenrovel.sdk.cashbutton.R.drawable.avtcb_vd_drop_black_12x6)
                // Toggles the answer and swaps the arrow icon accordingly.
                itemBinding.avtCpLrfclLyAction.setOnClickListener {
                    if (itemBinding.avtCpLrfclTvContent.isVisible) {
                        itemBinding.avtCpLrfclTvContent.isVisible = false
                        itemBinding.avtCpLrfclIvArrow.setImageResource(com.zenrovel.sdk.cashbutton.R.drawable.avtcb_vd_drop_black_12x6)
                    } else {
                        itemBinding.avtCpLrfclTvContent.isVisible = true
                        itemBinding.avtCpLrfclIvArrow.setImageResource(com.zenrovel.sdk.cashbutton.R.drawable.avtcb_vd_fold_black_12x6)
                    }
                }
            }
        }

    }

    companion object {
        const val CODE = "00100"
        const val NAME = "FaqActivity"

        /**
         * setFlags replaces any flags already on the Intent with FLAG_ACTIVITY_CLEAR_TOP. If an
         * instance of this screen is already in the task, the activities above it are cleared
         * rather than a second copy being stacked.
         */
        fun start(activity: Activity) {
            activity.start(
                Intent(activity, FaqActivity::class.java).apply {
                    setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                ActivityTransitionType.NONE.value,
                false,
            )
        }
    }
}
