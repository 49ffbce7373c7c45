/*
 * Hosts another user's profile page and stacks a chat page on top whenever the view model
 * publishes a chat room. On a fresh start the profile fragment is put into the container with the
 * key, title and image taken from the intent. Each later chat room is added over it with slide
 * animations and a back-stack entry, so Back returns to the profile. The activity also preloads
 * two interstitial ads, passes its lifecycle calls to the banner, and shows one of those ads when
 * certain screens return RESULT_OK.
 */
package com.prinorio.ui.user.otherUser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.ad.AdFrequency
import com.prinorio.databinding.ActivityOtherBinding
import com.prinorio.extension.getLifecycleOwner
import com.prinorio.R
import com.prinorio.ui.user.message.chatting.ChattingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherUserActivity : Hilt_OtherUserActivity() {
    internal val TAG = "OtherUserActivity"
    private val viewModel: OtherUserActivityViewModel by viewModels()
    private val binding by lazy { DataBindingUtil.setContentView<ActivityOtherBinding>(this, R.layout.activity_other) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model the activity's disposables before subscribe runs.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        // The flag must be taken from savedInstanceState here, because the observer's first
        // delivery decides whether a retained chat room is shown again.
        subscribe(savedInstanceState != null)
        // On recreation the pages are restored from saved state.
        if (savedInstanceState == null) initFragment()
        initInterstitialAd()
    }

    private fun initFragment() {
        val arguments = bundleOf(
            "other_user_key" to intent.getStringExtra("other_user_key"),
            "title" to intent.getStringExtra("title"),
            "profile_img" to intent.getStringExtra("profile_img")
        )
        // Replace without a back-stack entry makes the profile the root page, so popping the back
        // stack never leaves the container empty.
        supportFragmentManager.beginTransaction().replace(
            R.id.otherFrameContainer,
            OtherUserFragment().apply {
                this.arguments = arguments
            }, "OtherUserFragment"
        ).commitAllowingStateLoss()
    }

    private fun initInterstitialAd() {
        loadAutoSwitchAd()
        loadPickShareAd()
        AdFrequency.init(5)
    }

    /**
     * Uses add rather than replace, which keeps the profile fragment alive underneath; the third
     * and fourth animations play in reverse when Back pops this entry.
     */
    private fun showPage(targetFragment: Fragment, fragmentTag: String, bundle: Bundle) {
        targetFragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.otherFrameContainer, targetFragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    private fun subscribe(recreated: Boolean) = viewModel.run {
        // On recreation the chat page is restored from saved state, so the retained value is skipped once.
        var skipRetainedPage = recreated && movePageLive.value != null
        // LiveData sends its current value to a new observer. For example, if the activity is
        // recreated while a room is held, that first call is ignored and every later room opens a
        // page. If no room is held, nothing is sent at once and nothing is skipped.
        movePageLive.observe(this@OtherUserActivity.getLifecycleOwner()) { chatInfo ->
            if (skipRetainedPage) {
                skipRetainedPage = false
                return@observe
            }
            val arg = bundleOf(
                "chat_seq" to chatInfo.chat_seq,
                "other_user_name" to chatInfo.nickname,
                "other_user_key" to chatInfo.user_key,
                "other_profile_thumb" to chatInfo.profile_thumb
            )
            showPage(ChattingFragment(), "ChattingFragment", arg)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onDestroy() {
        // The banner is torn down before the activity's own destroy runs.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes, and unknown request codes, do nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 3001: pick share screen, 9000: auto switch screen
            when (requestCode) {
                3001 -> {
                    showPickShareAd()
                }

                9000 -> {
                    showSwitchAd()
                }
            }
        }
    }
}
