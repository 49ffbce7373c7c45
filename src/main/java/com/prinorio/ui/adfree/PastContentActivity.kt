/*
 * Screen that offers past content behind an ad. It binds a PastContentViewModel to the layout and
 * lets that ViewModel reach the activity through its act field. It also fills in the title with
 * the ad interval from preferences. The AdPopcorn SDK is started in onCreate only if it is not
 * already running, and it is torn down in onDestroy.
 */
package com.prinorio.ui.adfree

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.igaworks.ssp.AdPopcornSSP
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityPastContentBinding
import com.prinorio.firebase.FBUtil

class PastContentActivity : BaseAdActivity() {

    private lateinit var binding: ActivityPastContentBinding
    private lateinit var viewModel: PastContentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_past_content)
        viewModel = ViewModelProvider(this).get(PastContentViewModel::class.java)
        viewModel.act = this
        binding.viewModel = viewModel
        // A lifecycle owner lets LiveData-backed bindings in the layout refresh automatically.
        binding.lifecycleOwner = this

        initTitle()
        FBUtil.createPVEventData(applicationContext, "RV_팝업")

        if(!AdPopcornSSP.isInitialized(this@PastContentActivity)) {
            // nothing to do once the SDK finishes initializing
            AdPopcornSSP.init(this@PastContentActivity) { }
        }
    }

    private fun initTitle() {
        val hour = ScoreApp.preference.pastContentAdInterval
        // Wrapping the interval in a b tag makes it appear in bold once HtmlCompat parses the
        // formatted string.
        val title = "<b>$hour</b>"
        binding.pastContentTitle.text = HtmlCompat.fromHtml(
            getString(R.string.past_content_title, title),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        AdPopcornSSP.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Applies the fade transition only when the activity is finishing, not on an ordinary
        // pause.
        if (isFinishing) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
