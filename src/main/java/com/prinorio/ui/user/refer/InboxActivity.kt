/*
 * Shows the inbox screen by hosting an InboxFragment built from three string extras of the
 * launching intent, under a toolbar with a close icon. onCreate hands the activity's disposables
 * to the shared InboxViewModel, then inflates the layout, sets up the toolbar and attaches the
 * fragment in that order. The refresh menu item asks the view model to reload the list.
 */
package com.prinorio.ui.user.refer

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.databinding.UserNoticeActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxActivity: Hilt_InboxActivity() {

    companion object {
        private const val TAG = "InboxActivity"
    }

    /**
     * The first access inflates the layout and sets it as the content view, which in onCreate
     * happens on the lifecycleOwner line, before the fragment needs its container.
     */
    private val binding: UserNoticeActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.user_notice_activity)
    }

    private val viewModel: InboxViewModel by viewModels()
    
    private fun initToolbar() {
        setSupportActionBar(this.binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.inbox_title)
        }
    }

    private fun showInboxFragment() {
        // Missing extras become empty strings, so the fragment always receives three non-null
        // values.
        val scheduleSeq =intent.getStringExtra("schedule_seq") ?: ""
        val sportsInIntent = intent.getStringExtra("sports") ?: ""
        val placeInIntent = intent.getStringExtra("place") ?: ""
        // commitNow attaches synchronously, and replace swaps out any fragment already in the
        // container, such as one restored after recreation.
        supportFragmentManager.beginTransaction()
                .replace(R.id.activityUserNoticeFrameContainer, InboxFragment.newInstance(scheduleSeq,sportsInIntent, placeInIntent))
                .commitNow()
    }

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before the fragment is created, so subscriptions made through the view model use
        // the activity's disposables.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        initToolbar()
        showInboxFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Passing 0 for both animations closes the screen without a transition.
                overridePendingTransition(0, 0)
            }
            R.id.menu_refresh -> {
                viewModel.refreshList()
            }
        }

        // Both handled items still fall through to the superclass result rather than returning
        // true.
        return super.onOptionsItemSelected(item)
    }
}
