/*
 * Shows a two-tab feed pager of ad and shopping lists inside a FeedMainFragment parent, and hands
 * control back to that parent when both lists report they are empty. Each child page reports its
 * emptiness through the two setters, and each setter calls a shared check that only acts once both
 * flags are true. Setup happens in onCompleteViewBinding, which stops early if the activity is
 * gone or the account is not age-verified. It then fills the subtitles, shows the tips bubble, and
 * wires the pager, tabs and buttons.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedSectionFragmentBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.CommonExtension.toHtml
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlwaysFinishActivitiesEnabled
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedContentListFragment
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content.FeedShoppingListFragment
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class FeedSectionFragment : MainBaseFragment<AvtcbLyFeedSectionFragmentBinding>() {

    /**
     * Set during binding setup from the enclosing fragment; until then it is null and the parent
     * call in landingNewsFragment does nothing.
     */
    var parentFragment: FeedMainFragment? = null
    private var isContentListEmpty: Boolean = false
    private var isShoppingListEmpty: Boolean = false
    private var feedPagerAdapter: FeedPagerAdapter? = null

    private val feedTabs: Array<String> by lazy {
        arrayOf("광고 적립", "쇼핑 적립")
    }

    private var currentPagePosition: Int = 0

    /**
     * Builds one page per entry in feedTabs, so the page count and the tab labels stay in step.
     */
    inner class FeedPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return feedTabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Only the position equal to CONTENT's value gets the content list; every other
            // position gets the shopping list, so with two tabs the page that is not CONTENT is
            // shopping.
            if (position == FeedSectionType.CONTENT.value) {
                return FeedContentListFragment.createInstance()
            } else {
                return FeedShoppingListFragment.createInstance()
            }
        }
    }

    fun isContentListEmpty(): Boolean = isContentListEmpty

    fun isShoppingListEmpty(): Boolean = isShoppingListEmpty

    /**
     * Only a true value triggers the check; setting false just clears the flag.
     */
    fun setContentListEmpty(value: Boolean) {
        isContentListEmpty = value
        if (isContentListEmpty) {
            landingNewsFragment()
        }
    }

    fun setShoppingListEmpty(value: Boolean) {
        isShoppingListEmpty = value
        if (isShoppingListEmpty) {
            landingNewsFragment()
        }
    }

    /**
     * Both flags must be true, so the first list to report empty waits for the other one. Any
     * exception from the parent call is logged rather than thrown to the child that reported.
     */
    private fun landingNewsFragment() {
        runCatching {
            if (isContentListEmpty && isShoppingListEmpty) {
                parentFragment?.landingNewsFragment()
            }
        }.onFailure {
            LogTracer.e { "$NAME -> FeedMainFragment exception # $it # " }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCompleteViewBinding() {
        // Binding stops if the host activity is missing, is not AvtDashBoardMainActivity, or is no
        // longer alive.
        val parentActivity = weakParentActivity?.get() as AvtDashBoardMainActivity? ?: return
        if (parentActivity.isAlive.not()) {
            return
        }

        // Without age verification nothing below runs, so the pager, tabs and parentFragment are
        // never set up.
        if (PrefRepository.Account.ageVerified.not()) {
            LogTracer.i { "$NAME -> initFragment -> break { reason: 'ageVerified == false' }" }
            return
        }
        // Warns the user when the device setting that finishes activities on leave is on; setup
        // then continues.
        if (parentActivity.isAlwaysFinishActivitiesEnabled) {
            MessageDialogHelper
                .confirm(
                    activity = parentActivity,
                    message = R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text_2
                )
                .show()
        }
        // Expects the enclosing fragment to be a FeedMainFragment.
        parentFragment = getParentFragment() as FeedMainFragment?

        this@FeedSectionFragment.binding?.avtCpFeedSubtitle?.text = this@FeedSectionFragment.context
            ?.getString(R.string.zenrovel_string_participate_in_feed_and_set_aside_cash_title)
            ?.getInAppPointName()
            ?.toHtml

        this@FeedSectionFragment.binding?.avtCpFeedSubtitleDescription?.text = this@FeedSectionFragment.context
            ?.getString(R.string.zenrovel_string_participate_in_feed_and_set_aside_cash)
            ?.getInAppPointName()

        // The bubble fades in over 400 ms only while the stored tips flag is still true.
        if (PrefRepository.Tips.showFeedTips) {
            this@FeedSectionFragment.binding?.avtCpCfhlLyBubbleTips?.fadeIn(
                duration = 400
            )
        }

        feedPagerAdapter = FeedPagerAdapter(childFragmentManager, lifecycle)
        this@FeedSectionFragment.binding?.avtCpFeedViewpager?.adapter = feedPagerAdapter
        // With two tabs this is 1, which keeps the page that is not shown alive next to the
        // current one.
        this@FeedSectionFragment.binding?.avtCpFeedViewpager?.offscreenPageLimit =
            (feedTabs.size - 1)
        this@FeedSectionFragment.binding?.avtCpFeedViewpager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPagePosition = position
            }
        })

        this@FeedSectionFragment.binding?.avtCpFeedTab?.apply {
            this@FeedSectionFragment.binding?.avtCpFeedViewpager?.let {
                // The callback runs once per tab when attached; it labels the tab from feedTabs by
                // position and sets the same color for selected and unselected text and for the
                // indicator.
                TabLayoutMediator(this@apply, it) { tab, pos ->
                    tab.text = feedTabs[pos]
                    this@apply.setTabTextColors(
                        Color.parseColor("#0091EA"),
                        Color.parseColor("#0091EA")
                    )
                    this@apply.setSelectedTabIndicatorColor(Color.parseColor("#0091EA"))
                }.attach()
            }
        }

        this@FeedSectionFragment.binding?.avtCpCfhlFeedInquiry?.setOnClickListener {
            // 문의하기 이동
            BenefitBehavior.openInquiry(parentActivity)
        }
        // Clearing the stored flag keeps the bubble from fading in on later bindings, and hiding
        // it here removes it right away.
        this@FeedSectionFragment.binding?.avtCpCfhlIvBubbleNotifyClose?.setOnClickListener {
            PrefRepository.Tips.showFeedTips = false
            this@FeedSectionFragment.binding?.avtCpCfhlLyBubbleTips?.toVisible(false)
        }

    }


    companion object {
        const val CODE = "00000"
        const val NAME = "Feed#FeedSectionFragment"

        fun createInstance(): FeedSectionFragment = FeedSectionFragment()
    }

}
