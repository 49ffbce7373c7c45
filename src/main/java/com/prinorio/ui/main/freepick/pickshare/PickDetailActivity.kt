/*
 * Shows one shared pick, chosen by the intent's seq: its betting receipt, live score board, like
 * button and paged comment list. The user can like, comment, delete or report the pick, and can
 * delete, report or block the writer of a comment. Comments are requested once in onCreate, while
 * the detail is reloaded in every onResume; the view model answers through LiveData that
 * subscribe() binds to views. Each successful like, comment or delete sets isChanged, which
 * finishWithResult() sends back under the action_like extra.
 */
package com.prinorio.ui.main.freepick.pickshare

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.F1
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.PickReplyAdapter
import com.prinorio.custom.dialog.OptionDialog
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.ProtoReceiptLowView
import com.prinorio.databinding.ActivityPickDetailNewBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.picksharing.LiveScore
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.ui.popup.bottomsheet.ReportBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 픽공유 상세: the shared pick with its receipt and live score, like, comments, report and delete.
 */
@AndroidEntryPoint
class PickDetailActivity : Hilt_PickDetailActivity(), OnRecyclerItemClick {

    /**
     * The first access, in onCreate, sets this layout as the content view, so it must come before
     * any view lookup.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPickDetailNewBinding>(this, R.layout.activity_pick_detail_new)
    }
    private val viewModel by viewModels<PickDetailViewModel>()

    /**
     * Toolbar title. It starts from the intent extra and is replaced whenever updateTitleLive
     * emits, with null becoming empty.
     */
    private var nickName = ""

    /** Anything that changes the list row (like, comment, delete) asks the caller to reload. */
    private var isChanged = false

    /**
     * The result is ignored; this launcher only lets the login popup start its screen.
     */
    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun getStatusBarInsetTargetView(): View = binding.appbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model uses the activity's disposables, so its requests share the activity's
        // container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        intent?.run {
            // Missing extras become an empty seq, an empty nickname and from_user_home false.
            viewModel.seq = getStringExtra("seq") ?: ""
            nickName = getStringExtra("nick_name") ?: ""
            viewModel.isFromUserHome = getBooleanExtra("from_user_home", false)
        }

        initToolbar()
        initRecyclerView()
        initListener()
        subscribe()
        // System back and the toolbar up button both end here, so either way the caller gets
        // RESULT_OK with the change flag.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishWithResult()
        })

        viewModel.requestPickReply()
        FBUtil.createPVEventData(applicationContext, "픽공유_상세")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the detail is fetched again each time the
        // screen returns.
        viewModel.requestPickDetail(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithResult()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishWithResult() {
        // The extra is named action_like but carries any change: like, comment or delete.
        setResult(Activity.RESULT_OK, Intent().putExtra("action_like", isChanged))
        finish()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.fixToolbar)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            title = nickName
        }
    }

    private fun initRecyclerView() {
        binding.pickDetailRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PickDetailActivity)
            adapter = PickReplyAdapter().apply { setListener(this@PickDetailActivity) }
            // Preloading of 20 is set on the view model's scroll listener before this list starts
            // feeding it scroll events.
            viewModel.pageScrollListener.setPreLoading(20)
            addOnScrollListener(viewModel.pageScrollListener)
        }
    }

    private fun initListener() {
        binding.pickDetailLike.setOnClickListener { onLikeClick() }
        binding.pickDetailRegisterSend.setOnClickListener { onSendClick() }
        // The send button is selected and enabled while the comment field holds text.
        binding.pickDetailRegisterEt.doOnTextChanged { text, _, _, _ ->
            binding.pickDetailRegisterSend.isSelected = !text.isNullOrEmpty()
            // Both flags follow the text, so an emptied field disables sending again.
            binding.pickDetailRegisterSend.isEnabled = !text.isNullOrEmpty()
        }
        binding.pickDetailMoreBtn.setOnClickListener { showOptionDialog() }
        binding.pickDetailProfileContainer.setOnClickListener {
            viewModel.userInfo?.let {
                ActivityUtil.startOtherUserActivity(this, it.userKey, it.userNick, it.profileThumb)
            }
        }
        binding.attachImage.setOnClickListener {
            // Opens the photo only when origin_img is non-empty. A missing response, content or
            // image does nothing.
            viewModel.detailResponse.value?.data?.content?.origin_img?.takeIf { it.isNotEmpty() }?.let {
                ActivityUtil.startPhotoViewActivity(this, it, nickName)
            }
        }
    }

    private fun subscribe() {
        viewModel.isLoadingLive.observe(this) { showLoadingDialog(it) }
        viewModel.updateTitleLive.observe(this) {
            nickName = it ?: ""
            supportActionBar?.title = nickName
        }
        viewModel.detailResponse.observe(this) { bindPickDetail(it) }
        viewModel.state.observe(this, ::applyUiState)
        viewModel.scoreList.observe(this) { bindLiveScore(it) }
        // Only true closes the screen, and it still returns the change flag.
        viewModel.blockUserLive.observe(this) { if (it) finishWithResult() }
        viewModel.authenticate.observe(this) {
            // Only false prompts. Confirming opens certification, and dismissing leaves the screen
            // as it is.
            if (!it) showConfirmDialog(this, getString(R.string.msg_auth_needed_for_access)) { _, _ ->
                ActivityUtil.startCertifiedActivity(this)
            }
        }
    }

    private fun applyUiState(state: UiState<PickDetailResponse>) {
        // Block and Error both close the screen once the alert is confirmed. Other states are
        // handled elsewhere or not at all.
        when (state) {
            is UiState.Block -> showAlertDialog(this, state.msg) { _, _ -> finish() }
            is UiState.Error -> showAlertDialog(this, state.msg) { _, _ -> finish() }
            else -> {}
        }
    }

    private fun bindPickDetail(response: PickDetailResponse?) {
        // A response without content binds nothing and keeps the previous views.
        val content = response?.data?.content ?: return
        binding.response = response
        // friendOpen "Y" or "y" marks the pick private; any other value, including null, does not.
        binding.isPrivate = content.friendOpen.equals("y", true)
        binding.pickDetailMoreBtn.isVisible = CommonUtils.isLoggedIn()
        binding.attachImage.isVisible = !content.origin_img.isNullOrEmpty()
        bindReceipt(content.bettingInfo)

        val games = content.bettingInfo?.list.orEmpty()
        // A game in state i or d wins over one in state a. For example, states [a, i] choose the
        // second game, and states [c, a] choose the second.
        val liveGame = games.firstOrNull { it.state == "i" || it.state == "d" } ?: games.firstOrNull { it.state == "a" }
        // Guarded by an empty scheduleSeq, so repeated onResume reloads do not start another
        // request and polling once a schedule is set.
        if (liveGame != null && viewModel.scheduleSeq.isEmpty()) {
            viewModel.setLiveScore(liveGame.scheduleInfoSeq ?: "", liveGame.gameNo ?: "")
            viewModel.getLiveScore()
            viewModel.startPolling()
        }
        // The board shows when a game qualifies. bindLiveScore hides it again whenever scoreList
        // emits null.
        binding.scoreBoardRoot.isVisible = liveGame != null
    }

    private fun bindReceipt(bettingInfo: PickDetailResponse.BettingInfo?) {
        val receipt = binding.receiptLayout
        val info = bettingInfo?.info
        // Without betting info the receipt is hidden, but its texts are still reset from empty
        // defaults.
        receipt.root.isVisible = bettingInfo != null
        // A missing round or amount is formatted from an empty string, and a missing game list
        // counts as 0 matches.
        receipt.protoReceiptRound.text = getString(R.string.round, info?.gameRound ?: "")
        receipt.protoReceiptSelectGame.text = getString(R.string.select_match, bettingInfo?.list?.size ?: 0)
        receipt.protoReceiptRate.text = info?.betRate ?: ""
        receipt.protoReceiptPrice.text = CommonUtils.insertComma(info?.betMoney ?: "")
        receipt.protoReceiptSuccessPrice.text = CommonUtils.insertComma(info?.hitMoney ?: "")
        // Rows are cleared first, because every detail reload adds one row per game again.
        receipt.protoReceiptInfoContainer.removeAllViews()
        // forecast codes h, d and a map to win, draw and lose labels. Any other code gets an empty
        // label.
        bettingInfo?.list?.forEach { game ->
            val select = when (game.forecast) {
                "h" -> getString(R.string.win)
                "d" -> getString(R.string.draw)
                "a" -> getString(R.string.lose)
                else -> ""
            }
            // Zero-padded to three digits: "7" becomes "007", and a missing or non-numeric number
            // gives "000".
            val gameNo = String.format("%03d", game.gameNo?.toIntOrNull() ?: 0)
            ProtoReceiptLowView(this).apply {
                // Single bets get a star and others two spaces, as in "*007" against "  007". The
                // hit argument is null while gameResult is missing, and otherwise says whether it
                // equals the forecast.
                initData(
                    " ", if (game.singleBet.equals("y", true)) "*$gameNo" else "  $gameNo",
                    game.homeTeamName, game.awayTeamName, game.handicapScore ?: "", select, game.gameRate,
                    game.state == "c", game.gameResult?.let { it == game.forecast }, game.pt1HalfGame == "y"
                )
                receipt.protoReceiptInfoContainer.addView(this)
            }
        }
    }

    private fun bindLiveScore(score: LiveScore?) {
        binding.scoreBoardRoot.isVisible = score != null
    }

    private fun onLikeClick() {
        // Logged-out users get the login popup and no request is sent.
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(this, loginActivityResult)
            return
        }
        val callback = object : F1<BaseResponse> {
            override fun invoke(object1: BaseResponse) = onPickActionDone(object1)
        }
        // The current like state picks the call: liked removes the like, anything else including
        // null registers one. Both report to onPickActionDone.
        if (viewModel.isLike.value == true) viewModel.deletePickLike(callback) else viewModel.registerPickLike(callback)
    }

    private fun onSendClick() {
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(this, loginActivityResult)
            return
        }
        viewModel.registerPickReply(object : F1<BaseResponse> {
            override fun invoke(object1: BaseResponse) {
                // A failure with no message is silent, and the flag stays unchanged.
                if (object1.isSuccess) {
                    isChanged = true
                    binding.pickDetailRecyclerView.scrollToPosition(0)
                } else if (!object1.message.isNullOrEmpty()) {
                    Toast.makeText(this@PickDetailActivity, object1.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun onPickActionDone(response: BaseResponse) {
        if (response.isSuccess) {
            isChanged = true
        } else if (!response.message.isNullOrEmpty()) {
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Own pick: delete. Someone else's: report. */
    private fun showOptionDialog() {
        // The pick's owner gets only delete, and everyone else gets only report, so the dialog
        // always has exactly one option.
        val isMine = CommonUtils.isMine(viewModel.userKey)
        val option = if (isMine) {
            OptionDialog.OptionModel(getString(R.string.msg_delete), TYPE_DELETE)
        } else {
            OptionDialog.OptionModel(getString(R.string.cheer_option_report_msg), TYPE_REPORT)
        }
        OptionDialog(this, arrayListOf(option), object : OptionDialog.ActionFilter {
            override fun clickOption(dialog: Dialog, title: String, type: String) {
                dialog.dismiss()
                when (type) {
                    // Delete needs a confirmation first. Report opens the sheet and sends the
                    // chosen type with reportCallback.
                    TYPE_DELETE -> showConfirmDialog(this@PickDetailActivity, R.string.msg_delete) { _, _ -> deletePick() }
                    TYPE_REPORT -> showReport { viewModel.reportPick(it, reportCallback) }
                }
            }
        }).show()
    }

    private fun deletePick() {
        viewModel.deletePick(object : F1<BaseResponse> {
            override fun invoke(object1: BaseResponse) {
                if (object1.isSuccess) {
                    Toast.makeText(this@PickDetailActivity, R.string.delete_success_msg, Toast.LENGTH_SHORT).show()
                    // Set before finishing, so the caller is told to reload the list without this
                    // pick.
                    isChanged = true
                    finishWithResult()
                } else {
                    // Falls back to the generic failure text only when the server message is null.
                    Toast.makeText(this@PickDetailActivity, object1.message ?: getString(R.string.delete_fail_msg), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Shared by pick and comment reports. Any non-empty server message is shown, whether the
     * report succeeded or not.
     */
    private val reportCallback = object : F1<BaseResponse> {
        override fun invoke(object1: BaseResponse) {
            object1.message?.takeIf { it.isNotEmpty() }?.let {
                Toast.makeText(this@PickDetailActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showReport(onSubmit: (String) -> Unit) {
        ReportBottomSheet(object : ReportBottomSheet.OnActionListener {
            override fun onSubmitClick(type: String) = onSubmit(type)
        }).show(supportFragmentManager, "ReportBottomSheet")
    }

    /** Clicks on a comment row: delete, report, block the writer or open the writer's profile. */
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Items that are not comments are ignored.
        val reply = item as? PickDetailReplyResponse.Reply ?: return
        when (view.id) {
            R.id.replyDelete -> showConfirmDialog(this, R.string.msg_delete) { _, _ ->
                viewModel.deleteReply(reply.seq ?: "", object : F1<BaseResponse> {
                    override fun invoke(object1: BaseResponse) {
                        if (object1.isSuccess) isChanged = true
                    }
                })
            }
            R.id.replyReport -> {
                // The target comment is stored on the view model first, because reportReply
                // receives only the chosen type and the callback.
                viewModel.commentSeq = reply.seq ?: ""
                showReport { viewModel.reportReply(it, reportCallback) }
            }
            R.id.replyBlock -> {
                // Blocking is stored through BlockUserDataHandler with empty strings for missing
                // fields. The current reply list is then handed to removeBlockUser, and isChanged
                // is left unset.
                BlockUserDataHandler.insetBlockUser(reply.user_key ?: "", reply.nickname ?: "", reply.profile_thumb ?: "")
                viewModel.removeBlockUser(viewModel.replyItems)
            }
            R.id.replyProfileContainer ->
                ActivityUtil.startOtherUserActivity(this, reply.user_key, reply.nickname, reply.profile_thumb)
        }
    }

    companion object {
        /**
         * Type strings travel through OptionDialog and are matched back in clickOption.
         */
        private const val TYPE_DELETE = "delete"
        private const val TYPE_REPORT = "report"
    }
}
