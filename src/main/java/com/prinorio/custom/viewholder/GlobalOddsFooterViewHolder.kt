/*
 * Sets up the footer of the odds list: the toto notice, the company and youth protection sections
 * that depend on the country, and four links. bind first applies the visibility rules. It then
 * attaches click listeners, and each one gets the hosting activity from the root view's context
 * and passes it to an ActivityUtil starter for the terms, privacy policy, company info or youth
 * protection policy screen.
 */
package com.prinorio.custom.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.extension.getActivity
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils

class GlobalOddsFooterViewHolder(
    val binding: LayoutGlobalOddsFooterViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called with no argument, it hides the toto notice.
     */
    fun bind(isTotoVisible: Boolean = false) {
        // 토토 공지 표시 여부
        binding.totoNotice.visibility = if (isTotoVisible) View.VISIBLE else View.GONE

        // Japan is tested before Korea, so the Japan layout wins if both checks hold. Every branch
        // sets all three views, so no earlier state survives on a recycled footer.
        when {
            CommonUtils.isJapan(binding.root.context) -> {
                binding.coInfoRoot.visibility = View.GONE
                binding.youthProtectionPolicyBar.visibility = View.GONE
                binding.totoFooterHomeYouthProtectionPolicy.visibility = View.GONE
            }

            CommonUtils.isKorea(binding.root.context) -> {
                binding.coInfoRoot.visibility = View.VISIBLE
                binding.youthProtectionPolicyBar.visibility = View.VISIBLE
                binding.totoFooterHomeYouthProtectionPolicy.visibility = View.VISIBLE
            }

            else -> {
                binding.coInfoRoot.visibility = View.VISIBLE
                binding.youthProtectionPolicyBar.visibility = View.GONE
                binding.totoFooterHomeYouthProtectionPolicy.visibility = View.GONE
            }
        }

        // Each handler receives this holder as holder, so holder.binding is this footer's own
        // binding.
        binding.totoFooterHomePersonInfo.setOnClickListener { openPrivacyPolicy(this, it) }
        binding.totoFooterHomeTosInfo.setOnClickListener { openTerms(this, it) }
        binding.totoFooterHomeYouthProtectionPolicy.setOnClickListener {
            openYouthProtectionPolicy(this, it)
        }
        binding.totoFooterHomeEntrepreneurInfo.setOnClickListener { openCompanyInfo(this, it) }
    }

    private fun openTerms(
        holder: GlobalOddsFooterViewHolder,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // with makes the context the receiver, so getActivity() is called on the root view's
        // context.
        with(holder.binding.root.context) {
            ActivityUtil.startTermsActivity(getActivity())
        }
    }

    private fun openCompanyInfo(
        holder: GlobalOddsFooterViewHolder,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        with(holder.binding.root.context) {
            ActivityUtil.startCompanyInfoActivity(getActivity())
        }
    }

    private fun openYouthProtectionPolicy(
        holder: GlobalOddsFooterViewHolder,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        with(holder.binding.root.context) {
            ActivityUtil.startYouthProtectionPolicyActivity(getActivity())
        }
    }


    private fun openPrivacyPolicy(
        holder: GlobalOddsFooterViewHolder,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        with(holder.binding.root.context) {
            ActivityUtil.startPrivacyPolicyActivity(getActivity())
        }
    }
}
