/*
 * Hosts a tab screen whose ViewPager holds an optional reward feed fragment from the BuzzAd
 * benefit SDK and an optional news fragment, switched by header buttons rather than by swiping.
 * Construction and onCompleteViewBinding make sure BenefitBehavior is initialized, then call
 * initFragment. initFragment builds the page list, wires the adapter and page listener, and starts
 * the feed load, whose callbacks reveal the pager and fill in the reward total. Page selection
 * drives shared view state: which buttons are enabled, header and tip bubble visibility, an ADID
 * check on page 0 and news refreshes. onResume may start the CashPop service after a short delay,
 * and flow broadcasts refresh the header balance.
 */
package com.zenrovel.sdk.cashbutton.ui.common.feed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants.Setting.NewsPicks
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.MessageDialogHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerBroadcast
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyFeedMainFragmentBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.PlatformExtension.isAlwaysFinishActivitiesEnabled
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.main.MainBaseFragment
import com.zenrovel.sdk.cashbutton.ui.common.newspick.NewsPickMainFragment
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed

class FeedMainFragment : MainBaseFragment<AvtcbLyFeedMainFragmentBinding>(), View.OnClickListener {

    /**
     * Runs at construction, before onCreate and any view work, so BenefitBehavior is initialized
     * from the application context; the isInitialized guard skips the call once initialization has
     * happened.
     */
    init {
        LogTracer.i { "ZenviTec#FeedMainFragment -> init" }
        // BenefitBehavior 초기화
        if (!BenefitBehavior.isInitialized) {
            LogTracer.i { "ZenviTec#FeedMainFragment -> init -> BenefitBehavior.init" }
            BenefitBehavior.initialize(CashButtonSetting.appContext)
        }
    }

    companion object {
        const val CODE = "00000"
        const val NAME = "ZenviTec#FeedMainFragment"

        /**
         * Factory with no arguments; the fragment reads its configuration from BenefitBehavior,
         * NewsPicks and PrefRepository rather than from a Bundle.
         */
        fun createInstance(): FeedMainFragment {
            return FeedMainFragment()
        }
    }


    /**
     * Builds the pager after BenefitBehavior is ready. It returns early when the fragment is no
     * longer available or the account has not passed age verification, which leaves the pager
     * without an adapter. Page order is fixed: the feed fragment, when added, is index 0 and the
     * news fragment follows it.
     */
    private fun initFragment() {

        LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment" }
        if (available.not()) {
            LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment -> break { reason: 'isAvailable == false' }" }
            return
        }
        if (PrefRepository.Account.ageVerified.not()) {
            LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment -> break { reason: 'ageVerified == false' }" }
            return
        }
        // All view setup runs only while the parent activity is still referenced; with a cleared
        // weak reference the screen stays empty.
        weakParentActivity?.get()?.let { parentActivity ->
            // create FragmentStatePagerAdapter and create/add the feedFragment to list
            val fragments = arrayListOf<Fragment>()

            // always Finish Activities 알림창 on Warn 발생
            if (parentActivity.isAlwaysFinishActivitiesEnabled()) {
                // Shows a confirm dialog when isAlwaysFinishActivitiesEnabled reports true; setup
                // continues without waiting for it.
                MessageDialogHelper.confirm(context = parentActivity, R.string.zenrovel_string_message_is_always_activity_finished_on_warn_text_2).show()
            }


            // feedFragment 설정
            if (BenefitBehavior.useBenefit) {
                // [1] BuzzAdFeed instance
                val buzzAdFeed = BuzzAdFeed.Builder()
                    .feedConfig(BenefitBehavior.createCashButtonFeedConfig().build())
                    .build()
                // The pager stays hidden until the feed load reports success or error, so an empty
                // feed page is not shown while ads load; when news is enabled, the news block
                // below makes it visible again at once.
                binding?.avtCpCfhlVpContent?.toVisible(false)

                try {
                    // The fragment is taken from the feed only when the SDK reports itself
                    // initialized. If that getter throws, the error is logged and the list lacks
                    // the feed page, which moves the news page to index 0.
                    if (BenefitBehavior.isInitialized) {
                        // [2] BuzzAdFeedFragment instance
                        val feedFragment = buzzAdFeed.fragment
                        LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment::feedFragment { fragment: # $feedFragment # }" }
                        fragments.add(feedFragment)
                    }
                } catch (e: Throwable) {
                    LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment::feedFragment::exception # $e #" }
                }

                // [3] load and set callback of BuzzAdFeed.FeedLoadListener
                buzzAdFeed.load(object : BuzzAdFeed.FeedLoadListener {
                    // On load failure the pager is shown anyway, but only if the fragment is still
                    // available when the callback arrives. With news enabled, the pager jumps to
                    // index 1, the news position when the feed fragment was added.
                    override fun onError(error: AdError) {
                        LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment::buzzAdFeed.load::onError { error: $error }" }
                        if (available) {
                            binding?.avtCpCfhlVpContent?.toVisible(true)
                            if (NewsPicks.use) {
                                binding?.avtCpCfhlVpContent?.setCurrentItem(1, false)
                            }
                        }
                    }

                    // On success the pager is shown and the total reward label gets the feed's
                    // available rewards, converted to a cash string by BenefitBehavior. The tip
                    // bubble fades in over 400 ms unless the user closed it earlier.
                    override fun onSuccess() {
                        LogTracer.i { "ZenviTec#FeedMainFragment -> initFragment::buzzAdFeed.load::success { isAvailable: $available }" }
                        if (available) {
                            binding?.avtCpCfhlVpContent?.toVisible(true)
                            this@FeedMainFragment.feedTotalReward(BenefitBehavior.getRewardExchangeCashToString(buzzAdFeed.availableRewards))

                            if (PrefRepository.Tips.showFeedTips) {
                                binding?.avtCpCfhlLyBubbleTips?.fadeIn(400)
                            }
                        }
                    }
                })
            }


            // 뉴스피드 프래그먼트 등록
            var currentNewsPosition = 0
            // currentNewsPosition records where news lands: 1 after a feed page, 0 when the feed
            // was skipped or disabled; it stays 0 when news is disabled.
            if (NewsPicks.use) {
                currentNewsPosition = fragments.size
                fragments.add(NewsPickMainFragment())
                binding?.avtCpCfhlVpContent?.toVisible(true)
            }


            // viewPager 설정
            binding?.avtCpCfhlButtonNews?.visibility = if (NewsPicks.use) View.VISIBLE else View.GONE
            // Each header button is shown only when its page type is enabled.
            binding?.avtCpCfhlButtonFeed?.visibility = if (BenefitBehavior.useBenefit) View.VISIBLE else View.GONE

            // The adapter gets the list built above, so the page count is 0, 1 or 2.
            val pagerAdapter = FeedPagerAdapter(childFragmentManager, fragments)
            binding?.avtCpCfhlVpContent?.adapter = pagerAdapter
            // Swiping is turned off, so pages change only through the header buttons and the
            // setCurrentItem calls in this fragment.
            binding?.avtCpCfhlVpContent?.setSwipePagingEnabled(false)

            // ViewPagerSelectListener
            val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Applies per-page state. Example with both pages: currentNewsPosition is 1.
                // Selecting 0 disables the feed button, enables the news button and shows the feed
                // header and tip bubble; selecting 1 reverses all four.
                override fun onPageSelected(position: Int) {
                    // Index 0 triggers an advertising ID check. A valid ID without tracking limits
                    // is sent to updateDeviceADID only when isUpdate is set. An invalid or
                    // tracking-limited ID opens the limit-ad-tracking dialog.
                    if (position == 0) {
                        PlatformDeviceManager.retrieveDeviceADID(parentActivity) { advertisingInfo ->
                            if (advertisingInfo.isValid && advertisingInfo.isLimitAdTrackingEnabled.not()) {
                                if (advertisingInfo.isUpdate) {
                                    PlatformDeviceManager.updateDeviceADID(
                                        activity = parentActivity,
                                        adid = advertisingInfo.adid,
                                        callback = { })
                                }
                            } else {
                                PlatformDeviceManager.showLimitAdTrackingDialog(parentActivity)
                            }
                        }
                    }
                    // Refreshes the news fragment whenever its page is selected; the adapter
                    // ignores other pages.
                    pagerAdapter.refreshNewsPageAt(position)

                    binding?.avtCpCfhlButtonFeed?.isEnabled = (position == currentNewsPosition)
                    binding?.avtCpCfhlButtonNews?.isEnabled = (position != currentNewsPosition)
                    binding?.avtCpCfhlFeedHeader?.toVisible(position != currentNewsPosition)
                    binding?.avtCpCfhlLyBubbleTips?.toVisible(position != currentNewsPosition)
                }
            }
            binding?.avtCpCfhlVpContent?.addOnPageChangeListener(pageChangeListener)

            // FeedInquiry
            binding?.avtCpCfhlFeedInquiry?.toVisible(true)

            this.binding?.avtCpCfhlButtonFeed?.setOnClickListener(this)
            this.binding?.avtCpCfhlButtonNews?.setOnClickListener(this)
            this.binding?.avtCpCfhlFeedInquiry?.setOnClickListener(this)
            this.binding?.avtCpCfhlIvBubbleNotifyClose?.setOnClickListener(this)

            // ViewPager does not call onPageSelected when the requested item equals the current
            // one, as for index 0 on a fresh adapter, so the listener is invoked directly to apply
            // the landing page's button and header state.
            if (parentActivity.landingType == BottomTabMenuType.NEWS) {
                // viewPager.setCurrentItem
                binding?.avtCpCfhlVpContent?.setCurrentItem(currentNewsPosition, false)
                pageChangeListener.onPageSelected(currentNewsPosition)
            } else {
                // viewPager.setCurrentItem
                binding?.avtCpCfhlVpContent?.setCurrentItem(0, false)
                pageChangeListener.onPageSelected(0)
            }

        }
    }


    /**
     * Serves the prebuilt fragments from the list instead of creating them in getItem;
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed.
     */
    inner class FeedPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * getItem returns the list entry itself, so refresh reaches the same NewsPickMainFragment
         * instance the pager shows; nothing happens while the host fragment is unavailable.
         */
        fun refreshNewsPageAt(position: Int) {
            if (this@FeedMainFragment.available) {
                val instance = getItem(position)
                if (instance is NewsPickMainFragment) {
                    instance.refresh()
                }
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }


    /**
     * Does nothing while the activity is finishing. The reward text is written only when the label
     * is visible, and if setting it throws, the label falls back to "-". The aside label then gets
     * the filled point icon and its fixed cash string.
     */
    fun feedTotalReward(reward: String) {
        weakParentActivity?.get()?.let { activity ->
            if (activity.isFinishing.not()) {
                try {
                    if (binding?.avtCpCfhlTvTotalReward?.visibility == View.VISIBLE) {
                        this.binding?.avtCpCfhlTvTotalReward?.text = reward
                    }
                } catch (e: Exception) {
                    if (binding?.avtCpCfhlTvTotalReward?.visibility == View.VISIBLE) {
                        this.binding?.avtCpCfhlTvTotalReward?.text = "-"
                    }
                }

                this.binding?.avtCpCpfhlTvRewardAside?.setFillPointIcon(R.color.avt_theme_0091EA, R.color.avt_theme_FFFFFF, invisibleBorder = true)
                this.binding?.avtCpCpfhlTvRewardAside?.text = getString(R.string.zenrovel_string_can_be_set_aside_cash)
            }
        }
    }

    /**
     * super runs first, then the consent call passes the marketing consent state to the BuzzAd SDK
     * on each creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogTracer.i { "ZenviTec#FeedMainFragment -> onCreate" }
        super.onCreate(savedInstanceState)
        // BuzzAd SDK 에 마케팅 수신동의 정보 전달
        BenefitBehavior.setGrantConsent()
    }

    override fun onCompleteViewBinding() {
        LogTracer.i { "ZenviTec#FeedMainFragment -> onCompleteViewBinding" }

        // The header close action goes to the parent activity's actionClose while the activity is
        // still referenced.
        this.binding?.avtCpFmfHeader?.actionClose { _ ->
            this.weakParentActivity?.get()?.let { activity -> activity.actionClose() }
        }

        // 현재포인트명 적용
        binding?.avtCpCfhlFeedAside?.let { feedAsideTextView ->
            val asideText = binding?.avtCpCfhlFeedAside?.text?.toString() ?: ""
            // Replaces the layout's aside text with getInAppPointName applied to it; missing text
            // becomes an empty string first.
            feedAsideTextView.text = getInAppPointName(asideText)
        }

        // initFragment runs at once only when the SDK is both initialized and configured.
        // Otherwise it waits for the initialize callback, which is registered only if the parent
        // activity is still referenced.
        if (BenefitBehavior.isInitialized && BenefitBehavior.hasConfig) {
            // Initialized by application scope.
            initFragment()
        } else {
            // BenefitBehavior 초기화 후 화면 구성
            this.weakParentActivity?.get()?.let { activity ->
                BenefitBehavior.initialize(activity.application) {
                    initFragment()
                }
            }
        }
    }

    /**
     * With benefits enabled, a check runs 500 ms later on the main thread. CashPop starts only
     * when overlay permission is granted, pop is enabled and the landing flag is set. The flag is
     * cleared after each run, so later resumes skip the start until it is set again.
     */
    override fun onResume() {
        LogTracer.i { "ZenviTec#FeedMainFragment -> onResume" }
        if (BenefitBehavior.useBenefit) {
            Handler(Looper.getMainLooper()).postDelayed({
                weakParentActivity?.get()?.let { parentActivity ->
                    if (BenefitBehavior.hasCashPopOverlayPermission(parentActivity)
                        && BenefitBehavior.isPopEnable
                        && parentActivity.isLandingCheckPermission
                    ) {
                        // Run CashPop Service
                        BenefitBehavior.startCashPopService(parentActivity.application)
                        // For the isHaruWeatherApp host, the notification bar is switched to cash
                        // mode and a balance update is broadcast.
                        if (CashButtonSetting.isHaruWeatherApp) {
                            PrefRepository.NotificationBar.useCash = true
                            FlowerBroadcast.updatedReceivableBalance()
                        }
                    }
                    parentActivity.isLandingCheckPermission = false
                }
            }, 500)
        }
        super.onResume()
    }

    /**
     * Only cash updates are handled, refreshing the header balance while the fragment is
     * available; any other action is logged and ignored.
     */
    override fun receiveFlowerObserver(action: FlowerAction, extras: Bundle) {
        when (action) {
            FlowerAction.ACTION_NAME_CASH_UPDATE -> {
                if (this.available) {
                    LogTracer.i { "ZenviTec#FeedMainFragment -> receiveFlowerObserver::ACTION_NAME_CASH_UPDATE" }
                    binding?.avtCpFmfHeader?.refreshBalance()
                }
            }
            else -> {
                LogTracer.i { "ZenviTec#FeedMainFragment::When@else" }
            }
        }
    }

    /**
     * Inquiry opens the SDK inquiry page. The bubble close button stores showFeedTips = false, so
     * later successful loads keep the bubble hidden. The feed and news buttons scroll the pager
     * with animation.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.avt_cp_cfhl_feed_inquiry -> {
                    BenefitBehavior.showInquiryPage(view.context)
                }
                R.id.avt_cp_cfhl_iv_bubble_notify_close -> {
                    PrefRepository.Tips.showFeedTips = false
                    binding?.avtCpCfhlLyBubbleTips?.toVisible(false)
                }
                else -> {
                    // Targets are fixed indices: feed 0, news 1, and any other id falls back to 0.
                    var currentItem = 0
                    when (view.id) {
                        R.id.avt_cp_cfhl_button_feed -> currentItem = 0
                        R.id.avt_cp_cfhl_button_news -> currentItem = 1
                    }
                    binding?.avtCpCfhlVpContent?.setCurrentItem(currentItem, true)
                }
            }
        }
    }
}
