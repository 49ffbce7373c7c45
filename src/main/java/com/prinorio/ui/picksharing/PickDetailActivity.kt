/*
 * Shows a detail screen whose view model is keyed by the "seq" intent extra, with a paged reply
 * list, a text box that turns the send button on and off, and an ad banner. onCreate reads the
 * intent extras first, builds the toolbar, banner and list, then observes the view model and asks
 * it for replies once. The detail itself is requested again on every resume. The enter transition
 * is postponed at start and released after a fixed 500 ms delay. A result of RESULT_OK goes back
 * to the caller after request 11000 succeeds, or on back press when the nickname is not the stored
 * user's.
 */
package com.prinorio.ui.picksharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.ad.admob.AdmobBanner
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.PickReplyAdapter
import com.prinorio.databinding.ActivityPickDetailBinding
import com.prinorio.extension.toGone
import com.prinorio.firebase.FBUtil

class PickDetailActivity : BaseAdActivity() {

    private lateinit var binding: ActivityPickDetailBinding
    private lateinit var viewModel: PickDetailViewModel

    private val TAG = this::class.java.simpleName

    /**
     * Comes from the "nick_name" extra and defaults to empty. It is used as the toolbar title and
     * compared with the stored user nick on back press.
     */
    private var nickName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 전환 전 잠시 기다리기
        postponeEnterTransition()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_detail)
        viewModel = ViewModelProviders.of(this).get(PickDetailViewModel::class.java)

        binding.run {
            lifecycleOwner = this@PickDetailActivity
            viewModel = this@PickDetailActivity.viewModel
        }

        intent?.run {
            // Missing extras fall back to an empty string and false, so the screen still opens
            // without them.
            viewModel.seq = getStringExtra("seq") ?: ""
            nickName = getStringExtra("nick_name") ?: ""
            viewModel.isFromUserHome = getBooleanExtra("from_user_home", false)
        }

        // initToolbar must run after the extras are read, because it takes its title from
        // nickName.
        initToolbar()
        initBanner()
        initRecyclerView()
        initData()
        subscribe()

        // The view model gets the activity's disposables before its first request is made.
        viewModel.disposables = disposables
        viewModel.requestPickReply()

        FBUtil.createPVEventData(applicationContext, "픽공유_상세")
    }

    override fun onResume() {
        super.onResume()

        // This also runs right after onCreate on first start, so the detail loads then and again
        // each time the screen comes back to the front.
        viewModel.requestPickDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {

            // RESULT_OK is passed on to the caller only for request code 11000; RESULT_OK with any
            // other code is dropped without calling super, and every other result code goes to
            // super.
            Activity.RESULT_OK -> {
                if (requestCode == 11000) {
                    setResult(Activity.RESULT_OK)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        // Only the up/home item is handled; every other item returns false.
        if (id != android.R.id.home) return false

        onBackPressed()
        return true
    }


    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            title = nickName
        }
    }

    private fun initRecyclerView() {
        val adapter = PickReplyAdapter()
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            val dr = getDrawable(R.drawable.divider_f1f1f1)
            dr?.let { setDrawable(it) }
        }

        with(viewModel){
            pageScrollListener.setPreLoading(20)
        }

        with(binding){
            pickDetailRecyclerView.addOnScrollListener(this@PickDetailActivity.viewModel.pageScrollListener)
            pickDetailRecyclerView.addItemDecoration(divider)
            pickDetailRecyclerView.layoutManager = layoutManager
            pickDetailRecyclerView.adapter = adapter
        }
    }

    private fun initData() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        binding.pickDetailRegisterEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button is selected and enabled only while the text is not empty; null
                // text counts as length 0.
                binding.pickDetailRegisterSend.isSelected = (s?.length ?:0) > 0
                binding.pickDetailRegisterSend.isEnabled = (s?.length ?:0) > 0
            }
        })


        // postDelay 로 지연 시간 후, shared element 에 대한 전환 애니메이션 효과 시작.
        Handler().postDelayed(object : Runnable{
            // This fires 500 ms after initData, whether or not any data has loaded, and releases
            // the transition postponed in onCreate.
            override fun run() {
                startPostponedEnterTransition() }
        }, 500)
    }

    fun subscribe() {

        // The loading flag shows or hides the loading dialog, and a true failure flag closes the
        // screen.
        viewModel.isLoadingLive.observe(this, androidx.lifecycle.Observer {
            showLoadingDialog(it)
        })

        viewModel.isFaileLive.observe(this, Observer{
            if(it) finish()
        })
    }


    private fun initBanner() {
        try {
            // 광고 제거 여부 = isAdFree
            if (isAdFree()) {
                // For ad-free users the house_ad view is hidden and no banner is loaded; any
                // exception during setup is printed and ignored.
                findViewById<ImageView>(R.id.house_ad).toGone()
                return
            }
            // 배너.
            AdmobBanner().initAdMobBanner(this@PickDetailActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onBackPressed() {
        // If the nickname is the stored user's own nick, the caller gets no result here; any other
        // nickname, including an empty one, sets RESULT_OK.
        if( nickName != ScoreApp.getPreference().userNick)
            setResult(Activity.RESULT_OK)

        super.onBackPressed()
        // This runs after super.onBackPressed, and the override below then calls finish.
        finishAfterTransition()
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        finish()
    }
}
