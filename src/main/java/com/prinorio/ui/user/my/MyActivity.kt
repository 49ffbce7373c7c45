/*
 * Hosts the user's "my" pages in one container: on a fresh start it adds MyFragment with the
 * intent's "seq" extra, and later pages are stacked over it when the view model's live events
 * fire. The layout becomes the content view on the first binding access, in setToolbar. Back
 * navigation pops one stacked page at a time. The ad banner follows the activity's pause, resume
 * and destroy.
 */
package com.prinorio.ui.user.my

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.databinding.ActivityMyBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.user.badge.BadgeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyActivity : Hilt_MyActivity() {
    internal val TAG = "MyActivity"
    /**
     * Lazy, so setContentView runs only when binding is first read, during setToolbar in onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMyBinding>(this, R.layout.activity_my)
    }
    private val viewModel by viewModels<MyViewModel>()

    /**
     * Each value serves both as the fragment tag and as the back-stack entry name.
     */
    companion object {
        const val My_BADGE_FRAGMENT = "my_badge_fragment"
        const val MY_EDIT_FRAGMENT = "my_edit_fragment"
        const val MY_FRAGMENT = "my_fragment"
    }

    /**
     * Pages are added over the current one, not replaced, and stacked under their tag so back
     * restores the page beneath. A page still on the stack, as when recreation redelivers the last
     * page, is not added again.
     */
    private fun onPageMove(targetFragment: Fragment, fragmnetTag: String) {
        if (supportFragmentManager.findFragmentByTag(fragmnetTag)?.isAdded == true) return
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_left, R.anim.slide_out_right,
            R.anim.slide_in_left, R.anim.slide_out_right
        ).add(R.id.container, targetFragment, fragmnetTag)
            .addToBackStack(fragmnetTag)
            .commit()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it follows the same pop rule as the back
        // key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupFragment() {
        // The extra may be null if the intent lacks it, and it is passed on as is.
        val bundleOf = bundleOf(
            "seq" to intent.getStringExtra("seq")
        )
        // The first page is not added to the back stack, so back never pops it through the
        // fragment manager.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, MyFragment().apply { arguments = bundleOf }, MY_FRAGMENT)
            .commitAllowingStateLoss()
    }

    private fun subscribe() {
        // The payload is force-unwrapped, so a null event value throws here.
        viewModel.moveMyEditLive.observe(this) { bundle ->
            onPageMove(MyEditFragment.newInstance(bundle!!), MY_EDIT_FRAGMENT)
        }
        viewModel.moveBadgeLive.observe(this) { memberSeq ->
            onPageMove(BadgeFragment.newInstance(memberSeq!!), My_BADGE_FRAGMENT)
        }
    }

    override fun onBackPressed() {
        // Pops directly only while two or more pages are stacked and no pending transaction was
        // just run. For example, with the edit and badge pages stacked (count 2) the badge page is
        // popped, and at count 1 the call goes to the superclass.
        if (supportFragmentManager.backStackEntryCount > 1 &&
            !supportFragmentManager.executePendingTransactions()
        ) {
            supportFragmentManager.popBackStackImmediate()
            return
        }
        super.onBackPressed()
    }

    /**
     * The toolbar is the view that receives the status bar inset.
     */
    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun onDestroy() {
        // The banner is destroyed before the superclass tears down the activity.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.disposables = disposables
        // On recreation the pages are restored from saved state.
        if (savedInstanceState == null) setupFragment()
        setToolbar()
        subscribe()
        FBUtil.createClickEventData(this, "마이페이지_메인")
    }
}
