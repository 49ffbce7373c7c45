/*
 * Shows one game's detail screen and drives it from the state LiveData of GameMainViewModel.
 * onViewCreated copies the launch arguments into the view model, builds the camera and permission
 * helpers, wires the listeners and observers, and then requests the detail. Every detail success
 * stores detailInfo, which the tabs, odds, live comment and cast controls need before they do
 * anything. The first success that has a schedule seq also loads the cheer list once. Posting a
 * cheer can go through an OCR request first, then registerCheer. The reply state in referer and
 * replyPrefix is shared by setReferer, cheerText and the register result.
 */
package com.prinorio.ui.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.dialog.CheerOptionDialog
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.OddsStateView
import com.prinorio.databinding.FragmentGameMainBinding
import com.prinorio.helper.CameraHelper
import com.prinorio.helper.PermissionHelper
import com.prinorio.model.OddsState
import com.prinorio.model.cheer.Cheer
import com.prinorio.model.cheer.CheerData
import com.prinorio.model.gamedetail.DetailInfo
import com.prinorio.model.gamedetail.GameDetailModel
import com.prinorio.model.gamedetail.Vote
import com.prinorio.model.gamedetail.TvLive
import com.prinorio.ui.detail.live.LiveActivity
import com.prinorio.ui.detail.view.VoteView
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ImagePickUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 경기 상세: score header, W/D/L vote, odds cell, cheer list with photos and mentions, game push
 * alarm and the tabs that open the game's sub-screens. Start of game_detail_nav_graph; its
 * arguments are GameDetailActivity's intent extras.
 */
@AndroidEntryPoint
class GameMainFragment : Hilt_GameMainFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws, which is why extendsHeightToolbar reads _binding directly.
     */
    private var _binding: FragmentGameMainBinding? = null
    val binding get() = _binding!!

    /**
     * The fragment-scoped model holds the game identifiers and request states, while
     * detailViewModel is the instance shared with the host activity and is used here only for the
     * switch ad.
     */
    val viewModel: GameMainViewModel by viewModels()
    private val detailViewModel: GameDetailViewModel by activityViewModels()

    /**
     * Both flags are recomputed on every detail success, and the billboard is shown when either
     * one is true.
     */
    var hasLiveCommentData = false
    var hasPreviewData = false

    /**
     * Stays null until the first detail success, so openTab, showOdds, startLiveComment and
     * toggleLiveCast return early and taps made before then are ignored.
     */
    private var detailInfo: DetailInfo? = null
    /**
     * Last vote shown; submitVote reads its voteYn to refuse a second vote before calling the API.
     */
    private var vote: Vote? = null
    /**
     * Filled by the first onReady callback in showHighlight; after that, later highlights load
     * straight into this player.
     */
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Guards the one-time initWriteHistory and cheer list load inside onDetailState; later reloads
     * come from refresh and the cheer result handlers.
     */
    private var isCheerRequested = false

    /**
     * Accumulates the rows of every loaded page; onCheerListState clears it only when the page is
     * 1 and hands the adapter a copy.
     */
    private val items = ArrayList<Any>()
    private val adapter = GameDetailAdapter(object : OnActionListener {
        override fun onAttachClick(item: Cheer, position: Int) {
            // Only a cheer with a non-empty photo opens the viewer, and a missing nickname is
            // passed as an empty string.
            item.photo?.takeIf { it.isNotEmpty() }?.let {
                ActivityUtil.startPhotoViewActivity(requireActivity(), it, item.nickname ?: "", position)
            }
        }

        override fun onClickOtherUserOption(item: Cheer) {
            // The user's own cheer gets a delete confirmation, where a null no or dataTag is sent
            // as an empty string; any other cheer opens the option dialog for the other user.
            if (item.isWrite) {
                showConfirmDialog(requireContext(), R.string.msg_delete) { _, _ ->
                    viewModel.deleteCheer(item.no ?: "", item.dataTag ?: "")
                }
            } else {
                CheerOptionDialog(requireContext(), item, childFragmentManager, OtherUserOptionCallback(this@GameMainFragment)).show()
            }
        }

        // Same action as tapping the billboard, so the row also does nothing until detailInfo is
        // loaded.
        override fun onLiveCommentClick() = startLiveComment()
    })

    /** "@nickname " while a reply is written; editing into it drops the reply. */
    private var replyPrefix = ""
    /**
     * The cheer being replied to; its userKey and nickname go into registerCheer, and null means a
     * plain cheer.
     */
    private var referer: Cheer? = null

    private lateinit var cameraHelper: CameraHelper
    private lateinit var permissionHelper: PermissionHelper

    /**
     * These launchers are registered as fields, so registration happens at construction, as the
     * Activity Result API requires before the fragment is created. Each launcher keeps its own
     * result handler.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLoginResult)
    /**
     * My pick, detail record and potential analysis share onGameStateResult, so all three can hand
     * back a new game state.
     */
    private val myPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGameStateResult)
    private val noticeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onNoticeResult)
    /**
     * The full-screen player's result is ignored.
     */
    private val youtubeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val detailRecordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGameStateResult)
    private val potentialLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onGameStateResult)
    /**
     * The picker yields null when the user backs out, and onMediaPicked returns early in that
     * case.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onMediaPicked)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGameMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so a fragment kept on the back stack does not hold a destroyed
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData only while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model uses the same disposables container as this fragment.
        viewModel.disposables = disposables
        // With no arguments, every field below reads from an empty bundle and becomes an empty
        // string.
        readArguments(arguments ?: Bundle())
        // The width is stored as text.
        viewModel.deviceWidth = ScreenUtils.getDeviceWidth(requireContext()).toString()

        // Both lateinit helpers must exist before the camera button or the image dialog is used,
        // so they are built before initListener.
        cameraHelper = CameraHelper(this, ::onCropResult)
        permissionHelper = PermissionHelper(this, ::showImageSelectDialog)

        initToolbar()
        initRecycler()
        initListener()
        subscribe()

        // Loads the ad ahead of time; openTab and a successful cheer later call showSwitchAd.
        detailViewModel.loadSwitchAd()
        // The Loading state of this request turns on the swipe spinner, and onDetailState turns it
        // off for every other state.
        viewModel.refreshGameDetail()
    }

    override fun onResume() {
        super.onResume()
        // Polling restarts each time the fragment resumes, including on the return from any
        // sub-screen.
        viewModel.startPolling()
    }

    private fun readArguments(args: Bundle) {
        // Missing keys give empty strings, and that is what the later isEmpty checks on
        // scheduleSeq and gameNo test.
        viewModel.category = args.getString("game_category").orEmpty()
        viewModel.scheduleSeq = args.getString("schedule_seq").orEmpty()
        viewModel.sports = args.getString("sports").orEmpty()
        viewModel.gameNo = args.getString("game_num").orEmpty()
        viewModel.gameYear = args.getString("game_year").orEmpty()
        viewModel.gameRound = args.getString("game_round").orEmpty()
        // Overrides the view model's game state only when a non-empty value was passed.
        args.getString("game_state")?.takeIf { it.isNotEmpty() }?.let { viewModel.gameState = it }
        // The proto start identifies a game by number, year and round; the others by schedule seq.
        viewModel.isLive = viewModel.gameNo.isEmpty()
    }

    private fun initToolbar() {
        binding.toolbar.inflateMenu(R.menu.menu_game_main)
        // Navigation closes the whole host activity instead of popping the nav graph.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.toolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
    }

    private fun initRecycler() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is given an empty list before it is attached to the recycler.
        adapter.setData(ArrayList())
        binding.recycler.adapter = adapter
        // Set again in onLoginResult, because the key changes when the user logs in on this
        // screen.
        adapter.setMyUserId(ScoreApp.preference.loginTypeUserKey)
    }

    private fun initListener() {
        binding.swipeContainer.setOnRefreshListener { refresh() }
        // The app bar is expanded as well, because scrolling the list alone would leave a
        // collapsed header hidden.
        binding.mTopMove.setOnClickListener {
            binding.gameAppbar.setExpanded(true)
            binding.recycler.scrollToPosition(0)
        }

        // The codes H, D and A are the same ones showVote compares against data.vote to mark the
        // chosen view.
        binding.winVote.setOnClickListener { submitVote("H") }
        binding.drawVote.setOnClickListener { submitVote("D") }
        binding.loseVote.setOnClickListener { submitVote("A") }

        binding.protoRateView.protoRateLayoutProtoBtn.setOnClickListener { showOdds(true) }
        binding.protoRateView.protoRateLayoutGlobalBtn.setOnClickListener { showOdds(false) }

        // Before the detail loads, detailInfo is null and the team seq and name are passed on as
        // null.
        binding.homeLogo.setOnClickListener { startTeamRecord(detailInfo?.homeTeamInfoSeq, detailInfo?.homeTeamName) }
        binding.awayLogo.setOnClickListener { startTeamRecord(detailInfo?.awayTeamInfoSeq, detailInfo?.awayTeamName) }

        // Each tab goes through openTab, which does nothing without detailInfo, shows the switch
        // ad, and then runs the launch with the loaded info.
        binding.tabItemAnalysis.setOnClickListener { openTab { info ->
            ActivityUtil.startAnalysisInGameDetailActivity(requireActivity(), info.scheduleInfoSeq, isHalfGame(info), info.gameCategory.orEmpty())
        } }
        binding.tabItemLineup.setOnClickListener { openTab { info ->
            ActivityUtil.startLineUpActivity(requireActivity(), info.scheduleInfoSeq.orEmpty(), viewModel.gameState)
        } }
        binding.tabItemLive.setOnClickListener { openTab { info ->
            startActivity(Intent(requireContext(), LiveActivity::class.java).apply {
                // A game without broadcast info still gets an empty list, so the extra is always
                // present.
                putParcelableArrayListExtra("list_tv_live", ArrayList<TvLive>(info.broadcast?.url ?: arrayListOf()))
            })
        } }
        binding.tabItemRecord.setOnClickListener { openTab { info ->
            ActivityUtil.startDetailRecordActivity(
                requireContext(), info.scheduleInfoSeq, info.sports, info.modifySports,
                info.homeTeamInfoSeq, info.awayTeamInfoSeq, detailRecordLauncher
            )
        } }
        binding.tabItemPower.setOnClickListener { openTab { info ->
            ActivityUtil.startPotentialAnalysisActivity(
                requireContext(), info.scheduleInfoSeq, info.sports, info.leagueInfoSeq,
                info.homeTeamInfoSeq, info.awayTeamInfoSeq, potentialLauncher
            )
        } }
        binding.tabItemPickSharing.setOnClickListener { openTab { info ->
            ActivityUtil.startSingleMatchPickSharingActivity(
                requireActivity(), info.scheduleInfoSeq, info.homeTeamName, info.awayTeamName,
                info.homeTeamInfoSeq, info.awayTeamInfoSeq
            )
        } }
        // My pick alone checks login before openTab, so a logged-out tap shows the login popup and
        // no ad.
        binding.tabItemMypick.setOnClickListener {
            if (!CommonUtils.isLoggedIn()) {
                CommonUtils.showLoginPopup(requireContext(), loginLauncher)
                return@setOnClickListener
            }
            openTab { info -> ActivityUtil.startMyPickActivity(requireActivity(), info.scheduleInfoSeq, myPickLauncher) }
        }
        binding.tabItemNews.setOnClickListener { openTab { info -> ActivityUtil.startNewsActivity(requireActivity(), info.sports.orEmpty()) } }
        binding.tabItemOdds.setOnClickListener { openTab { info ->
            ActivityUtil.startGlobalOddsActivity(requireActivity(), info, viewModel.gameNo, viewModel.gameYear, viewModel.gameRound)
        } }
        binding.tabItemRank.setOnClickListener { openTab { info ->
            ActivityUtil.startLeagueRankingActivity(requireActivity(), info.sports, info.leagueInfoSeq, null)
        } }
        binding.videoContentBtn.setOnClickListener { openTab { info -> ActivityUtil.startVideoContentActivity(requireActivity(), info.gameDate * 1000) } }
        binding.billboardRoot.setOnClickListener { startLiveComment() }

        binding.highlightBtn.setOnClickListener { showHighlight() }
        binding.youtubeCloseBtn.setOnClickListener { hideHighlight() }
        // highlightId can return null here; showHighlight stops in that case, but this button
        // passes it on as it is.
        binding.fullBtn.setOnClickListener {
            ActivityUtil.startYoutubeActivity(requireActivity(), highlightId(), 0f, true, youtubeLauncher)
        }
        binding.btnCast.setOnClickListener { toggleLiveCast() }

        binding.btnUserComment.setOnClickListener { onInboxClick() }
        binding.layoutInputFieldCheer.cheerSendBtn.setOnClickListener { onSendClick() }
        // Goes through the permission helper, which was built with showImageSelectDialog as its
        // callback.
        binding.layoutInputFieldCheer.cheerCameraBtn.setOnClickListener { permissionHelper.storagePermissionCallback() }
        // Keeps the attachment strip visible only while at least one image is attached.
        binding.attachImageView.setOnSizeChangeListener(object : com.prinorio.custom.view.AttachImageView.OnSizeChangeListener {
            override fun onImageCountChange(cnt: Int) {
                binding.attachImageView.isVisible = cnt > 0
            }

            override fun onRotateImage(ing: Boolean) {}
        })
    }

    private fun subscribe() {
        // Every observer is bound to viewLifecycleOwner, so each one is removed with the view and
        // registered again on the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner, ::onDetailState)
        viewModel.voteState.observe(viewLifecycleOwner, ::onVoteState)
        viewModel.cheerListState.observe(viewLifecycleOwner, ::onCheerListState)
        viewModel.cheerRegisterState.observe(viewLifecycleOwner, ::onCheerRegisterState)
        // A failed OCR request still posts the cheer, only with null filter words; only a success
        // passes its data on. The loading dialog opened in onSendClick stays up until
        // onCheerRegisterState.
        viewModel.kakaoOCRState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> registerCheer(state.data)
                is UiState.Error -> registerCheer(null)
                else -> Unit
            }
        }
        // A successful delete reloads the list so the removed cheer disappears.
        viewModel.cheerDeleteState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    Toast.makeText(requireContext(), state.data, Toast.LENGTH_SHORT).show()
                    viewModel.refreshCheerList()
                }
                is UiState.Error -> Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        // The badge shown here is cleared again in onInboxClick.
        viewModel.mentionState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) binding.newBadge.isVisible = true
        }
        // The alarm icon is refreshed for every push state, reading the stored my-game flag and
        // not the result itself.
        viewModel.pushState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Error) Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
            updateAlarmIcon()
        }
        // When authentication is false, any open loading dialog is closed before the certification
        // prompt.
        viewModel.authenticate.observe(viewLifecycleOwner) {
            if (!it) {
                showLoadingDialog(false)
                showConfirmDialog(requireContext(), getString(R.string.msg_auth_needed_for_access)) { _, _ ->
                    ActivityUtil.startCertifiedActivity(requireContext())
                }
            }
        }
    }

    private fun onDetailState(state: UiState<GameDetailModel>) {
        when (state) {
            is UiState.Loading -> binding.swipeContainer.isRefreshing = true
            is UiState.Success -> {
                binding.swipeContainer.isRefreshing = false
                // A success whose data is null only stops the spinner and leaves the screen as it
                // was.
                state.data.data?.let { data ->
                    data.detailInfo?.let { showDetail(it) }
                    data.vote?.let { showVote(it) }
                    // For example, an empty preview list with a non-null liveComment still shows
                    // the billboard.
                    hasPreviewData = !data.billboard?.preview.isNullOrEmpty()
                    hasLiveCommentData = data.liveComment != null
                    binding.billboardRoot.isVisible = hasPreviewData || hasLiveCommentData
                }
                // showDetail runs first, so a game launched with only a number gets its seq filled
                // in and passes this check on the same response.
                if (!isCheerRequested && viewModel.scheduleSeq.isNotEmpty()) {
                    isCheerRequested = true
                    viewModel.initWriteHistory()
                    viewModel.refreshCheerList()
                }
            }
            is UiState.Error -> {
                binding.swipeContainer.isRefreshing = false
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
            }
            else -> binding.swipeContainer.isRefreshing = false
        }
    }

    private fun showDetail(info: DetailInfo) {
        detailInfo = info
        // Games started by number come in with an empty scheduleSeq. The first detail fills it
        // from the info, and only then do the cheer, push and inbox calls have a seq to send.
        if (viewModel.scheduleSeq.isEmpty()) viewModel.scheduleSeq = info.scheduleInfoSeq.orEmpty()
        viewModel.sports = info.sports.orEmpty()
        viewModel.leagueSeq = info.leagueInfoSeq.orEmpty()
        binding.gameMainInfoSkeleton.isVisible = false

        binding.toolbarTitle.text = info.leagueName.orEmpty()
        binding.scoreHomeTeamName.text = info.homeTeamName.orEmpty()
        binding.scoreAwayTeamName.text = info.awayTeamName.orEmpty()
        binding.homeScore.setText(info.homeScore.orEmpty(), info.state)
        binding.awayScore.setText(info.awayScore.orEmpty(), info.state)
        binding.scoreTime.setDetailInfo(info)
        // Logos are loaded only when CommonUtils.isJapan returns false.
        if (!CommonUtils.isJapan(requireContext())) {
            GlideUtil.loadImage(binding.homeLogo, CommonUtils.getTeamLogo(info.homeTeamInfoSeq.orEmpty()))
            GlideUtil.loadImage(binding.awayLogo, CommonUtils.getTeamLogo(info.awayTeamInfoSeq.orEmpty()))
        }
        binding.gameEtcView.homeTeamRank.text = info.rank?.homeRank.orEmpty()
        binding.gameEtcView.awayTeamRank.text = info.rank?.awayRank.orEmpty()
        // The highlight, cast and tab visibilities follow the latest detail, so a later poll can
        // show or hide them.
        binding.highlightBtn.isVisible = !info.highlightUrl.isNullOrEmpty()
        binding.btnCastLayout.isVisible = !info.wisecenterKey.isNullOrEmpty()
        binding.tabItemLive.isVisible = info.broadcast?.hasBroadcast() == true
        binding.tabItemAnalysis.isVisible = info.isMatchData
        binding.tabItemOdds.isVisible = info.isGlobalData
        // Proto odds start selected only when proto data exists and the category is not pt2,
        // compared without case; for example, "PT2" with proto data opens on global odds.
        showOdds(info.proto != null && !info.gameCategory.equals("pt2", true))
        updateAlarmIcon()
    }

    /** Proto odds open the odds statistics, global odds the global odds screen. */
    private fun showOdds(protoSelected: Boolean) {
        // Button taps before the detail loads only return here.
        val info = detailInfo ?: return
        val view = binding.protoRateView.oddsStateView
        binding.protoRateView.protoRateLayoutProtoBtn.isSelected = protoSelected
        binding.protoRateView.protoRateLayoutGlobalBtn.isSelected = !protoSelected
        view.protoRateSelected = protoSelected
        val proto = info.proto
        val live = info.live
        // If proto is selected but absent, the live odds are used instead, and each of their
        // fields may be null.
        val odds = if (protoSelected && proto != null) {
            OddsState(info.state, proto.gameResult, proto.homeWRate, proto.homeDRate, proto.homeLRate,
                proto.homeWRateChange, proto.homeDRateChange, proto.homeLRateChange)
        } else {
            OddsState(info.state, live?.gameResult, live?.homeWRate, live?.homeDRate, live?.homeLRate,
                live?.homeWRateChange, live?.homeDRateChange, live?.homeLRateChange)
        }
        view.initOddsState(odds, OddsStateView.CONTENT_GAME_DETAIL)
        // Game number, year and round come from the proto data when present, and otherwise from
        // the launch arguments.
        view.initListener(proto?.gameNo ?: viewModel.gameNo, proto?.gameYear ?: viewModel.gameYear, proto?.gameRound ?: viewModel.gameRound, info)
    }

    private fun showVote(data: Vote) {
        vote = data
        binding.winVote.setPercent(data.homeRate)
        binding.drawVote.setPercent(data.drawRate)
        binding.loseVote.setPercent(data.awayRate)
        binding.winVote.setVoteState(VoteView.STATE_WIN)
        binding.drawVote.setVoteState(VoteView.STATE_DRAW)
        binding.loseVote.setVoteState(VoteView.STATE_LOSE)
        // Marks one view only when voteYn is true and its code matches data.vote without case, and
        // unselects the rest. A vote of "h", for example, selects winVote and clears the other
        // two.
        listOf("H" to binding.winVote, "D" to binding.drawVote, "A" to binding.loseVote).forEach { (type, view) ->
            if (data.voteYn == true && type.equals(data.vote, true)) view.select() else view.unselect()
        }
    }

    /**
     * Checks login first, then an existing vote; only then is the request sent, and the new tally
     * arrives through onVoteState.
     */
    private fun submitVote(type: String) {
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(requireContext(), loginLauncher)
            return
        }
        if (vote?.voteYn == true) {
            showAlertDialog(requireContext(), R.string.already_vote_msg)
            return
        }
        viewModel.requestVoteSubmitAPI(type)
    }

    /**
     * The dialog opens on Loading and closes for every other state.
     */
    private fun onVoteState(state: UiState<Vote>) {
        when (state) {
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Success -> {
                showLoadingDialog(false)
                showVote(state.data)
            }
            is UiState.Error -> {
                showLoadingDialog(false)
                showAlertDialog(requireContext(), state.msg)
            }
            else -> showLoadingDialog(false)
        }
    }

    private fun onCheerListState(state: UiState<CheerData>) {
        when (state) {
            is UiState.Success -> {
                binding.gameMainCheerSkeleton.isVisible = false
                // Page 1 replaces the rows and later pages append, with each page's daily news
                // placed ahead of its cheers.
                if (viewModel.page == 1) items.clear()
                state.data.dailyNews?.let { items.addAll(it) }
                state.data.cheerList?.let { items.addAll(it) }
                // A copy is passed so that later clearing of items does not change the list the
                // adapter holds.
                adapter.replaceAll(ArrayList(items))
                binding.emptyView.isVisible = items.isEmpty()
            }
            is UiState.Empty -> {
                binding.gameMainCheerSkeleton.isVisible = false
                // An empty later page keeps the rows already shown; only an empty first page
                // clears them.
                if (viewModel.page == 1) {
                    items.clear()
                    adapter.replaceAll(ArrayList(items))
                }
                binding.emptyView.isVisible = items.isEmpty()
            }
            is UiState.Error -> {
                binding.gameMainCheerSkeleton.isVisible = false
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    private fun onSendClick() {
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(requireContext(), loginLauncher)
            return
        }
        val message = cheerText()
        // Nothing is sent when the text is blank and no image is attached.
        if (message.isEmpty() && binding.attachImageView.getSize() == 0) return
        val ocrImages = binding.attachImageView.getImagePathListForOcrUpload().filterNotNull()
        showLoadingDialog(true)
        // OCR runs only when there are OCR paths and the preference enables it; otherwise the
        // cheer is posted at once.
        if (ocrImages.isNotEmpty() && ScoreApp.preference.requestKakaoOCR) {
            viewModel.requestKakaoOCR(ArrayList(ocrImages))
        } else {
            registerCheer(null)
        }
    }

    private fun cheerText(): String {
        val text = binding.layoutInputFieldCheer.cheerEditText.text.toString()
        if (referer != null && !text.startsWith(replyPrefix)) {
            referer = null
            replyPrefix = ""
        }
        return text.removePrefix(replyPrefix).trim()
    }

    /**
     * filterWords is the OCR result or null, and null entries are dropped from both path lists
     * before sending.
     */
    private fun registerCheer(filterWords: String?) {
        val upload = binding.attachImageView.uploadImagePath
        viewModel.registerCheer(
            viewModel.sports,
            cheerText(),
            referer?.userKey.orEmpty(),
            referer?.nickname.orEmpty(),
            ArrayList(upload.imagePathList.filterNotNull()),
            ArrayList(upload.thumbImagePathList.filterNotNull()),
            filterWords,
        )
    }

    private fun onCheerRegisterState(state: UiState<String>) {
        // The dialog is closed for every state, because onSendClick opened it whichever path it
        // took.
        showLoadingDialog(false)
        when (state) {
            is UiState.Success -> {
                // A success clears the text, the images and the reply state before reloading the
                // list.
                binding.layoutInputFieldCheer.cheerEditText.setText("")
                binding.attachImageView.complete()
                replyPrefix = ""
                referer = null
                hideKeyboard()
                viewModel.refreshCheerList()
                detailViewModel.showSwitchAd()
            }
            is UiState.Block -> showAlertDialog(requireContext(), state.msg)
            is UiState.Error -> showAlertDialog(requireContext(), state.msg)
            else -> Unit
        }
    }

    /** Writes a reply to the given cheer. */
    fun setReferer(item: Cheer) {
        // The prefix is written into the field with the cursor after it, so anything typed follows
        // the mention.
        referer = item
        replyPrefix = "@${item.nickname ?: ""} "
        binding.layoutInputFieldCheer.cheerEditText.setText(replyPrefix)
        binding.layoutInputFieldCheer.cheerEditText.setSelection(replyPrefix.length)
        binding.layoutInputFieldCheer.cheerEditText.requestFocus()
    }

    /**
     * Clears the mention badge before the inbox opens; its result can start a reply through
     * onNoticeResult.
     */
    private fun onInboxClick() {
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(requireContext(), loginLauncher)
            return
        }
        binding.newBadge.isVisible = false
        ActivityUtil.startInboxActivity(requireContext(), viewModel.scheduleSeq, viewModel.sports, "game", noticeLauncher)
    }

    private fun showImageSelectDialog() {
        val dialog = Dialog(requireActivity())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dlg_attach_options_send_cheer, null, false)
        view.findViewById<View>(R.id.ll_option_item_camera_cheer).setOnClickListener {
            dialog.dismiss()
            cameraHelper.requestCamera()
        }
        view.findViewById<View>(R.id.ll_option_item_gallery_cheer).setOnClickListener {
            dialog.dismiss()
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // The window feature has to be requested before setContentView, or the platform rejects
        // the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.show()
    }

    private fun onCropResult(uri: Uri) = addImage(uri)

    /**
     * A true result from either check rejects the file with a toast; the image is added only when
     * both checks return false.
     */
    private fun onMediaPicked(uri: Uri?) {
        uri ?: return
        when {
            ImagePickUtil.checkMineType(uri, requireContext()) ->
                Toast.makeText(requireContext(), R.string.error_unsupported_file_type, Toast.LENGTH_SHORT).show()
            ImagePickUtil.checkFileSize(uri, requireContext()) ->
                Toast.makeText(requireContext(), R.string.msg_file_size_limit_exceeded, Toast.LENGTH_SHORT).show()
            else -> addImage(uri)
        }
    }

    /**
     * A uri that cannot be turned into a file is skipped without a message; otherwise its path is
     * passed to setImageList as a one-item list.
     */
    private fun addImage(uri: Uri) {
        ImagePickUtil.uriToFile(uri, requireContext())?.let {
            binding.attachImageView.setImageList(arrayListOf(it.absolutePath))
        }
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refresh -> {
                refresh()
                true
            }
            R.id.menu_alert_item -> {
                // The alarm item toggles: a game already stored as mine is unregistered, and any
                // other game gets the options dialog.
                if (MyGameDataHandler.isMyGame(viewModel.scheduleSeq)) viewModel.unRegisterPush() else showPushDialog()
                true
            }
            else -> false
        }
    }

    /** Start, end and news alarms of this game, all checked at first. */
    private fun showPushDialog() {
        val context = requireContext()
        // The order start, end, info gives indices 0, 1 and 2, which match the argument order of
        // registerPush below.
        val boxes = listOf(R.string.game_push_start, R.string.game_push_end, R.string.game_push_info).map {
            CheckBox(context).apply {
                setText(it)
                isChecked = true
            }
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            boxes.forEach { addView(it) }
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.game_push_completed)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.registerPush(boxes[0].isChecked, boxes[1].isChecked, boxes[2].isChecked)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun updateAlarmIcon() {
        // The menu item may be missing, in which case nothing changes.
        binding.toolbar.menu.findItem(R.id.menu_alert_item)?.isChecked = MyGameDataHandler.isMyGame(viewModel.scheduleSeq)
    }

    private fun refresh() {
        viewModel.refreshGameDetail()
        // The cheer list reloads only once a schedule seq is known.
        if (viewModel.scheduleSeq.isNotEmpty()) viewModel.refreshCheerList()
    }

    private fun openTab(start: (DetailInfo) -> Unit) {
        val info = detailInfo ?: return
        detailViewModel.showSwitchAd()
        start(info)
    }

    private fun startLiveComment() {
        val info = detailInfo ?: return
        ActivityUtil.startLiveCommentActivity(requireActivity(), info.scheduleInfoSeq, viewModel.commentStatus, viewModel.gameState)
    }

    private fun startTeamRecord(teamSeq: String?, teamName: String?) {
        ActivityUtil.startTeamRecordActivity(requireActivity(), teamSeq, teamName, viewModel.category)
    }

    /**
     * Only a proto pt1HalfGame of y in any case counts as true; missing proto data gives false.
     */
    private fun isHalfGame(info: DetailInfo) = "y".equals(info.proto?.pt1HalfGame, true)

    private fun highlightId(): String? {
        // The id comes from the view model's highlight, not from detailInfo. A link with a v query
        // such as v=abc gives abc; without one, the last path segment is used.
        val uri = Uri.parse(viewModel.highlight.orEmpty())
        return uri.getQueryParameter("v") ?: uri.lastPathSegment
    }

    private fun showHighlight() {
        val id = highlightId() ?: return
        binding.layoutStateView.isVisible = false
        binding.youtubeRoot.isVisible = true
        binding.youtubeRoot.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down).apply {
            setAnimationListener(ShowHighLightAnimationListener(this@GameMainFragment))
        })
        // Before the player is ready, a listener loads the video on onReady and keeps the player
        // for later calls.
        youtubePlayer?.loadVideo(id, 0f) ?: binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youtubePlayer = youTubePlayer
                youTubePlayer.loadVideo(id, 0f)
            }
        })
    }

    private fun hideHighlight() {
        // The player is paused before the slide-out starts.
        youtubePlayer?.pause()
        binding.youtubeRoot.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_up).apply {
            setAnimationListener(HideHighLightAnimationListener(this@GameMainFragment))
        })
    }

    private fun toggleLiveCast() {
        // Without a cast key the button does nothing. Opening the cast hides the billboard, score
        // and state layouts first, while closing it only starts the slide-out.
        val key = detailInfo?.wisecenterKey ?: return
        if (binding.liveCastView.isVisible) {
            binding.liveCastView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_up).apply {
                setAnimationListener(HideCastAnimationListener(this@GameMainFragment))
            })
        } else {
            binding.billboardRoot.isVisible = false
            binding.layoutAppBarScore.isVisible = false
            binding.layoutStateView.isVisible = false
            binding.liveCastView.isVisible = true
            binding.liveCastView.init(key)
            binding.liveCastView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_down).apply {
                setAnimationListener(ShowCastAnimationListener(this@GameMainFragment))
            })
        }
    }

    /** Opens the app bar so the video shown at its top is seen whole. */
    fun extendsHeightToolbar() {
        // Reads _binding, so a call after onDestroyView does nothing instead of throwing.
        _binding?.gameAppbar?.setExpanded(true)
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.layoutInputFieldCheer.cheerEditText.windowToken, 0)
        // Clearing focus also stops the field from bringing the keyboard back.
        binding.layoutInputFieldCheer.cheerEditText.clearFocus()
    }

    private fun onLoginResult(result: ActivityResult) {
        // A cancelled login changes nothing. After a successful one, the adapter's user key is
        // updated and both the detail and the cheers reload.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loginSuccess()
            adapter.setMyUserId(ScoreApp.preference.loginTypeUserKey)
            refresh()
        }
    }

    /** Sub-screens hand back the latest game state. */
    private fun onGameStateResult(result: ActivityResult) {
        // An empty or missing extra leaves the current state unchanged.
        result.data?.getStringExtra("game_state")?.takeIf { it.isNotEmpty() }?.let { viewModel.gameState = it }
    }

    private fun onNoticeResult(result: ActivityResult) {
        // A Cheer handed back as user_notice becomes the reply target through setReferer.
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        result.data?.getParcelableExtra<Cheer>("user_notice")?.let { setReferer(it) }
    }
}
