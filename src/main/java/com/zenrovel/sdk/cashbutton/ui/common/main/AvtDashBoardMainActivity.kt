/*
 * Hosts a bottom-tab dashboard that swaps several main fragments inside one content container and
 * keeps a linear banner in step with the activity lifecycle. A MainParcel can arrive in the launch
 * intent, a new intent or the saved state. Each one goes through moveToLanding, which records the
 * landing fields, selects the tab view and calls onSelected. onSelected maps the tab to a string
 * key, and transactionFragment uses that key to create a fragment lazily, cache it in fragmentList
 * and show it while hiding the rest. clearFragment runs before each fresh landing so that the
 * cache and the fragment manager start empty together.
 */
package com.zenrovel.sdk.cashbutton.ui.common.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.extraParcel
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.core.extension.startResult
import com.zenrovel.sdk.cashbutton.core.flow.FlowerAction
import com.zenrovel.sdk.cashbutton.core.flow.FlowerEventListener
import com.zenrovel.sdk.cashbutton.core.widget.bottomtab.IBottomTabCallback
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyMainContainerActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity
import com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.FeedMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.inventory.InventoryMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.more.MoreMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.offerwall.OfferWallMainFragment
import com.zenrovel.sdk.cashbutton.ui.common.use.UseCashMainFragment

internal class AvtDashBoardMainActivity : AppBaseActivity<AvtcbLyMainContainerActivityBinding>(), IBottomTabCallback {

    /**
     * Key of the fragment last shown by transactionFragment, and the only one onActivityResult
     * forwards to; it stays empty until a tab is first selected, so earlier results reach no
     * fragment.
     */
    private var currentFragmentName: String = ""
    /**
     * Cache keyed by the same strings makeFragmentByName accepts, emptied by clearFragment; the
     * event observer casts every value to MainBaseFragment.
     */
    private val fragmentList: HashMap<String, Fragment> = hashMapOf()

    override val activityTransitionType: ActivityTransitionType = ActivityTransitionType.NONE

    /**
     * Set from the parcel in moveToLanding and written back in onSaveInstanceState, where null
     * becomes an empty string.
     */
    var landingAdvertiseID: String? = null
    /**
     * Read only when the offerwall fragment is created, so a new value affects it only after
     * clearFragment has dropped the cached instance.
     */
    var isClickMainAttendanceBox = false
    var isRefreshOfferwallList = false
    var isLandingCheckPermission = false
    var landingType: BottomTabMenuType = BottomTabMenuType.NONE

    fun actionClose() = finish()

    fun feedTotalReward(reward: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onCreateAfterAction(savedInstanceState)
    }

    override fun onSelected(selectTab: BottomTabMenuType) {
        // The load call below runs only for a banner that reports itself already loaded, so each
        // tab switch reloads it.
        LogTracer.e { "$ViewName -> onSelected -> banner is loaded # ${binding?.avtCpMcaLinearBanner?.isLoaded()} #" }
        // reload the banner only when it has already been loaded
        if (binding?.avtCpMcaLinearBanner?.isLoaded() == true) {
            binding?.avtCpMcaLinearBanner?.load()
        }
        // NEWS and FEED map to one key and so share a single fragment instance; any other tab
        // falls to the empty branch and leaves the shown fragment unchanged.
        when (selectTab) {
            BottomTabMenuType.OFFERWALL -> {
                transactionFragment("OfferwallMainFragment")
            }
            BottomTabMenuType.NEWS, BottomTabMenuType.FEED -> {
                transactionFragment("Feed#FeedMainFragment")
            }
            BottomTabMenuType.USE -> {
                transactionFragment("UseCashMainFragment")
            }
            BottomTabMenuType.INVENTORY -> {
                transactionFragment("InventoryMainFragment")
            }
            BottomTabMenuType.MORE -> {
                transactionFragment("MoreMainFragment")
            }
            else -> {
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Cached fragments are dropped first so the new parcel's tab and attendance flag reach
        // newly created fragments; without a parcel the container is left empty.
        clearFragment()
        intent?.extras?.getParcelable<MainParcel>(KEY_BOTTOM_TAB_PARCEL)?.let {
            moveToLanding(it)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            binding?.avtCpMcaLinearBanner?.onResume()
        } catch (e: Throwable) {
            LogTracer.e { "onResume::error: $e" }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            binding?.avtCpMcaLinearBanner?.onPause()
        } catch (e: Throwable) {
            LogTracer.e { "onPause::error: $e" }
        }
    }

    override fun onDestroy() {
        // Cleanup errors are caught and logged so that super.onDestroy still runs.
        try {
            clearFragment()
            binding?.avtCpMcaLinearBanner?.release()
            AppConstants.Recycle.recursiveRecycle(binding?.root)
        } catch (e: Throwable) {
            LogTracer.e { "onDestroy::error: $e" }
        }
        super.onDestroy()
    }

    /**
     * Removes every fragment the manager holds, not only those in the cache, and commits allowing
     * state loss so it can run after state is saved; the cache is cleared even if the transaction
     * throws.
     */
    private fun clearFragment() {
        try {
            supportFragmentManager.beginTransaction().let { fragmentTransaction ->
                supportFragmentManager.fragments.forEach {
                    LogTracer.i { "$ViewName -> clearFragment -> removed # $it #" }
                    fragmentTransaction.remove(it)
                }
                fragmentTransaction.commitAllowingStateLoss()
            }

        } catch (e: Throwable) {
            LogTracer.e { "$ViewName -> clearFragment::exception # $e #" }
        }
        fragmentList.clear()
    }

    private fun makeFragmentByName(fragmentName: String): Fragment? {
        return when (fragmentName) {
            "OfferwallMainFragment" -> {
                OfferWallMainFragment.createInstance(isClickMainAttendanceBox)
            }
            "MoreMainFragment" -> {
                MoreMainFragment.createInstance()
            }
            "InventoryMainFragment" -> {
                InventoryMainFragment.createInstance()
            }
            "UseCashMainFragment" -> {
                UseCashMainFragment.createInstance()
            }
            "Feed#FeedMainFragment" -> {
                FeedMainFragment.createInstance()
            }
            else -> {
                // Unknown keys yield null, and transactionFragment then adds nothing for them.
                null
            }
        }
    }

    private fun moveToLanding(parcel: MainParcel) {
        landingAdvertiseID = parcel.advertiseID
        isClickMainAttendanceBox = parcel.isClickMainAttendanceBox
        // The tab view is updated before onSelected so the highlighted tab matches the fragment
        // shown.
        binding?.avtCpMcaBottomTabMenuView?.setCurrentTab(parcel.bottomTabMenuType)
        landingType = parcel.bottomTabMenuType
        onSelected(parcel.bottomTabMenuType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            // If the binding or current tab is null, a null parcel is stored, and
            // onCreateAfterAction then falls back to the intent extra.
            val parcel = binding?.avtCpMcaBottomTabMenuView?.currentTab?.let {
                MainParcel(it, landingAdvertiseID.orEmpty(), isClickMainAttendanceBox = isClickMainAttendanceBox)
            }
            outState.putParcelable(KEY_BOTTOM_TAB_PARCEL, parcel)
        } catch (e: Throwable) {
            LogTracer.e { "$ViewName -> onSaveInstanceState::Exception # $e #" }
        }
    }

    private fun onCreateAfterAction(savedInstanceState: Bundle?) {
        binding?.avtCpMcaLinearBanner?.load()
        binding?.avtCpMcaBottomTabMenuView?.setCallback(this, this@AvtDashBoardMainActivity)
        // Saved state takes precedence and the return skips the intent extra, so a recreated
        // activity restores the last tab rather than the original landing tab.
        savedInstanceState?.getParcelable<MainParcel>(KEY_BOTTOM_TAB_PARCEL)?.let {
            clearFragment()
            moveToLanding(it)
            return
        }
        extraParcel<MainParcel>(KEY_BOTTOM_TAB_PARCEL)?.let {
            clearFragment()
            moveToLanding(it)
        }
    }

    override val eventObserver: FlowerEventListener = object : FlowerEventListener {
        override fun onAction(action: FlowerAction, extras: Bundle) {
            // Events are handled only while available; the mark update runs first, then the event
            // goes to each cached fragment.
            if (available) {
                when (action) {
                    FlowerAction.ACTION_NAME_MENU_ON_MARK -> {
                        binding?.avtCpMcaBottomTabMenuView?.bindTabOnMark()
                    }

                    else -> {}
                }
                for (fragment in fragmentList.values) {
                    (fragment as MainBaseFragment<*>).receiveFlowerObserver(action, extras)
                }
            }
        }
    }

    /**
     * Example: selecting OFFERWALL first creates, adds and shows it; selecting MORE then adds
     * MORE, shows it and hides the offerwall; returning to OFFERWALL reuses the cached instance
     * with no new add.
     */
    private fun transactionFragment(fragmentName: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragmentList.containsKey(fragmentName).not()) {
            makeFragmentByName(fragmentName)?.let {
                fragmentList[fragmentName] = it
                // Adding is skipped when the manager already holds a fragment with this tag,
                // though the new instance is still cached.
                if (supportFragmentManager.findFragmentByTag(fragmentName) == null) {
                    fragmentTransaction.add(R.id.avt_cp_mca_ly_content_view, it)
                }
            }
        }
        fragmentList.entries.forEach { entry ->
            if (entry.key == fragmentName) {
                fragmentTransaction.show(entry.value)
                currentFragmentName = entry.key
            } else {
                fragmentTransaction.hide(entry.value)
            }
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (available) {
            // Only the currently shown fragment receives the result; hidden cached fragments do
            // not.
            fragmentList[currentFragmentName]?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Shared key for the launch extra, the new-intent extra and the saved-state entry.
         */
        private const val KEY_BOTTOM_TAB_PARCEL = "parcel:bottom-tab-type"

        const val ViewName = "AvtDashBoardMainActivity"
        const val ViewCode = "00100"

        /**
         * earningCheck selects startResult instead of start; CLEAR_TOP brings an existing
         * dashboard in the back stack to the top in place of the activities above it.
         */
        fun start(activity: Activity, parcel: MainParcel, earningCheck: Boolean = false) {
            LogTracer.e("devtag") { "$ViewName -> start" }
            val intent = Intent(activity, AvtDashBoardMainActivity::class.java).apply {
                putExtra(KEY_BOTTOM_TAB_PARCEL, parcel)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            if (earningCheck) activity.startResult(intent, ActivityTransitionType.NONE.value) else activity.start(intent, ActivityTransitionType.NONE.value)
        }
    }
}
