/*
 * Shows the live-broadcast channels passed in by the launching intent as a list, with one native
 * ad slot at its end unless the user is ad-free. onCreate reads the intent into liveList and
 * pushes it into the view model, whose LiveData observer fills TvLiveAdapter. initRecycler then
 * wraps that adapter with the ad adapter, so checkIntent must run first. Tapping a banner opens
 * its URL in a web popup and logs a click event. The pause, resume and destroy callbacks are
 * forwarded to the banner view and the ad adapter.
 */
package com.prinorio.ui.detail.live

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.AdxRecyclerAdapter
import com.talralin.ads.nativeads.position.NativeAdPosition
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.decoration.AdNativeDecoration
import com.prinorio.custom.dialog.WebPopupDialog
import com.prinorio.databinding.ActivityLiveBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.gamedetail.TvLive
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveActivity : Hilt_LiveActivity(), OnRecyclerItemClick {
    /**
     * Because the binding is lazy, the content view is set on first access, which is the
     * binding.model assignment in onCreate after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityLiveBinding>(this, R.layout.activity_live)
    }
    private val viewModel by viewModels<LiveViewModel>()
    /**
     * checkIntent replaces this list rather than filling it, and it stays empty when the intent
     * has no list extra.
     */
    private var liveList = arrayListOf<TvLive>()

    private fun checkIntent(intent: Intent?) {
        intent ?: return
        if (intent.hasExtra("list_tv_live")) {
            // A null extra gives an empty list instead of keeping any earlier contents.
            liveList = intent.getParcelableArrayListExtra<TvLive>("list_tv_live") ?: arrayListOf()
            // Appends a blank entry so the last index is free for the native ad. With 3 channels
            // the list holds 4 items and the ad goes at index 3. The entry is not added for
            // ad-free users.
            if (!isAdFree()) liveList.add(TvLive())
            // Writes the backing MutableLiveData directly, and observers registered in subscribe
            // receive the value once the activity is active.
            viewModel._liveList.value = liveList
        }
    }

    /**
     * Maps a channel key to the popup title, and both null and any unknown key fall back to the
     * generic live title.
     */
    private fun getChannel(channel: String?): String {
        return when (channel) {
            "afreeca" -> getString(R.string.afreeca_tv)
            "youtube" -> getString(R.string.youtube)
            "sporki" -> getString(R.string.sporki)
            "twitch" -> getString(R.string.twitch)
            "kakao" -> getString(R.string.kakao)
            "naver" -> getString(R.string.naver_tv)
            null -> getString(R.string.tv_live)
            else -> getString(R.string.tv_live)
        }
    }

    /**
     * In the ad case this adapter is wrapped, not replaced, so subscribe still sets items on this
     * instance.
     */
    private val adapter = TvLiveAdapter()
    /**
     * Stays null for ad-free users, so the safe call in onDestroy does nothing for them.
     */
    private var mRecyclerAdapter: AdxRecyclerAdapter? = null

    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    private fun initRecycler() {
        // Ad-free users get the plain adapter with no ad position, no decoration and no ad load.
        if (isAdFree()) {
            binding.liveRecycler.adapter = adapter
            binding.liveRecycler.layoutManager = LinearLayoutManager(this)
            adapter.setOnClickItemListener(this)
            return
        }

        val clientPositioning = NativeAdPosition.ClientPosition().apply {
            // Reads liveList.size, so it relies on checkIntent having already filled and padded
            // the list.
            addFixedPosition(liveList.size - 1)
        }
        mRecyclerAdapter = AdxNativeAdFactory.getAdxRecyclerAdapter(
            this,
            adapter,
            "YOUR_ADX_NATIVE_AD_UNIT_ID",
            clientPositioning
        )
        binding.liveRecycler.adapter = mRecyclerAdapter
        binding.liveRecycler.layoutManager = LinearLayoutManager(this)
        adapter.setOnClickItemListener(this)

        // Ads are requested only when the factory is already initialized, and otherwise only an
        // error-level log is written.
        if (AdxNativeAdFactory.isInitialized()) {
            Log.e(TAG, "LiveActivity.AdxNativeAdFactor is Initialized")
            mRecyclerAdapter?.loadAds("YOUR_ADX_NATIVE_AD_UNIT_ID")
        } else {
            Log.e(TAG, "LiveActivity.AdxNativeAdFactory is Not Initialized")
        }

        // The decoration gets the same last index as the ad position, so both target the padded
        // slot.
        binding.liveRecycler.addItemDecoration(AdNativeDecoration(liveList.size - 1))
    }

    private fun initToolbar() {
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.tab_title_live_relay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.model = viewModel
        binding.lifecycleOwner = this@LiveActivity

        setSupportActionBar(binding.toolbar)
        // Must run before initRecycler, because the ad position and the decoration are derived
        // from liveList.size.
        checkIntent(intent)
        // Runs after the value is set, and LiveData still delivers its latest value to a newly
        // added observer.
        subscribe()
        initToolbar()
        initRecycler()
        logFirebaseEvent()
    }

    private fun logFirebaseEvent() {
        // Logs a page-view event for this screen through FBUtil.
        FBUtil.createPVEventData(applicationContext, "\uacbd\uae30\uc0c1\uc138_LIVE_\uc911\uacc4")
    }

    private fun subscribe() {
        // Each emission replaces the adapter contents by clearing first and then setting the whole
        // list, including the blank ad entry.
        viewModel.liveList.observe(this) { list ->
            adapter.clear()
            adapter.setItems(list)
        }
    }

    override fun onDestroy() {
        // Releases the banner and the ad adapter before the superclass teardown.
        binding.adMobBanner.onDestroy()
        mRecyclerAdapter?.destroy()
        super.onDestroy()
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        preventDoubleClick(view)
        when (view.id) {
            R.id.liveBanner -> {
                (item as? TvLive)?.let { tvLive ->
                    if (tvLive.url.isNullOrEmpty()) return
                    // Entries with a null or empty URL return earlier, so they open no dialog and
                    // log no click. Sporki opens without the floating back button and every other
                    // channel with it.
                    WebPopupDialog(
                        context = this,
                        title = getChannel(tvLive.channel),
                        url = tvLive.url,
                        isShowFloating = "sporki" != tvLive.channel
                    ).show()
                    // The name starts with the raw channel key, so a null channel puts the text
                    // "null" into the event name.
                    val eventName = "${tvLive.channel}_\ubc30\ub108_TV\uc911\uacc4"
                    FBUtil.createClickEventData(this, eventName)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button, shown with the close drawable set in initToolbar, closes the screen,
            // and other items return false.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    companion object {
        private const val TAG = "LiveActivity"
    }
}
