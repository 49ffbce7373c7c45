/*
 * Shows the pick-sharing list in a RecyclerView and drives its filter, tag, sort and round choices
 * through two bottom sheets and a dialog. Unless isAdFree() returns true, the list adapter is
 * wrapped in a native-ad adapter with one fixed ad slot. onViewCreated wires the clicks, reads the
 * arguments, registers the result launchers, builds the UI and subscribes to LiveData, and only
 * then starts the view model's events and first request. Data comes back from PickListViewModel's
 * LiveData into the adapter, the chips and the week dialog. User choices go the other way, through
 * the view model's setters and then refresh(). Pull-to-refresh and the activity-wide refresh
 * signal share the isRefreshing flag, which keeps the spinner up for at least REFRESH_MIN_MILLIS
 * before another refresh is accepted.
 */
package com.prinorio.ui.main.freepick.pickshare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.talralin.ads.nativeads.AdxRecyclerAdapter
import com.talralin.ads.nativeads.event.NativeAdLoadedListener
import com.talralin.ads.nativeads.position.NativeAdPosition
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.PickSharingAdapter
import com.prinorio.custom.dialog.FilterDialog
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.databinding.FragmentPickListNewBinding
import com.prinorio.extension.toDpToPixel
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PickShareUI
import com.prinorio.network.respone.picksharing.PickInfo
import com.prinorio.network.respone.picksharing.WeekRound
import com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.popup.bottomsheet.PickFilterBottomSheet
import com.prinorio.ui.popup.bottomsheet.PickFilterModel
import com.prinorio.ui.popup.bottomsheet.PickSortBottomSheet
import com.prinorio.ui.popup.bottomsheet.SortItem
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.CustomAnimationUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickListFragment : Hilt_PickListFragment(), View.OnClickListener, OnRecyclerItemClick {

    private val TAG = "PickListFragment"

    /**
     * Both launchers are assigned in registerActivityResult during onViewCreated, so a click that
     * opens the write or detail screen finds them ready.
     */
    private lateinit var pickWriteActivityResult: ActivityResultLauncher<Intent>
    private lateinit var pickDetailActivityResult: ActivityResultLauncher<Intent>

    private var _binding: FragmentPickListNewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; stopRefreshing checks _binding
     * first for that reason.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, while mainViewModel and activityViewModel are shared with the host
     * activity and its other fragments.
     */
    private val viewModel: com.prinorio.ui.main.freepick.pickshare.PickListViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val activityViewModel: SingleMatchPickSharingViewModel by activityViewModels()

    /** 어탭터 */
    private var adapter: PickSharingAdapter? = null

    /**
     * Both sheets are created once in initUi and reused; the click handlers check isAdded so a
     * sheet already on screen is not shown again.
     */
    private lateinit var filterBS: PickFilterBottomSheet
    private lateinit var sortBS: PickSortBottomSheet

    /**
     * Built anew on every week list emission and null until the first one, so a round click before
     * that does nothing.
     */
    private var weekFilterDialog: FilterDialog? = null
    /**
     * Kept so initAdapter can release an earlier instance and onDestroy can release the current
     * one.
     */
    private var adxRecyclerAdapter: AdxRecyclerAdapter? = null

    /**
     * True from the start of a refresh until the delayed stopRefreshing runs; a refresh request in
     * that window only hides the spinner.
     */
    private var isRefreshing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickListNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad adapter is released only when the fragment itself is destroyed, so it outlives a
        // view teardown.
        adxRecyclerAdapter?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before requestAPI below, so the view model has the container when its first request
        // starts.
        viewModel.disposables = disposables

        // 레이아웃
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.lockRoot.setOnClickListener(this)
        binding.pickFilterChip.setOnClickListener(this)
        binding.pickTagChip.setOnClickListener(this)
        binding.pickSortChip.setOnClickListener(this)
        binding.roundRoot.setOnClickListener(this)
        binding.writeBtn.setOnClickListener(this)
        binding.pickListTopBtn.setOnClickListener(this)

        // The order matters: the seq must be set before requestAPI, and initUi must run before
        // subscribe because the observers touch the lateinit filterBS and sortBS.
        checkArguments()
        registerActivityResult()

        initUi()
        subscribe()

        viewModel.initEvent()
        viewModel.requestAPI()

        // Runs after the requests start, since it only deals with the guide overlay.
        showGuidePopup()

        FBUtil.createPVEventData(requireActivity(), "\ud504\ub9ac\ud53d_\ud53d\uacf5\uc720")
    }


    /**********************************************************************************************/
    // 초기화: 전달인자 확인
    private fun checkArguments() {
        // Only LIST_SEQ is read here. When it is present, the view model gets that seq and
        // switches to detail mode; when it is absent, the defaults stay.
        arguments?.getString(LIST_SEQ)?.let {
            viewModel.setSeq(it)
            viewModel.setIsDetail(true)
        }
    }

    /** 액티비티 리절트 상호작용 등록 */
    private fun registerActivityResult() {
        pickWriteActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPickWriteResult(result)
        }
        pickDetailActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPickDetailResult(result)
        }
    }

    /**
     * 픽 뷰초기화
     * */
    private fun initUi() {
        // 필터 텍스트 변경
        binding.pickFilterChip.text = getString(R.string.progress_game)

        /*
        * 초기화
        * */
        initAdapter()

        // 필터 바텀시트
        filterBS = PickFilterBottomSheet.newInstance(object : PickFilterBottomSheet.OnActionListener {
            // A null gameState falls back to "now" with the progress_game title. The "like" type
            // hides the tag chip. With three tags, for example, the chip reads tag_type_cnt with
            // 3, is checked and gets a grey000 close icon. With null or empty tags the chip goes
            // back to its plain state. The list is always reloaded at the end.
            override fun onFilterClick(gameState: PickFilterModel?, tag: List<PickFilterModel>?) {
                viewModel.isClick = true
                val game = gameState ?: PickFilterModel(
                    "now",
                    getString(R.string.progress_game), true
                )

                binding.pickFilterChip.text = game.title

                viewModel.setGameState(game)

                if ("like" == game.type) {
                    binding.pickTagChip.visibility = View.GONE
                } else {
                    binding.pickTagChip.visibility = View.VISIBLE
                }
                viewModel.setTagType(tag ?: listOf())

                if (!tag.isNullOrEmpty()) {
                    binding.pickTagChip.text = getString(R.string.tag_type_cnt, tag.size)
                    binding.pickTagChip.isChecked = true
                    binding.pickTagChip.setCloseIconTintResource(R.color.grey000)
                } else {
                    binding.pickTagChip.text = getString(R.string.tag_type)
                    binding.pickTagChip.isChecked = false
                    binding.pickTagChip.setCloseIconTintResource(R.color.pick_share_filter_title_color)
                }

                viewModel.refresh()
            }
        })
        // 소트 바텀시트
        sortBS = PickSortBottomSheet.newInstance(object : PickSortBottomSheet.OnActionListener {
            // Stores the chosen sort and shows its title on the chip.
            override fun onFilterClick(sort: SortItem) {
                viewModel.setSort(sort)
                binding.pickSortChip.text = sort.title
            }
        })

        // A swipe goes through the same isRefreshing gate as the activity-wide refresh signal.
        binding.pickListSwipeRefresh.setOnRefreshListener { this.onRefreshRequested() }
    }

    private fun initAdapter() {
        // The adapter reports row clicks back to onItemClick, and it takes the tab type from the
        // view model.
        adapter = PickSharingAdapter().apply { setListener(this@PickListFragment) }
        adapter?.tabType = viewModel.type

        val itemDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.divider_f1f1f1)
        dividerDrawable?.let { itemDivider.setDrawable(it) }
        binding.pickListRecyclerView.addItemDecoration(itemDivider)
        pageScrollListener.setPreLoading(20)
        // onNextPaging turns paging off until the isMore LiveData turns it back on.
        binding.pickListRecyclerView.addOnScrollListener(pageScrollListener)
        // Ad-free users get the plain adapter. Everyone else gets the list wrapped with a single
        // fixed ad slot at position ADX_FIX_POSITION (6).
        if (isAdFree()) {
            binding.pickListRecyclerView.adapter = adapter
        } else {
            val position: NativeAdPosition.ClientPosition = NativeAdPosition.ClientPosition()
            position.addFixedPosition(ADX_FIX_POSITION)
            // Releases any earlier wrapper before a new one replaces it.
            adxRecyclerAdapter?.destroy()
            adxRecyclerAdapter = AdxNativeAdFactory.getAdxRecyclerAdapter(
                requireActivity(),
                adapter,
                "YOUR_ADX_NATIVE_PLACEMENT_ID",
                position
            )

            adxRecyclerAdapter?.setAdLoadedListener(object : NativeAdLoadedListener {
                override fun onAdLoaded(position: Int) {
                    Log.w(TAG, "adxRecyclerAdapter onAdLoaded() - $position")
                    // Rebinds the fixed slot (position 6) rather than the reported position, so
                    // the row redraws with the loaded ad.
                    adxRecyclerAdapter?.notifyItemChanged(ADX_FIX_POSITION)
                }

                override fun onAdRemoved(position: Int) {
                    Log.w(TAG, "adxRecyclerAdapter onAdRemoved() - $position")
                }
            })
            binding.pickListRecyclerView.adapter = adxRecyclerAdapter
            // The wrapper is attached either way, but ads are only requested once the factory
            // reports that it is initialized.
            if (AdxNativeAdFactory.isInitialized()) {
                Log.d(TAG, "AdxNativeAdFactor is Initialized")
                adxRecyclerAdapter?.loadAds(
                    "YOUR_ADX_NATIVE_PLACEMENT_ID"
                )
            } else {
                Log.d(TAG, "AdxNativeAdFactory is Not Initialized")
            }
        }
    }

    private fun subscribe() {
        subscribeLiveData()
        subscribeEventBus()
    }

    /**
     * 스코어앱 라이브 데이터 구독
     * */
    private fun subscribeLiveData() {
        // 픽공유 목록 불러오기 성공 응답
        viewModel.itemsLive.observe(viewLifecycleOwner) { onItemsLoaded(it) }
        // 픽공유 목록 업데이트 응답
        viewModel.itemsUpdateLive.observe(viewLifecycleOwner) { onPickItemsUpdated(it) }
        // 픽공유 목록 페이징 실행 여부
        viewModel.isMore.observe(viewLifecycleOwner) { onPagingEnableChanged(it) }
        // 로딩 상태: 상단 스크롤 및 새로고침 표시
        viewModel.isLoading.observe(viewLifecycleOwner) { onTopScrollChanged(it) }
        // Messages from the view model are shown as long toasts.
        viewModel.toast.observe(viewLifecycleOwner) { showToast(it)}
        viewModel.week.observe(viewLifecycleOwner) { onWeekListChanged(it) }
        viewModel.isShowRoundSel.observe(viewLifecycleOwner) { onLoadingMarginChanged(it) }
        // isEndSet lets the view model force the list into the "end" game state, handled in
        // onEndGameSelected.
        viewModel.isEndSet.observe(viewLifecycleOwner) { onEndGameSelected(it) }
    }

    /**
     * 액티비티 뷰모델 새로고침 구독
     * */
    private fun subscribeEventBus() {
        activityViewModel.isRefresh.observe(viewLifecycleOwner) {
            onRefreshChanged(it)
        }
    }

    /**
     * Every emission, true or false, is handled like a pull-to-refresh. An emission at t=0 starts
     * a refresh; another one before REFRESH_MIN_MILLIS has passed only clears the spinner.
     */
    private fun onRefreshChanged(it: Boolean) {
        if (isRefreshing) {
            binding.pickListSwipeRefresh.isRefreshing = false
        } else {
            isRefreshing = true
            binding.pickListSwipeRefresh.isRefreshing = true
            viewModel.refresh()
            // The delayed stop can run after the view is gone, which is why stopRefreshing checks
            // isAdded and _binding.
            Handler(Looper.getMainLooper()).postDelayed(
                { stopRefreshing() }, Constants.Interval.REFRESH_MIN_MILLIS.toLong()
            )
        }
    }

    private fun onPickDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // With RESULT_OK and no "action_like" extra, the default true applies and the list
            // refreshes. An explicit false, or a result with no Intent (null == true is false),
            // shows the interstitial ad.
            if (result.data?.getBooleanExtra("action_like", true) == true) {
                viewModel.refresh()
            } else {
                mainViewModel.showPickSharingInterstitialAd()
            }
        }
    }

    private fun onPickWriteResult(result: ActivityResult) {
        // Cancelled or failed writes leave the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    // 클릭 리스너
    override fun onClick(v: View?) {
        preventDoubleClick(v, 300L)
        when (v?.id) {
            R.id.lockRoot -> {
                // Sends the opposite of the checkbox's current state to the view model.
                viewModel.setCheck(!binding.lockCheck.isChecked)
                FBUtil.createClickEventData(requireActivity(), "\uc7a0\uae34\uae00 \uc228\uae30\uae30_\ud53d\uacf5\uc720")
            }

            R.id.pickFilterChip -> {
                if (!filterBS.isAdded) {
                    showFilterBS()
                    FBUtil.createClickEventData(requireActivity(), "\ud544\ud130_\ud53d\uacf5\uc720")
                }
            }

            R.id.pickTagChip -> {
                // Re-syncs the chip's checked state and tint with viewModel.tagList, then opens
                // the same filter sheet as the filter chip.
                if (viewModel.tagList.isNullOrEmpty()) {
                    binding.pickTagChip.isChecked = false
                    binding.pickTagChip.setCloseIconTintResource(R.color.pick_share_filter_title_color)
                }else {
                    binding.pickTagChip.isChecked = true
                    binding.pickTagChip.setCloseIconTintResource(R.color.grey000)
                }

                if (!filterBS.isAdded) {
                    showFilterBS()
                    FBUtil.createClickEventData(requireActivity(), "\ud544\ud130_\ud53d\uacf5\uc720")
                }
            }

            R.id.pickSortChip -> {
                if (!sortBS.isAdded) {
                    // Uses the same fragment tag, "pick_filter", as the filter sheet.
                    sortBS.show(parentFragmentManager, "pick_filter")
                    FBUtil.createClickEventData(requireActivity(), "\uc815\ub82c_\ud53d\uacf5\uc720")
                }
            }

            R.id.roundRoot -> {
                weekFilterDialog?.show()
            }

            // Opened through pickWriteActivityResult, so a RESULT_OK return refreshes the list.
            R.id.writeBtn -> ActivityUtil.startCalculatorOfProtoActivity(
                requireActivity(),
                pickWriteActivityResult
            )

            R.id.pickListTopBtn -> {
                // onTopScrollChanged also triggers this through performClick when loading starts.
                binding.pickListRecyclerView.stopScroll()
                binding.pickListRecyclerView.layoutManager?.scrollToPosition(0)
            }

            else -> {}
        }
    }

    /**
     * 아이템 클릭
     * */
    override fun onItemClick(v: View, position: Int, item: Any) {
        preventDoubleClick(v, 300L)
        when (v.id) {
            // A tap on the row opens the detail screen; a tap on the low-profile container goes
            // through the profile rules.
            R.id.pickShareRoot -> movePickDetail(item)
            R.id.pickSharingLowProfileContainer -> clickUserPorile(item)
        }
    }

    /**
     * 프로필 영역 클릭: 타인의 비공개 글이면 사용자 화면, 아니면 글 보기
     * */
    private fun clickUserPorile(item: Any?) {
        if (item is PickInfo) {
            val data = item
            // Another user's private post opens that user's screen. Your own posts and public
            // posts open the detail screen, whose result goes to onPickDetailResult.
            if (!CommonUtils.isMine(data.user_key) && data.isPrivate) {
                ActivityUtil.startOtherUserActivity(
                    requireActivity(),
                    data.user_key, data.nickname, data.profile_thumb
                )
            } else {
                ActivityUtil.startPickDetailActivity(
                    requireActivity(),
                    null, data.seq,
                    data.nickname,
                    false,
                    pickDetailActivityResult
                )
            }
        }
    }

    /**
     * 픽가이드
     * */
    private fun showGuidePopup() {
        // The guide shows only while the stored preference does not contain "pick_share". The
        // first visit stores that value, and a tap fades the overlay out.
        if (ScoreApp.preference.guidePopup.contains("pick_share")) {
            binding.layoutGuidePopup.visibility = View.GONE
        } else {
            ScoreApp.preference.guidePopup = "pick_share"
            binding.layoutGuidePopup.setOnClickListener { CustomAnimationUtil.fadeOutAndGone(it) }
        }
    }

    /**
     * 글 보기
     * */
    private fun movePickDetail(item: Any?) {
        if (item is PickInfo) {
            val data = item
            // Another user's private post only shows a toast. Any other post opens the detail
            // screen with a result callback.
            if (!CommonUtils.isMine(data.user_key) && data.isPrivate) {
                Toast.makeText(requireActivity(), "\uce5c\uad6c \uacf5\uac1c \uc124\uc815\ub41c \uae00\uc785\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            } else {
                ActivityUtil.startPickDetailActivity(
                    requireActivity(),
                    null,
                    data.seq,
                    data.nickname,
                    false,
                    pickDetailActivityResult
                )
            }
        }
    }

    private fun showFilterBS() {
        filterBS.show(parentFragmentManager, "pick_filter")
    }

    /**
     * Paging is turned off before the next page is requested, so repeated scroll callbacks do not
     * ask for the same page again. The isMore LiveData turns it back on.
     */
    private val pageScrollListener: PageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            setPagingEnable(false)
            viewModel.nextPaging()
        }

        override fun onTop(isScrollTop : Boolean) {
            viewModel.setTopLive(isScrollTop)
        }
    }

    companion object {

        /**
         * The list position of the single ad slot used by the ad wrapper.
         */
        private const val ADX_FIX_POSITION = 6
        private const val LIST_SEQ = "list_seq"
        private const val DETAIL_SEQ = "detail_seq"

        /**
         * 목록/상세 seq를 전달인자로 담아 생성
         * @param listSeq 목록 seq
         * @param detailSeq 상세 seq
         * @return PickListFragment
         */
        fun newInstance(listSeq: String?, detailSeq: String?): PickListFragment {
            // Null seqs are left out of the bundle, so checkArguments then finds no LIST_SEQ and
            // the fragment stays in plain list mode.
            val fragment = PickListFragment()

            val args = Bundle()
            listSeq?.let { args.putString(LIST_SEQ, it) }
            detailSeq?.let { args.putString(DETAIL_SEQ, it) }
            fragment.arguments = args
            return fragment
        }
    }

    private fun showToast(it: String) {
        Toast.makeText(requireContext(),it, Toast.LENGTH_LONG).show()
    }

    private fun onItemsLoaded(items: ArrayList<PickShareUI>) {
        // 픽공유 목록 어뎊터 교체
        if (items.isEmpty()) binding.lockRoot.visibility = View.GONE

        val filterItem = viewModel.filterItem
        // The filter sheet is updated only when the view model has filter options. A missing game
        // state falls back to "now", and a null tag list is passed as empty.
        if (null != filterItem) {
            val state = viewModel.getGameState()
                ?: PickFilterModel("now", getString(R.string.progress_game), true)
            val tag = viewModel.tagList
            filterBS.setFilter(state, tag ?: listOf(), filterItem)
        }

        val sort = arrayListOf<SortItem>()
        viewModel.sortList?.let {
            it.forEach { item ->
                val value = if(!item.value.isNullOrEmpty()) item.value!! else ""
                val key = if(!item.key.isNullOrEmpty()) item.key!! else ""
                sort.add(SortItem(value, key))
            }
        }
        sortBS.setSortList(sort)
        // When the server offers exactly one sort and its titleKey differs from the current sort,
        // the chip and the view model switch to it. For example, a single option whose key differs
        // from viewModel.sort becomes the active sort.
        if (sort.size == 1 && viewModel.sort != sort[0].titleKey) {
            binding.pickSortChip.text = sort[0].title
            viewModel.setSort(sort[0])
        }

        adapter?.replaceAll(items)
    }

    private fun onPickItemsUpdated(items: ArrayList<PickShareUI>?) {
        // 픽공유 목록 어뎊터 업데이트
        adapter?.updateAll(items ?: arrayListOf())
        // The ad wrapper sits in front of the adapter, so it is told about the full change as
        // well.
        adxRecyclerAdapter?.notifyDataSetChanged()
    }

    private fun onPagingEnableChanged(it: Boolean?) {
        // 페이징 실행 여부지정
        pageScrollListener.setPagingEnable(it ?: false)
    }

    private fun onTopScrollChanged(it: Boolean?) {
        // 로딩 중이면 리스트 상단으로 이동하고 새로고침 표시
        if (it == true) {
            binding.pickListTopBtn!!.performClick()
            binding.pickListSwipeRefresh.isRefreshing = true
        } else {
            binding.pickListSwipeRefresh.isRefreshing = false
        }
    }

    private fun onWeekListChanged(it: List<WeekRound>?) {
        val week = arrayListOf<FilterDialog.FilterModel>()
        (it ?: listOf()).run {
            // An empty list resets the title to round_selection.
            if (this.isEmpty()) binding.weekTitle.text = getString(R.string.round_selection)

            // The dialog always starts with a round_selection entry whose key is empty, followed
            // by one entry per round. Rounds 12 and 13, for example, give three entries. A null
            // weekKey becomes an empty key.
            week.add(FilterDialog.FilterModel(getString(R.string.round_selection), ""))
            this.run {
                forEach {
                    week.add(FilterDialog.FilterModel(getString(R.string.preview_game_round, it.round), it.weekKey ?: ""))
                }
                // The first round becomes the title only if no title is shown yet, so a round the
                // user already picked stays in place.
                if (this.isNotEmpty() && binding.weekTitle.text.isNullOrEmpty()) {
                    binding.weekTitle.text = getString(R.string.preview_game_round, this[0].round)
                }
            }
        }

        weekFilterDialog = FilterDialog(requireActivity(), week, object : FilterDialog.ActionFilter {
            // Picking an entry shows its title, closes the dialog and sends its key to
            // setWeekRound.
            override fun clickFilter(title: String, type: String) {
                binding.weekTitle.text = title
                weekFilterDialog?.dismiss()
                viewModel.setWeekRound(type)
            }
        })
    }

    private fun onLoadingMarginChanged(it: Boolean?) {
        // Only the "end" state adjusts the margin: 30dp while the round selector is shown and 0
        // otherwise. Other states leave the margin as it is.
        if ((viewModel.gameState.value as PickFilterModel?)?.type == "end") {
            if (it == true) {
                (binding.pickListSwipeRefresh.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    30f.toDpToPixel()
            } else {
                (binding.pickListSwipeRefresh.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    0f.toDpToPixel()
            }
        }
    }

    private fun onEndGameSelected(it: Boolean?) {
        // Switches to the "end" game state with no tags and resets the round title, then reloads.
        // Clearing isEndSet afterwards keeps LiveData from delivering true again when an observer
        // re-attaches.
        if (it == true) {
            viewModel.isClick = false
            val state: PickFilterModel = PickFilterModel(
                "end",
                getString(R.string.end_game), true
            )

            binding.pickFilterChip.text = state.title
            binding.weekTitle.text = getString(R.string.round_selection)

            viewModel.setGameState(state)
            viewModel.setTagType(listOf())
            viewModel.refresh()
            viewModel.setIsEndSet(false)
        }
    }

    // 최소 간격이 지난 뒤 새로고침 상태 해제
    private fun stopRefreshing() {
        // The flag is cleared before the view checks, so a fragment whose view is gone does not
        // block later refreshes.
        isRefreshing = false
        if (!isAdded) return
        if (_binding == null) return

        binding.pickListSwipeRefresh.isRefreshing = false
    }

    private fun onRefreshRequested() {
        // A swipe within the minimum interval only clears the spinner; it does not send a second
        // request.
        if (isRefreshing) {
            binding.pickListSwipeRefresh.isRefreshing = false
        } else {
            isRefreshing = true
            binding.pickListSwipeRefresh.isRefreshing = true
            viewModel.refresh()
            Handler(Looper.getMainLooper()).postDelayed(
                { stopRefreshing() }, Constants.Interval.REFRESH_MIN_MILLIS.toLong()
            )
        }
    }
}
