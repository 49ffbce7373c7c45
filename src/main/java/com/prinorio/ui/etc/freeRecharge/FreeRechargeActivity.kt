/*
 * Hosts the free recharge screens in one fragment container under a toolbar. On first creation it
 * places FreeRechargeFragment in the container, and onPageMoveHistory stacks
 * FreeRechargeHistoryFragment on top with slide animations and a back stack entry. Back presses,
 * including the toolbar's up button, pop that stack before falling back to the default activity
 * behaviour.
 */
package com.prinorio.ui.etc.freeRecharge

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivityFreeRechargeBinding

class FreeRechargeActivity : BaseAdActivity() {
    internal val tag = "FreeRechargeActivity"
    /**
     * The content view is set lazily: the first read of binding, from setToolbar or
     * getStatusBarInsetTargetView, is what calls setContentView.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityFreeRechargeBinding>(
            this, R.layout.activity_free_recharge
        )
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.freeRechargeToolbar
    }

    /**
     * The fragment is added rather than replaced, so the current fragment stays beneath the new
     * one, and addToBackStack lets a back press remove only the added fragment.
     */
    private fun onPageMove(targetFragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_down_activity,
                R.anim.slide_in_up,
                R.anim.slide_down_activity
            )
            .add(R.id.container, targetFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // executePendingTransactions returns true when it ran queued transactions. In that
            // case the pop is skipped and the default handling below runs instead.
            val isLoading = supportFragmentManager.executePendingTransactions()

            if (!isLoading) {
                supportFragmentManager.popBackStackImmediate()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, FreeRechargeFragment()).commitNow()
        }

        setToolbar()
    }

    fun onPageMoveHistory() {
        onPageMove(FreeRechargeHistoryFragment())
    }

    private fun setToolbar() {
        binding.freeRechargeToolbar.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button is routed through onBackPressed so that it pops a stacked history
            // fragment first.
            android.R.id.home -> {
                onBackPressed()
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

}
