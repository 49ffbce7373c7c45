/*
 * Shows one list fragment below a toolbar whose up arrow closes the screen. onCreate sets up the
 * toolbar, which also installs the layout, and then adds a WChannelListFragment with argument type
 * "l" into R.id.on_air_fragment.
 */
package com.prinorio.ui.wchannel

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.databinding.ActivityOnAirBinding

class OnAirActivity : BaseAdActivity() {

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    /**
     * The first read of binding inflates R.layout.activity_on_air and sets it as the content view,
     * so nothing may reach the toolbar or fragment container before this runs.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOnAirBinding>(
            this,
            R.layout.activity_on_air
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        // On recreation the list is restored from saved state.
        if (savedInstanceState == null) initFragment()
    }

    private fun initFragment() {
        val fragment = WChannelListFragment()
        val bundle = Bundle()
        bundle.putString("fragment_type", "l")
        fragment.arguments = bundle
        // add() is used rather than replace(), because the container starts empty on a fresh
        // start.
        supportFragmentManager.beginTransaction().add(R.id.on_air_fragment, fragment).commit()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
            ab.setTitle(R.string.w_channel_main_live_title)
        }
    }

    /**
     * Only the up arrow is handled, and any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }
}
