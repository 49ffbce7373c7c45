/*
 * Hosts a pager with up to two sections, the benefit feed and news picks, each added only when its
 * setting is on. When view binding completes, the header close action is wired and initFragment
 * builds the page list, the adapter, the tab buttons and the page-change callback. After that, tab
 * clicks and landingNewsFragment move the pager to fixed indexes. Cash-update events refresh the
 * header balance.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedMainFragmentBinding
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.newspick.NewsPickMainFragment

internal class FeedMainFragment : MainBaseFragment<AvtcbLyFeedMainFragmentBinding>(),
    View.OnClickListener {
    companion object {
        const val NAME = "Feed#FeedMainFragment"
        const val CODE = "00000"

        fun createInstance(): FeedMainFragment = FeedMainFragment()
    }

    /**
     * Runs only when the weakly held parent activity still exists and is alive; otherwise it
     * yields null and nothing is set up. Pages are built in the order feed then news.
     */
    private fun initFragment() = weakParentActivity?.get()?.let { parentActivity ->
        if (parentActivity.isAlive()) {
            // When PlatformExtension reports this option, a confirm dialog is shown, and setup
            // continues either way.
            if (PlatformExtension.isAlwaysFinishActivitiesEnabled(parentActivity)) {
                MessageDialogHelper.confirm(
                    parentActivity,
                    R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text_2
                ).show()
            }

            // Stays 0 unless the news page is added, and then records that page's index; the page
            // callback and the landing choice both read it.
            var newsPosition = 0
            val fragments = ArrayList<Fragment>()

            // 1. 피드 섹션
            LogTracer.i { UseBenefitLog.instance() }
            if (BenefitBehavior.useBenefit) {
                // If creating the feed page throws, the error is printed and the page is skipped,
                // so news would then take index 0.
                try {
                    fragments.add(FeedSectionFragment.createInstance())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 2. 뉴스 섹션
            LogTracer.i { NewsPicksLog.instance() }
            AppConstants.Setting.NewsPicks.let { newsPicksSetting ->
                if (newsPicksSetting.use) {
                    // Read before the add, so it equals the news page's index: 1 when the feed
                    // page is present, 0 when it is not.
                    newsPosition = fragments.size
                    fragments.add(NewsPickMainFragment.createInstance())
                }
                // Each tab button is shown only when its section's setting is on, whether or not
                // creating its page succeeded.
                binding?.avtCpFmfButtonNews?.visibility =  if (newsPicksSetting.use) View.VISIBLE else View.GONE
                binding?.avtCpFmfButtonFeed?.visibility =  if (BenefitBehavior.useBenefit) View.VISIBLE else View.GONE
            }

            val menuSlidePagerAdapter = MenuSlidePagerAdapter(fragments, childFragmentManager, lifecycle)
            binding?.avtCpFmfVpContent?.adapter = menuSlidePagerAdapter
            // Swiping is turned off, so pages change only through setCurrentItem calls from the
            // buttons, the landing choice or landingNewsFragment.
            binding?.avtCpFmfVpContent?.isUserInputEnabled = false

            val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    LogTracer.i { PageSelectedLog(position)() }
                    // The button for the current section is disabled and the other is enabled. For
                    // example, with both pages present, position 1 enables Feed and disables News.
                    binding?.avtCpFmfButtonFeed?.isEnabled = position == newsPosition
                    binding?.avtCpFmfButtonNews?.isEnabled = position != newsPosition
                }
            }
            binding?.avtCpFmfButtonFeed?.setOnClickListener(this)
            binding?.avtCpFmfButtonNews?.setOnClickListener(this)
            binding?.avtCpFmfVpContent?.registerOnPageChangeCallback(onPageChangeCallback)
            // A NEWS landing type opens newsPosition and any other type opens index 0. The
            // callback is then called directly so the button state is set at once, without waiting
            // for the pager to report a selection.
            if (parentActivity.landingType == BottomTabMenuType.NEWS) {
                binding?.avtCpFmfVpContent?.setCurrentItem(newsPosition, false)
                onPageChangeCallback.onPageSelected(newsPosition)
            } else {
                binding?.avtCpFmfVpContent?.setCurrentItem(0, false)
                onPageChangeCallback.onPageSelected(0)
            }
        }
    }

    /**
     * Jumps straight to index 1 when news picks are on. Any exception is logged through
     * LandingNewsErrorLog instead of being thrown.
     */
    fun landingNewsFragment() {
        runCatching {
            if (AppConstants.Setting.NewsPicks.use) {
                binding?.avtCpFmfVpContent?.setCurrentItem(1, false)
            }
        }.onFailure {
            LogTracer.e { LandingNewsErrorLog(it)() }
        }
    }

    /**
     * The feed button scrolls smoothly to index 0 and the news button to index 1; clicks on any
     * other view do nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.avt_cp_fmf_button_feed) binding?.avtCpFmfVpContent?.setCurrentItem(0, true)
        if (view?.id == R.id.avt_cp_fmf_button_news) binding?.avtCpFmfVpContent?.setCurrentItem(1, true)
    }

    /**
     * The header close action closes the parent activity only while that activity is alive; the
     * pages are built after this.
     */
    override fun onCompleteViewBinding() {
        binding?.avtCpFmfHeader?.actionClose {
            weakParentActivity?.get()?.let { parentActivity ->
                if (parentActivity.isAlive()) parentActivity.actionClose()
            }
        }

        initFragment()
    }

    /**
     * Only cash updates are handled, by refreshing the header balance; every other action is just
     * logged.
     */
    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        when (action) {
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                binding?.avtCpFmfHeader?.refreshBalance()
            }

            else -> {
                LogTracer.i { WhenElseLog.instance() }
            }
        }
    }

    // MenuSlidePager Adapter
    inner class MenuSlidePagerAdapter(
        private val fragments: ArrayList<Fragment>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * The page count and the pages come straight from the list built in initFragment, and
         * createFragment returns those prebuilt instances by position.
         */
        override fun getItemCount() = this.fragments.size
        override fun createFragment(position: Int) = this.fragments[position]
    }
}
