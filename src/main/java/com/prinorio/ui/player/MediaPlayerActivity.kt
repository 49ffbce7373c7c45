/*
 * Plays one video through a player held by MediaPlayerViewModel and shows a paged comment list
 * under it, where users can post, report, delete or block. onCreate reads the intent extras into
 * the view model and sets up the toolbar, list, listeners and a keyboard-detection layout
 * listener. It then requests the video and comments and observes the view model's LiveData, which
 * drives playback, the title, loading, scrolling and finishing. The isFullScreen flag is switched
 * by the player's fullscreen button and cleared by back, video end or returning to base screen.
 * The player is paused in onStop and released only when finishing.
 */
package com.prinorio.ui.player

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.VideoCommentAdapter
import com.prinorio.custom.dialog.ConfirmDialog
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.ActivityMediaPlayerBinding
import com.prinorio.extension.hideKeyboard
import com.prinorio.extension.lifecycleOwner
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.ui.popup.bottomsheet.ReportBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ShareData

class MediaPlayerActivity : BaseAdActivity() {
    private val TAG = MediaPlayerActivity::class.java.simpleName

    /**
     * The first access inflates the layout and sets it as the content view, so whichever code
     * touches binding first decides when the view tree exists; in onCreate that is the viewModel
     * assignment.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMediaPlayerBinding>(this@MediaPlayerActivity, R.layout.activity_media_player)
    }
    /**
     * ViewModelProvider scopes this to the activity's ViewModelStore, so the same instance, and
     * its player, comes back after a configuration change such as the orientation switch done by
     * the fullscreen toggle.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MediaPlayerViewModel::class.java]
    }

    /**
     * Filled from the intent; read only by the share bundle and by logFirebaseEvent to pick a
     * league-specific event.
     */
    private var leagueSeq = ""
    private var thumb: String? = null
    private var exoFullscreen: ImageButton? = null
    /**
     * True only between showFullScreen and showBaseScreen; back, onResume, video end and the
     * controller visibility listener all branch on it.
     */
    private var isFullScreen = false
    /**
     * Last computed keyboard state, kept so the hint is changed only when visibility flips, not on
     * every layout pass.
     */
    private var isKeyboardVisible = false
    /**
     * Held so the exact same instance can be removed in onDestroy.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts; only RESULT_OK
     * reloads comments, and the action that triggered the login is not retried.
     */
    private val loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) viewModel.requestComment()
    }

    override fun getStatusBarInsetTargetView(): View = binding.mediaPlayerToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before requestVideo and requestComment run below, so those requests already see
        // the activity's disposables.
        viewModel.disposables = this@MediaPlayerActivity.disposables

        binding.viewModel = this@MediaPlayerActivity.viewModel
        binding.lifecycleOwner = this@MediaPlayerActivity
        // The fullscreen button lives inside the player view's controller layout and may be
        // absent, which is why the field is nullable and every use is a safe call.
        exoFullscreen = binding.playView.findViewById(R.id.exo_fullscreen)

        // checkIntent must come first: the video and comment requests and logFirebaseEvent all
        // read the sequence values it stores.
        checkIntent()
        initToolbar()
        initScreen()
        initRecyclerView()
        initListener()
        setupKeyboardListener()

        // The thumbnail stays visible until playVideoLive reports true and its container is
        // hidden.
        GlideUtil.loadImage(binding.thumbnailImg, thumb)

        viewModel.requestVideo()
        viewModel.requestComment()

        subscribe()
        logFirebaseEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this@MediaPlayerActivity.menuInflater.inflate(R.menu.share_menu, menu)
        return true
    }

    /**
     * The only finish() in this class is in the finishLive observer, so home does not close the
     * screen by itself; it calls registerRuntimeVideo instead. Share falls through and returns
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.registerRuntimeVideo()
                return true
            }

            R.id.menu_item_share -> {
                // If the storage permission check fails, nothing else happens here.
                if (CommonUtils.checkStoragePermissionCapture(this@MediaPlayerActivity)) {
                    screenShare()
                }
            }
        }
        return false
    }

    /**
     * super is not called: back first leaves fullscreen, and only a back press in base screen goes
     * through registerRuntimeVideo like the home button.
     */
    override fun onBackPressed() {
        if (isFullScreen) showBaseScreen()
        else viewModel.registerRuntimeVideo()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes automatically only in fullscreen; in portrait the player stays paused
        // after onStop until the user starts it.
        if (isFullScreen) viewModel.player?.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        viewModel.player?.playWhenReady = false
        // During a configuration change isFinishing is false, so the player survives in the view
        // model; it is released only when the activity is really closing.
        if (isFinishing) viewModel.releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeKeyboardListener()
    }

    private fun checkIntent() {
        // Missing extras become empty strings, except thumb, which stays null and is turned into
        // an empty string only for sharing.
        viewModel.videoSeq = intent.getStringExtra("schedule_seq") ?: ""
        viewModel.seq = intent.getStringExtra("seq") ?: ""
        leagueSeq = intent.getStringExtra("league_info_seq") ?: ""
        thumb = intent.getStringExtra("thumb")
    }

    private fun screenShare() {
        val bundle = mapOf(
            "page" to "video_twok",
            "seq" to viewModel.seq,
            "schedule_info_seq" to viewModel.videoSeq,
            "league_info_seq" to leagueSeq,
            "thumb" to (thumb ?: "")
        )
        ShareData.screenShare(this@MediaPlayerActivity, title = toResString(R.string.video_content_title), bundle)
    }

    private fun initScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.mediaPlayerToolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
        }
    }

    private fun initRecyclerView() {
        val adapterVideoComment = VideoCommentAdapter().apply {
            setOnClickListener(object : VideoCommentAdapter.OnClickListener {
                override fun onReport(item: PickDetailReplyResponse.Reply) {
                    // Replies without seq are ignored. reportVideoComment receives only the report
                    // type, so the target comment is passed through commentSeq set here.
                    item.seq ?: return
                    viewModel.commentSeq = item.seq
                    showReportBottomSheet()
                }

                override fun onDelete(item: PickDetailReplyResponse.Reply) {
                    // Guests get the login popup instead of the delete dialog; block below uses
                    // the same gate.
                    if (CommonUtils.isGuest()) {
                        CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                        return
                    }
                    showDeleteDialog(item)
                }

                override fun onBlock(item: PickDetailReplyResponse.Reply) {
                    if (CommonUtils.isGuest()) {
                        CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                        return
                    }
                    showBlockDialog(item)
                }
            })
        }

        val linearLayoutManager = LinearLayoutManager(this@MediaPlayerActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val dividerItemDecoration = DividerItemDecoration(this@MediaPlayerActivity, DividerItemDecoration.VERTICAL).apply {
            this@MediaPlayerActivity.getDrawable(R.drawable.divider_f1f1f1)?.let {
                setDrawable(it)
            }
        }

        viewModel.pageScrollListener.preLoading = 20

        binding.recyclerView.apply {
            addOnScrollListener(viewModel.pageScrollListener)
            addItemDecoration(dividerItemDecoration)
            layoutManager = linearLayoutManager
            adapter = adapterVideoComment
        }
    }

    private fun initListener() {
        binding.mediaSwipeRefresh.setOnRefreshListener {
            viewModel.refreshComment()
        }

        exoFullscreen?.setOnClickListener {
            if (isFullScreen) showBaseScreen()
            else showFullScreen()
        }

        binding.playView.setControllerVisibilityListener {
            // When the controller hides in fullscreen and the navigation bar has come back, the
            // HIDE_NAVIGATION bit is clear, the mask gives 0, and immersive flags are re-applied.
            if (it == View.GONE && isFullScreen && (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                hideSystemUI()
            }
        }

        binding.mediaPlayerRegisterEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null or empty text gives length 0, so the send button is both unselected and
                // disabled.
                binding.mediaPlayerRegisterSend.isSelected = (s?.length ?: 0) > 0
                binding.mediaPlayerRegisterSend.isEnabled = (s?.length ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.mediaPlayerRegisterEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.mediaPlayerRegisterEt.setHint(R.string.comment_hint)
            }
        }

        // For logged-in users who pass the isKorea check, focusing the input while not
        // authenticated and with certification enabled shows a prompt; both buttons clear focus,
        // and the positive one also opens the certification screen.
        binding.mediaPlayerRegisterEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && CommonUtils.isLoggedIn() && CommonUtils.isKorea(this@MediaPlayerActivity)) {
                if (!ScoreApp.preference.isAuthenticate() && ScoreApp.preference.isEnabledCertified()) {
                    showConfirmDialog(
                        this@MediaPlayerActivity,
                        getString(R.string.msg_auth_needed_for_access),
                        { _, _ -> clearFocusCheerEdit(); ActivityUtil.startCertifiedActivity(this@MediaPlayerActivity) },
                        { _, _ -> clearFocusCheerEdit() }
                    )
                }
            }
        }

        // The keyboard is hidden before any check. The "!= false" test also blocks sending while
        // the loading state is still null, not only while it is true.
        binding.mediaPlayerRegisterSend.setOnSingleClickListener {
            it.hideKeyboard()
            if (viewModel.isLoadingLive.value != false) return@setOnSingleClickListener
            if (CommonUtils.isGuest()) {
                CommonUtils.showLoginPopup(it.context, loginActivityResult)
                return@setOnSingleClickListener
            }

            // Same certification gate as the focus listener; only when it passes is the comment
            // sent, with the clicked view passed along.
            if (!ScoreApp.preference.isAuthenticate() && ScoreApp.preference.isEnabledCertified()) {
                showConfirmDialog(
                    this@MediaPlayerActivity,
                    getString(R.string.msg_auth_needed_for_access),
                    { _, _ -> ActivityUtil.startCertifiedActivity(this@MediaPlayerActivity) }
                )
            } else {
                viewModel.registerVideoComment(it)
            }
        }
    }

    private fun setupKeyboardListener() {
        // Keyboard height is the root view height minus the bottom of the visible frame, compared
        // with 15 percent of the height. Example: height 2000 and bottom 1200 gives 800 > 300, so
        // visible; bottom 1900 gives 100 < 300, so hidden.
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val view = window.decorView.rootView
            if (isFinishing || isDestroyed) return@OnGlobalLayoutListener

            try {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)

                val screenHeight = view.height
                val keypadHeight = screenHeight - rect.bottom
                val isKeyboardNowVisible = keypadHeight > screenHeight * 0.15

                if (isKeyboardNowVisible != isKeyboardVisible) {
                    isKeyboardVisible = isKeyboardNowVisible

                    // The caution hint appears only when the keyboard opens while this input has
                    // focus; any other transition restores the video comment hint.
                    if (isKeyboardVisible && binding.mediaPlayerRegisterEt.hasFocus()) {
                        binding.mediaPlayerRegisterEt.setHint(getString(R.string.hint_caution))
                    } else {
                        binding.mediaPlayerRegisterEt.setHint(R.string.comment_video_hint)
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed so a failing layout pass does not crash the
                // screen.
                Log.e("Keyboard", "Error in keyboard listener", e)
            }
        }

        // 리스너 등록
        val view = window.decorView.rootView
        // Runs on every global layout of the window's root view until removeKeyboardListener is
        // called.
        view.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    fun removeKeyboardListener() {
        try {
            val view = window.decorView.rootView
            keyboardListener?.let {
                view.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        } catch (e: Exception) {
            Log.e("Keyboard", "Error removing listener", e)
        }
        // Cleared afterwards, so a second call removes nothing and does not fail.
        keyboardListener = null
    }

    private fun subscribe() {
        viewModel.toolbarTitleLive.observe(this@MediaPlayerActivity) {
            supportActionBar?.title = it
        }

        viewModel.playVideoLive.observe(this@MediaPlayerActivity) {
            // True attaches the player to the view, starts it and hides the thumbnail. False or
            // null shows a toast and requests the video again, so every failure triggers another
            // request.
            if (it == true) {
                binding.playView.player = viewModel.player
                viewModel.player?.playWhenReady = true
                binding.playerThumbnailContainer.visibility = View.GONE
            } else {
                Toast.makeText(this@MediaPlayerActivity, R.string.msg_try_again, Toast.LENGTH_LONG).show()
                viewModel.requestVideo()
            }
        }

        viewModel.finishLive.observe(this@MediaPlayerActivity) {
            // The activity finishes on every emission; a null or empty message only skips the
            // toast.
            if (!it.isNullOrEmpty()) {
                Toast.makeText(this@MediaPlayerActivity, it, Toast.LENGTH_LONG).show()
            }
            finish()
        }

        viewModel.videoEndLive.observe(this@MediaPlayerActivity) {
            if (it == true && isFullScreen) showBaseScreen()
        }

        viewModel.isLoadingLive.observe(this@MediaPlayerActivity) {
            showLoadingDialog(it)
        }

        viewModel.scrollTopLive.observe(this@MediaPlayerActivity) {
            binding.recyclerView.run {
                // stopScroll runs first so an ongoing fling cannot carry the list away from
                // position 0 after the jump.
                if (layoutManager == null) return@run
                stopScroll()
                layoutManager?.scrollToPosition(0)
            }
        }

        viewModel.blockLive.observe(lifecycleOwner) {
            // Each emission opens a new ConfirmDialog with the emitted value.
            ConfirmDialog(this,it).show()
        }
        viewModel.authenticate.observe(this@MediaPlayerActivity) {
            // The loading dialog is always closed; only false clears the stored authentication
            // flag and prompts for certification, while true does nothing more.
            showLoadingDialog(false)
            if (it == false) {
                ScoreApp.preference.setAuthenticate(false)
                showConfirmDialog(
                    this@MediaPlayerActivity,
                    getString(R.string.msg_auth_needed_for_access), { _, _ ->
                        ActivityUtil.startCertifiedActivity(this@MediaPlayerActivity)
                    })
            }
        }
    }

    private fun showReportBottomSheet() {
        val dialog = ReportBottomSheet(object : ReportBottomSheet.OnActionListener {
            override fun onSubmitClick(type: String) {
                viewModel.reportVideoComment(type)
            }
        })
        if (dialog.isAdded.not()) dialog.show(supportFragmentManager, "CheerOptionDialog")
    }

    private fun showDeleteDialog(item: PickDetailReplyResponse.Reply) {
        // The button labelled confirm is the negative button and performs the delete; the
        // positive, labelled cancel, has no listener and only closes the dialog.
        val builder = AlertDialog.Builder(this, R.style.myDialogStyle)
        builder.setMessage(R.string.comment_remove_message)
            .setNegativeButton(R.string.confirm) { dialog: DialogInterface, _: Int ->
                viewModel.deleteVideoComment(item)
                dialog.dismiss()
            }
            .setPositiveButton(R.string.favorite_cancel, null)
            .setOnCancelListener { }

        val alertDialog = builder.create()
        // Outside touches do not cancel; back still cancels, and the cancel listener does nothing.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun showBlockDialog(item: PickDetailReplyResponse.Reply) {
        // Missing user fields become empty strings. The user is stored through
        // BlockUserDataHandler; only on success are deleteFriend and a comment refresh requested.
        // Loading is shown and hidden inside the same click callback.
        showConfirmDialog(
            this,
            R.string.alert_msg_block, positiveListener = { _, _ ->
                showLoadingDialog(true)
                val uid = item.user_key ?: ""
                val nickname = item.nickname ?: ""
                val profileImg = item.profile_thumb ?: ""
                if (BlockUserDataHandler.insetBlockUser(uid, nickname, profileImg)) {
                    viewModel.deleteFriend(uid)
                    viewModel.refreshComment()
                    val msg = getString(R.string.friend_block_success_msg, nickname)
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this, getString(R.string.msg_try_again), Toast.LENGTH_LONG).show()
                }
                showLoadingDialog(false)
            },
            negativeListener = { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun showFullScreen() {
        hideSystemUI()

        // Switching to landscape can recreate the activity, which is why the player lives in the
        // view model.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        exoFullscreen?.setImageResource(R.drawable.btn_highlight_close)
        supportActionBar?.hide()
        binding.mediaPlayerRegisterEt.hideKeyboard()
        isFullScreen = true
    }

    private fun showBaseScreen() {
        showSystemUI()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        exoFullscreen?.setImageResource(R.drawable.btn_fullscreen)
        supportActionBar?.show()
        isFullScreen = false
    }

    private fun hideSystemUI() {
        // IMMERSIVE together with HIDE_NAVIGATION keeps the bars hidden while the user interacts,
        // until they swipe from an edge.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun showSystemUI() {
        // Setting VISIBLE clears every flag set in hideSystemUI in one assignment.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun clearFocusCheerEdit() {
        // Posted so focus is cleared after the dialog's click callback has returned, not while it
        // is still running.
        binding.mediaPlayerRegisterEt.post {
            binding.mediaPlayerRegisterEt.clearFocus()
            binding.mediaPlayerRegisterEt.hideKeyboard()
        }
    }

    private fun logFirebaseEvent() {
        // Each listed leagueSeq value logs one league-specific event with the video sequence; any
        // other value, including an empty one, logs none.
        when {
            "185".equals(leagueSeq, ignoreCase = true) -> FBUtil.createKLeagueEventData(applicationContext, viewModel.videoSeq)

            "45".equals(leagueSeq, ignoreCase = true) ||
                    "212".equals(leagueSeq, ignoreCase = true) -> FBUtil.createNBA2KEventData(applicationContext, viewModel.videoSeq)

            "796".equals(leagueSeq, ignoreCase = true) -> FBUtil.createACLEventData(applicationContext, viewModel.videoSeq)
        }
        // The page-view event is logged on every creation, whatever the league.
        FBUtil.createPVEventData(applicationContext, "e승부예측_상세")
    }
}
