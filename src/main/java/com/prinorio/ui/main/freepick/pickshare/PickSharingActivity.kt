/*
 * Hosts the pick-sharing screen: it sets up the toolbar, places a PickListFragment in the
 * container, starts ads and asks the PickListViewModel to load data. The binding and view model
 * are exposed through getBinding and getPickListViewModel. The toolbar menu opens the member
 * ranking screen or a guide dialog. The banner ad follows the activity's resume, pause and destroy
 * calls, and a successful result for request 3001 triggers refresh.
 */
package com.prinorio.ui.main.freepick.pickshare

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinorio.R
import com.prinorio.ad.AdManager
import com.prinorio.base.BaseWebView
import com.prinorio.databinding.ActivityPickSharingBinding
import com.prinorio.ui.user.memberRank.MemberRankActivity
import com.prinorio.util.UrlHelper

class PickSharingActivity : BaseActivity() {
    /**
     * Lazy, so the layout is inflated and set as the content view on first access, which happens
     * in onCreate after super.onCreate has run.
     */
    private val binding: ActivityPickSharingBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_pick_sharing) }
    private val viewModel: PickListViewModel by viewModels()
    fun getBinding() = binding
    fun getPickListViewModel() = viewModel

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_rank, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menuRank -> {
                startActivity(Intent(this, MemberRankActivity::class.java))
                return true
            }
            R.id.menuInfo -> {
                // The guide dialog cannot be closed by tapping outside it or pressing back; only
                // the confirm button dismisses it. The guide page loads in a web view wrapped in a
                // RelativeLayout.
                MaterialAlertDialogBuilder(this, R.style.MyMaterialAlertDialog)
                    .setTitle(resources.getString(R.string.title_dialog_member_ranking_guide))
                    .setView(RelativeLayout(this).apply {
                        addView(BaseWebView(this@PickSharingActivity).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                            loadUrl(UrlHelper.getNoticeBoardWithNickNameUrl())

                            // Consume long presses on the guide page
                            setOnLongClickListener { true }
                        })
                    })
                    .setCancelable(false)
                    .setNegativeButton(resources.getString(R.string.confirm)) { dialog, _ -> dialog.dismiss() }
                    .show()
                return true
            }
            else -> {
                // Returning false leaves unhandled items to other handlers.
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before loadData is called at the end of onCreate.
        getPickListViewModel().disposable = getAutoClearedDisposable()

        getBinding().run {
            this.viewModel = getPickListViewModel()
            lifecycleOwner = this@PickSharingActivity
            setSupportActionBar(toolbar as Toolbar)
            supportActionBar?.let {
                androidx.constraintlayout.motion.widget.a.g(
                    it, true, true, R.drawable.ic_action_white_back, R.string.pick_sharing_title
                )
            }
        }

        // Runs on every onCreate, including recreation, so a fresh fragment always replaces any
        // restored one.
        supportFragmentManager.beginTransaction().replace(R.id.container, PickListFragment.newInstance(null)).commit()
        // The current time is stored before initAds runs.
        AdManager.time = System.currentTimeMillis()
        initAds()
        getPickListViewModel().loadData()
        kotlin.jvm.internal.b0.l(applicationContext, "\ud504\ub9ac\ud53d_\ud53d\uacf5\uc720")
    }

    override fun onResume() {
        super.onResume()
        getBinding().bannerAdView.resume()
    }

    override fun onPause() {
        super.onPause()
        getBinding().bannerAdView.pause()
    }

    override fun onDestroy() {
        // Releases the banner ad before the activity itself is torn down.
        getBinding().bannerAdView.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request 3001 calls refresh. Other OK codes are dropped without
        // reaching super, and every non-OK result is passed to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                3001 -> {
                    data?.getBooleanExtra("refresh", false)
                    refresh()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
