/*
 * Shows a paged list of paid analysis content for one game. The list switches between "match" and
 * "global" types and between a normal and a half-game tab. onViewCreated wires the adapter, scroll
 * paging and filter chip, then asks the fragment's view model for the first page; each load result
 * returns through its state LiveData into handleListState. If the first match list is empty, the
 * fragment falls back to the global list, and if that is empty too it returns to match. Content
 * taps go to the activity-scoped view model for a payment check, and that check's result refreshes
 * the adapter.
 */
package com.prinorio.ui.detail.analysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentMatchAnalysisInGameDetailBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.popup.bottomsheet.ProtoFilterBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MatchAnalysisInGameDetailFragment : Hilt_MatchAnalysisInGameDetailFragment() {

    private var _binding: FragmentMatchAnalysisInGameDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    internal val viewModel: MatchAnalysisInGameDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so payment checks and their results are shared beyond this fragment.
     */
    private val parentViewModel: AnalysisInGameDetailViewModel by activityViewModels()

    private var adapter: PaidContentAdapter? = null
    /**
     * Either "match" or "global"; it selects which list the view model loads and which title the
     * chip shows.
     */
    internal var listType: String = "match"

    /**
     * These two flags drive the empty-list fallback in showIfProtoIsEmpty; they are only ever
     * cleared, so the fallback runs at most once per fragment instance.
     */
    private var isFirstProto = true
    private var isFirstGlobal = true

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Blocks further paging until a Success sets pagingEnable from isMore or an Error sets
            // it back, so one scroll can't fire duplicate page requests.
            pagingEnable = false
            viewModel.pagingContents(listType)
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    internal fun changeListTypeFilter() {
        // Any value other than "match" or "global" shows "-".
        binding.analysisInGameDetailFilterChipSports.text = when (listType) {
            "match" -> toResString(R.string.proto_title)
            "global" -> toResString(R.string.global_title)
            else -> "-"
        }
    }

    /**
     * Logs a page-view event only for "match" or "global"; any other type logs nothing.
     */
    internal fun firebaseEvent(type: String) {
        if (type == "match") {
            FBUtil.createPVEventData(
                context, "\ubd84\uc11d\uae00\uc804\uccb4_\ubd84\uc11d\ud53d_\ud504\ub85c\ud1a0"
            )
        } else if (type == "global") {
            FBUtil.createPVEventData(
                context, "\ubd84\uc11d\uae00\uc804\uccb4_\ubd84\uc11d\ud53d_\uae00\ub85c\ubc8c"
            )
        }
    }


    private fun initListener() {
        binding.analysisInGameDetailFilterChipSports.setOnClickListener {
            openProtoFilterSheet(this, it)
        }
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(
            listener = object : PaidContentAdapter.OnActionListener {
                override fun onContentClick(content: PaidContent) {
                    // Guests get the login popup instead of a payment check.
                    if (CommonUtils.isLoggedIn()) {
                        parentViewModel.checkPayment(content)
                    } else {
                        CommonUtils.showLoginPopup(binding.root.context, null)
                    }
                }
            },
            tabClickListener = object : PaidContentAdapter.OnTabClickListener {
                override fun onTabClick(position: Int) {
                    // Tab 0 reloads the normal-game list and tab 1 the half-game list; other
                    // positions are ignored.
                    when (position) {
                        0 -> viewModel.replaceContents(listType = listType, isHalfGame = false)
                        1 -> viewModel.replaceContents(listType = listType, isHalfGame = true)
                    }
                }
            }
        )

        binding.analysisInGameDetailRecyclerView.adapter = adapter
        // The listener object outlives the view, so onDestroyView clears it from the old
        // RecyclerView before a new view adds it again.
        binding.analysisInGameDetailRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    /**
     * Two-step fallback: the first call, after match came back empty, switches to global and
     * reloads. The second call, after global was also empty, returns to match, sets isInit so the
     * next Success may pick a tab, and reloads. Later calls do nothing.
     */
    private fun showIfProtoIsEmpty(){
        if (isFirstProto) {
            listType = "global"
            changeListTypeFilter()
            viewModel.replaceContents(listType = listType, isHalfGame = false)
            isFirstProto = false
        } else if (isFirstGlobal) {
            listType = "match"
            changeListTypeFilter()
            viewModel.isInit = true
            viewModel.replaceContents(listType = listType, isHalfGame = false)
            isFirstGlobal = false
        }
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleListState(state)
        }

        parentViewModel.updateContentLive.observe(viewLifecycleOwner){ state ->
            handlePreviewState(state)
        }
    }

    private fun handleListState(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> {
                binding.skeletonViewContainer.visibility = View.VISIBLE
            }

            is UiState.Loading -> {
                showLoadingDialog(true)
            }

            is UiState.Empty -> {
                // Trace: match empty, then global empty, takes this branch twice; the third Empty,
                // with both flags cleared, shows the empty view.
                if (isFirstGlobal) {
                    showIfProtoIsEmpty()
                } else {
                    binding.skeletonViewContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    adapter?.submitList(emptyList())
                    showLoadingDialog(false)
                    viewModel.isInit = false
                }
            }

            is UiState.Success<*> -> {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                mScrollListener?.pagingEnable = state.isMore

                // Copying into a fresh mutable list lets an Empty placeholder be appended without
                // altering the state's data.
                val data = mutableListOf<PaidContentUI?>().also { it.addAll(state.data as Collection<PaidContentUI?>) }
                val matchList = data.filterIsInstance<PaidContentUI.MatchAnalysis>()

                // 분석 데이터가 없을 때 빈 상태 추가
                var targetTabPosition: Int? = null
                if (matchList.isEmpty()) {

                    // Example: on the first match load both flags are true, so the fallback
                    // switches to global while isFirstGlobal stays true, and the method returns
                    // before submitting anything.
                    if (viewModel.norGameCnt == 0 && viewModel.halfGameCnt == 0) {
                        data.add(PaidContentUI.Empty())
                        showIfProtoIsEmpty()
                        if (isFirstProto || isFirstGlobal) {
                            // 다른 목록을 다시 불러오는 중이므로 빈뷰 표시 X
                            return
                        }
                    }else{
                        // Only on the first match load after init: if the current tab is empty but
                        // the other has items, jump there. For example, tabIndex 0 with norGameCnt
                        // 0 and halfGameCnt 3 targets tab 1. Every other case appends an Empty
                        // row.
                        if (listType == "match" && viewModel.isInit){
                            when (viewModel.tabIndex){
                                0 -> {
                                    if (viewModel.norGameCnt == 0 && viewModel.halfGameCnt > 0){
                                        targetTabPosition = 1
                                    }
                                }
                                1 -> {
                                    if (viewModel.halfGameCnt == 0 && viewModel.norGameCnt > 0){
                                        targetTabPosition = 0
                                    }
                                }
                            }
                        }else{
                            data.add(PaidContentUI.Empty())
                        }
                    }
                }

                // The click waits until the submitted list is committed, and post defers it to a
                // later main-thread pass, so the adapter holds the new rows when clickTab runs.
                adapter?.submitList(data) {
                    targetTabPosition?.let { targetPosition ->
                        // 💡 탭 선택 셋팅
                        binding.analysisInGameDetailRecyclerView.post {
                            clickTabAt(targetPosition)
                        }
                    }
                }

                showLoadingDialog(false)
                // Clearing isInit limits the automatic tab switch to one time per init.
                viewModel.isInit = false
            }


            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                // Re-opens the paging that onNextPaging closed, so scrolling can retry the
                // request.
                mScrollListener?.pagingEnable = true
                showLoadingDialog(false)
            }

            else -> {}
        }
    }

    private fun handlePreviewState(state: UiState<*>) {
        if (state is UiState.Success<*>) {
            val previewDetailModel = state.data as PreviewDetailModel
            val paidContent = previewDetailModel.paidContent
            // Rebinds every row, not one item, once the payment check returns content with a seq.
            if (paidContent != null && paidContent.seq != null) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchAnalysisInGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must come before _binding is nulled, since binding throws afterwards.
        binding.analysisInGameDetailRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shares this fragment's disposables with the view model before the first load is
        // requested below.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initListener()
        changeListTypeFilter()
        subscribe()
        // The initial request is always the normal tab of the current listType.
        viewModel.replaceContents(listType = listType, isHalfGame = false)
        firebaseEvent(listType)
    }

    /**
     * The sheet is shown in the parent fragment manager; choosing a type resets to the normal tab,
     * reloads and logs the new type's event.
     */
    private fun openProtoFilterSheet(fragment: MatchAnalysisInGameDetailFragment, v: View) {
        ProtoFilterBottomSheet.newInstance(
            object : ProtoFilterBottomSheet.OnActionListener {
                override fun onFilterClick(type: String) {
                    fragment.listType = type
                    fragment.changeListTypeFilter()
                    fragment.viewModel.replaceContents(listType = fragment.listType, isHalfGame = false)
                    fragment.firebaseEvent(fragment.listType)

                }
            }).show(fragment.parentFragmentManager, "proto_filter")
    }

    private fun clickTabAt(position: Int) {
        adapter?.clickTab(position)
    }
}
