/*
 * Shows one game's header and a home/draw/away vote panel for the schedule passed in the launching
 * intent, and hosts a pick-history fragment below them. onCreate reads the login key and the
 * "schedule_seq" extra, wires the click listeners and adds the fragment. Each onResume fetches the
 * live detail, and setModel spreads it over the header, the state overlay and the vote buttons.
 * The fields mGameState, mGameResult and mSports are filled only by that response, and the vote
 * checks and result badge all read them. A vote goes through showVotePopoup, then a confirm
 * dialog, then requestVoteProcAPI, and finish() reports isVote and the last vote block back to the
 * caller.
 */
package com.prinorio.ui.mypick

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinorio.R
import com.prinorio.base.BaseWebView
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.data.source.remote.GameDetailRemoteDataSourceImpl
import com.prinorio.databinding.ActivityMypickBinding
import com.prinorio.di.NetworkModule
import com.prinorio.firebase.FBUtil
import com.prinorio.model.gamedetail.DetailInfo
import com.prinorio.model.gamedetail.GameDetailModel
import com.prinorio.model.gamedetail.Vote
import com.prinorio.ui.user.mypick.MyPickHistoryFragment
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ScreenUtils
import com.prinorio.util.WebViewUrlUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class MyPickActivity : Hilt_MyPickActivity(), View.OnClickListener {
    /**
     * The layout is inflated and set as content on first access, which in onCreate happens inside
     * initToolbar; any earlier findViewById would find nothing.
     */
    private val binding: ActivityMypickBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_mypick)
    }

    /**
     * Set only when CommonUtils.isLoggedIn() is true in initData; initFragment dereferences it
     * with !!.
     */
    private var mUserKey: String? = null
    /**
     * Stays empty when the intent has no "schedule_seq" extra or that extra is null; both API
     * calls send it as is.
     */
    private var mScheduleSeq: String = ""
    /**
     * Compared case-insensitively: "a" allows voting, "c" shows the cancelled text, and "e" or "c"
     * count as ended. It is null until the first detail response, so every one of these checks is
     * false until then.
     */
    private var mGameState: String? = null
    /**
     * Matched against "w", "d" and "l" by isHitGame and isPickHit.
     */
    private var mGameResult: String? = null
    private var mSports: String? = null
    /**
     * The last vote block from setModel; sendResult puts it in the returned intent.
     */
    private var voteInfo: Vote? = null
    /**
     * Mirrors the server's voteYn on each refresh and is set to true after a successful
     * submission; it blocks a second vote and picks the result code in sendResult.
     */
    private var isVote = false

    /**
     * initData must run before initFragment, because the fragment is created with mUserKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initToolbar()
        initIntent(intent)
        viewInit()
        initFragment()
        logFirebaseEvent()
    }

    private fun initData() {
        if (CommonUtils.isLoggedIn()) {
            mUserKey = ScoreApp.preference.getLoginTypeUserKey()
        }
    }

    // region ########################################################################## OnClickListener
    override fun onClick(view: View) {
        when (view.id) {
            // The overlay is visible only for ended or cancelled games, so a tap on it normally
            // shows the vote-impossible message.
            R.id.mConstraintAlpha -> if (!"a".equals(mGameState, ignoreCase = true)) showAlertDialog(this, R.string.vote_impossible_msg)
            R.id.win_vote -> {
                showVotePopoup("H")
                return
            }

            R.id.draw_vote -> {
                // Only the draw button checks isPosssibleVote here; win and lose rely on the
                // checks inside showVotePopoup.
                if (isPosssibleVote) showVotePopoup("D")
                else Toast.makeText(this, R.string.vote_impossible_error_msg, Toast.LENGTH_SHORT).show()
                return
            }

            R.id.lose_vote -> {
                showVotePopoup("A")
                return
            }
        }
    }
    // endregion ########################################################################## OnClickListener

    private fun viewInit() {
        // 중지
        binding.mConstraintAlpha.setOnClickListener(this)

        // 승 무 패 투표
        binding.winVote.setOnClickListener(this)
        binding.drawVote.setOnClickListener(this)
        binding.loseVote.setOnClickListener(this)

        binding.mImgVoteInfo.setOnSingleClickListener { showInfoDialog() }
    }

    public override fun onDestroy() {
        // The banner is torn down before super.onDestroy.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.tab_title_my_pick)
        }
    }

    private fun initFragment() {
        // replace, rather than add, lets the call after a successful vote swap in a fresh fragment
        // instead of stacking a second one.
        val myPickFragment: Fragment = MyPickHistoryFragment.newInstance(mUserKey!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, myPickFragment)
            .commit()
    }

    private fun initIntent(intent: Intent?) {
        // A null intent ends the screen at once; finish() still runs sendResult, so the caller
        // gets RESULT_CANCELED.
        if (intent == null) {
            finish()
            return
        }

        if (intent.hasExtra("schedule_seq")) {
            this.mScheduleSeq = intent.getStringExtra("schedule_seq") ?: ""
        }
    }

    /**
     * Builds a new data source on each call, runs the request on the io scheduler and handles the
     * reply on the main thread. A failure is only logged, so the screen keeps whatever the last
     * successful response showed.
     */
    private fun requestLiveAPI() {
        disposables.add(
            GameDetailRemoteDataSourceImpl(
                NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())
            ).getLiveDetail(mScheduleSeq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                    {
                        // A response without isSuccess changes nothing on screen.
                        if(it.isSuccess) {
                            setModel(it)
                        } else Log.d(TAG, "response is null")
                    },
                    { t: Throwable? -> Log.d(TAG, "onFailure : ${t?.message}") }
                )
        )
    }

    // 투표하기
    private fun requestVoteProcAPI(vtType: String) {
        // The spinner is hidden again on both the success path and the error path below.
        setProgressBarVisible(true)

        disposables.add(
            GameDetailRemoteDataSourceImpl(
                NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())
            ).submitVote(mScheduleSeq, vtType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success needs both isSuccess and a non-null data. isVote is set before
                        // the refetch, so a second tap is rejected even before the new detail
                        // arrives. The refetch updates percentages and selection, and initFragment
                        // reloads the history.
                        if (it.isSuccess && it.data != null) {
                            isVote = true
                            requestLiveAPI()
                            initFragment()
                        } else {
                            // The server's message is shown as is when the vote is refused.
                            Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                        }

                        setProgressBarVisible(false)
                    },
                    { it.printStackTrace(); setProgressBarVisible(false) }
                )
        )
    }

    /**
     * Detail info is applied before the vote, so mGameState is already current when setVote checks
     * isGameEnd. A response without a vote block leaves the buttons and voteInfo as they were.
     */
    private fun setModel(model: GameDetailModel?) {
        val detailInfo: DetailInfo? = model?.data?.detailInfo
        setDetailInfo(detailInfo)

        model?.data?.vote?.let { vote ->
            voteInfo = vote
            setVote(vote)
        }
    }

    private fun setDetailInfo(info: DetailInfo?) {
        // A missing detail block keeps the previous state fields and header.
        if (info == null) return

        mGameState = info.state
        mGameResult = info.gameResult
        mSports = info.sports

        // The state fields above must be assigned first, because setVisibleAlpha, setHeader and
        // checkVoteView all read them.
        setVisibleAlpha()
        setHeader(info)

        setExtraData(info.extResult)

        checkVoteView()
    }

    // 연장/승부차기 표시
    private fun setExtraData(extra: String?) {
        // Places an "E" or "P" marker next to one team's score. Any exception, such as a failed
        // layout-params cast, is caught and printed, and the marker keeps its previous layout.
        try {
            if (TextUtils.isEmpty(extra)) {
                Log.e(TAG, "extra is Null")
                return
            }

            val sportsCode = CommonUtils.convertSports(mSports)
            val tv = findViewById<TextView>(R.id.ps_data)
            // Only sports codes 4112 and 4116 show the marker; for any other code it is hidden and
            // no layout change is made.
            if (4112 == sportsCode || 4116 == sportsCode) {
                tv.visibility = VISIBLE
            } else {
                Log.e(TAG, "this sports is not support")
                tv.visibility = GONE
                return
            }

            val params: ConstraintLayout.LayoutParams = tv.layoutParams as ConstraintLayout.LayoutParams

            // Both values are scaled by ScreenUtils from the given sizes: a 4 side margin and a
            // 10.5 top margin.
            val margin = ScreenUtils.getDynamicPixels(this, 4f).toInt()
            val top = ScreenUtils.getDynamicPixels(this, 10.5f).toInt()

            // The marker is pinned to the top and bottom of the parent with vertical bias 0, so
            // its height on screen comes only from the top margin.
            params.apply {
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
                verticalBias = 0f
            }

            when {
                "ew".equals(extra, ignoreCase = true) -> {
                    Log.e(TAG, "ew")
                    tv.text = "E"

                    params.setMargins(0, top, margin, 0)
                    params.startToEnd = R.id.mTvHomeName
                    params.endToStart = R.id.mTvHeaderHomeScore
                    params.horizontalBias = 1.0f
                }

                "el".equals(extra, ignoreCase = true) -> {
                    Log.e(TAG, "el")
                    tv.text = "E"

                    params.setMargins(margin, top, 0, 0)
                    params.startToEnd = R.id.mTvHeaderVisitScore
                    params.endToStart = R.id.mTvVisitName
                    params.horizontalBias = 0.0f
                }

                "pw".equals(extra, ignoreCase = true) -> {
                    Log.e(TAG, "pw")
                    tv.text = "P"

                    params.setMargins(0, top, margin, 0)
                    params.startToEnd = R.id.mTvHomeName
                    params.endToStart = R.id.mTvHeaderHomeScore
                    params.horizontalBias = 1.0f
                }

                "pl".equals(extra, ignoreCase = true) -> {
                    Log.e(TAG, "pl")
                    tv.text = "P"

                    params.setMargins(margin, top, 0, 0)
                    params.startToEnd = R.id.mTvHeaderVisitScore
                    params.endToStart = R.id.mTvVisitName
                    params.horizontalBias = 0.0f
                }
            }

            // The params are assigned back so the changed constraints take effect.
            tv.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setHeader(info: DetailInfo) {
        binding.mItemHeader.mTvHomeName.text = info.homeTeamName
        binding.mItemHeader.mTvVisitName.text = info.awayTeamName

        binding.mItemHeader.mTvHeaderHomeScore.text = info.homeScore
        binding.mItemHeader.mTvHeaderVisitScore.text = info.awayScore

        // A logo is loaded only when the team seq is non-empty; otherwise the image view keeps
        // what it had.
        info.homeTeamInfoSeq?.takeIf { it.isNotEmpty() }?.let {
            GlideUtil.loadImage(
                binding.mItemHeader.mImgHeaderHome,
                CommonUtils.getTeamLogo(it)
            )
        }

        info.awayTeamInfoSeq?.takeIf { it.isNotEmpty() }?.let {
            GlideUtil.loadImage(
                binding.mItemHeader.mImgHeaderVisit,
                CommonUtils.getTeamLogo(it)
            )
        }

        // State "a" swaps VS and the scores for the start time, "c" shows the cancel text in red,
        // and any other state, null included, shows VS and both scores.
        if (mGameState.equals("a", ignoreCase = true)) {
            binding.mItemHeader.mTvHeaderVS.visibility = GONE
            binding.mItemHeader.mTvBeforeState.visibility = VISIBLE
            binding.mItemHeader.mTvBeforeState.text = getTextTime(info.gameDate.toString())

            binding.mItemHeader.mTvHeaderHomeScore.visibility = GONE
            binding.mItemHeader.mTvHeaderVisitScore.visibility = GONE
        } else if (mGameState.equals("c", ignoreCase = true)) {
            binding.mItemHeader.mTvHeaderVS.visibility = GONE
            binding.mItemHeader.mTvBeforeState.visibility = VISIBLE
            binding.mItemHeader.mTvBeforeState.text = resources.getString(R.string.game_cancel)
            binding.mItemHeader.mTvBeforeState.setTextColor(resources.getColor(R.color.red))

            binding.mItemHeader.mTvHeaderHomeScore.visibility = GONE
            binding.mItemHeader.mTvHeaderVisitScore.visibility = GONE
        } else {
            binding.mItemHeader.mTvHeaderVS.visibility = VISIBLE
            binding.mItemHeader.mTvBeforeState.visibility = GONE

            binding.mItemHeader.mTvHeaderHomeScore.visibility = VISIBLE
            binding.mItemHeader.mTvHeaderVisitScore.visibility = VISIBLE
        }
    }

    private fun getTextTime(time: String): String {
        // Parses the date with the pattern "yyyy-MM-dd HH:mm:ss" and turns it into CommonUtils'
        // future-time text.
        return CommonUtils.getFutureTimeGenerator(this, CommonUtils.getFormatTime(time, "yyyy-MM-dd HH:mm:ss"))
    }

    private fun checkVoteView() {
        // INVISIBLE rather than GONE keeps the draw slot's space, so the win and lose buttons do
        // not move.
        if (isShowVoteDraw) binding.drawVote.visibility = VISIBLE
        else binding.drawVote.visibility = INVISIBLE
    }

    private fun setVisibleAlpha() {
        // For ended or cancelled games the overlay is raised above the vote buttons, so it takes
        // their taps and routes them to onClick.
        if (isGameEnd()) {
            binding.mConstraintAlpha.apply {
                visibility = VISIBLE
                bringToFront()
            }
        } else {
            binding.mConstraintAlpha.visibility = GONE
        }
    }

    /**
     * An empty sport hides draw. Code 4112 and any unlisted code show it, and 4113 to 4118 hide
     * it; 4116, for example, hides draw.
     */
    private val isShowVoteDraw: Boolean
        get() {
            if (TextUtils.isEmpty(mSports)) return false

            return when (CommonUtils.convertSports(mSports)) {
                4112 -> true
                4113, 4114, 4115, 4116, 4117, 4118 -> false
                else -> true
            }
        }

    /**
     * Only 4114 and 4115 refuse a draw vote. For 4113 the draw button is hidden by isShowVoteDraw,
     * yet this check still allows it.
     */
    private val isPosssibleVote: Boolean
        get() {
            if (TextUtils.isEmpty(mSports)) return false

            return when (CommonUtils.convertSports(mSports)) {
                4112, 4113, 4116, 4117, 4118 -> true
                4114, 4115 -> false
                else -> true
            }
        }

    /**
     * A failure while drawing the vote panel is printed and does not stop the result badge from
     * updating.
     */
    private fun setVote(vote: Vote) {
        try {
            setVoteView(vote)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The hit or miss badge is considered only after the game has ended or been cancelled.
        if (isGameEnd()) visibleVoteResult(vote.vote)
    }

    private fun setVoteView(voteData: Vote) {
        // A null voteYn counts as not voted.
        if (voteData.voteYn == true) {
            isVote = true

            // A vote code other than H, D or A leaves the selection as it was.
            if ("H".equals(voteData.vote, ignoreCase = true)) {
                binding.winVote.select()
                binding.drawVote.unselect()
                binding.loseVote.unselect()
            } else if ("D".equals(voteData.vote, ignoreCase = true)) {
                binding.winVote.unselect()
                binding.drawVote.select()
                binding.loseVote.unselect()
            } else if ("A".equals(voteData.vote, ignoreCase = true)) {
                binding.winVote.unselect()
                binding.drawVote.unselect()
                binding.loseVote.select()
            }
        } else {
            isVote = false

            binding.winVote.unselect()
            binding.drawVote.unselect()
            binding.loseVote.unselect()
        }

        // Each button gets its share, its own state code and its rate, and the click listener is
        // attached again on every refresh.
        binding.winVote.setPercent(voteData.homeVote)
        binding.winVote.setVoteState(1000)
        binding.winVote.setDividendRate(voteData.homeRate)
        binding.winVote.setOnClickListener(this@MyPickActivity)
        binding.drawVote.setPercent(voteData.drawVote)
        binding.drawVote.setVoteState(1010)
        binding.drawVote.setDividendRate(voteData.drawRate)
        binding.drawVote.setOnClickListener(this@MyPickActivity)
        binding.loseVote.setPercent(voteData.awayVote)
        binding.loseVote.setVoteState(1100)
        binding.loseVote.setDividendRate(voteData.awayRate)
        binding.loseVote.setOnClickListener(this@MyPickActivity)
    }

    private fun visibleVoteResult(myVote: String?) {
        val mImgResult = findViewById<ImageView>(R.id.mImgResult)

        // Nothing is shown unless the result is final and the user actually voted.
        if (hasNotVote(myVote)) {
            mImgResult.visibility = GONE
            return
        }

        // For example, a vote "A" with result "L" is a hit, since both checks ignore case, and a
        // vote "H" with result "d" shows the lose image.
        if (isPickHit(myVote)) {
            mImgResult.visibility = VISIBLE
            GlideUtil.loadImage(mImgResult, R.drawable.img_win_pick)
        } else {
            mImgResult.visibility = VISIBLE
            GlideUtil.loadImage(mImgResult, R.drawable.img_lose_pick)
        }
    }

    private fun isPickHit(myVote: String?): Boolean {
        return ("H".equals(myVote, ignoreCase = true) && "w".equals(mGameResult, ignoreCase = true))
                || ("D".equals(myVote, ignoreCase = true) && "d".equals(mGameResult, ignoreCase = true))
                || ("A".equals(myVote, ignoreCase = true) && "l".equals(mGameResult, ignoreCase = true))
    }

    private fun hasNotVote(myVote: String?): Boolean {
        // Returns true when mGameResult is not one of w, d or l, as for a cancelled game with no
        // result, or when the vote is null or empty.
        if (!isHitGame || myVote == null || myVote.isEmpty()) return true
        else return false
    }

    private val isHitGame: Boolean
        get() = "w".equals(mGameResult, ignoreCase = true)
                || "d".equals(mGameResult, ignoreCase = true)
                || "l".equals(mGameResult, ignoreCase = true)

    /**
     * Null state gives false, because the receiver of equals is nullable and null never equals "e"
     * or "c".
     */
    private fun isGameEnd(): Boolean {
        return mGameState.equals("e", ignoreCase = true) || mGameState.equals("c", ignoreCase = true)
    }

    /**
     * Builds a WebView for the vote guide and shows the dialog only once the page has finished
     * loading, so the user never sees a blank dialog.
     */
    private fun showInfoDialog() {
        val alertDialog = AlertDialog.Builder(this, R.style.myDialogStyle)
        alertDialog.setTitle(resources.getString(R.string.title_dialog_member_ranking_guide))

        val container = RelativeLayout(this)
        val baseWebView: BaseWebView = BaseWebView(this, null)
        baseWebView.settings.javaScriptEnabled = true

        baseWebView.settings.domStorageEnabled = true
        baseWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        baseWebView.loadUrl(WebViewUrlUtils.getVoteGuide())
        // Returning true consumes long presses on the guide page.
        baseWebView.setOnLongClickListener { true }

        container.addView(baseWebView)
        // Captured by the client below; it stays null until the first page finish.
        var guideDialog: AlertDialog? = null

        alertDialog.setView(container)
        alertDialog.setNegativeButton(
            resources.getString(R.string.confirm),
            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        )

        // 가이드 페이지 로딩이 끝나면 다이얼로그를 띄운다
        baseWebView.setWebViewClient(object : WebViewClient() {
            // A URL containing the close scheme, raw or percent-encoded, dismisses the dialog and
            // is not loaded; any other URL goes to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                url.takeIf {
                    it.contains("play://close") || it.contains("play%3A%2F%2Fclose")
                }?.run {
                    guideDialog?.dismiss()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // onPageFinished can fire more than once, for example on redirects, and the null
                // check shows the dialog only the first time.
                if (guideDialog == null) guideDialog = alertDialog.show()
            }
        })
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A successful login refreshes the detail, which brings in the
     * user's vote state.
     */
    private val loginActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) requestLiveAPI()
        }

    // 투표 팝업
    private fun showVotePopoup(voteType: String) {
        // Checks run in this order: the game must be in state "a", a guest is sent to login, an
        // existing vote is refused, and only then is the confirm dialog shown with the count 1
        // formatted into its title.
        if (!"a".equals(mGameState, ignoreCase = true)) showAlertDialog(this, R.string.vote_impossible_msg)
        else if (CommonUtils.isGuest()) CommonUtils.showLoginPopup(this, loginActivityResult)
        else if (isVote) {
            Log.e(TAG, "You have already voted")
            showAlertDialog(this, R.string.already_vote_msg)
        } else {
            val ticketFormat = getString(R.string.ticket_popup_title)
            showConfirmDialog(this, String.format(ticketFormat, 1),
                { dialog: DialogInterface, _: Int ->
                    requestVoteProcAPI(voteType)
                    dialog.dismiss()
                },
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
            )
        }
    }

    /**
     * The result is set before super.finish, so every exit path reports it, including the toolbar
     * home button and a null intent.
     */
    override fun finish() {
        sendResult()
        super.finish()
    }

    private fun sendResult() {
        Log.e(TAG, "sendResult : $isVote")
        if (isVote) {
            // The launching intent is returned with voteInfo, the vote block as last set by
            // setModel, under "vote".
            val intent = getIntent().putExtra("vote", voteInfo)
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED)
        }
    }

    private fun logFirebaseEvent() {
        // Logs a page-view event for this screen.
        FBUtil.createPVEventData(applicationContext, "경기상세_마이픽")
    }

    override fun onResume() {
        super.onResume();

        // Fetching on each resume refreshes the screen after returning from other screens such as
        // login; the try only catches exceptions thrown while the request is being built.
        try {
            requestLiveAPI()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.adMobBanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    /**
     * The toolbar is the view that receives the status-bar inset.
     */
    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through finish(), so sendResult runs; every other item returns
            // false.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    private fun setProgressBarVisible(isVisible: Boolean) {
        if (isVisible) binding.mypickProgress.visibility = VISIBLE
        else binding.mypickProgress.visibility = GONE
    }

    companion object {
        val TAG: String = MyPickActivity::class.java.simpleName
    }
}
