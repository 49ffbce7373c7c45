/*
 * Shows analysis posts in a paged RecyclerView driven by this fragment's own view model, and
 * shares an activity-scoped view model for payment checks and content updates. onViewCreated sets
 * up the list, the chip listeners and the observers, then asks the view model to load contents. A
 * state observer toggles the skeleton view, the empty view and the adapter list, and it re-enables
 * scroll paging. The filter bottom sheet is built only after the game category list arrives. A
 * selection in it updates both chips, stores the sports and category sets in the view model and
 * reloads the contents.
 */
package com.prinorio.ui.analyst

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.decoration.AnalysisDecoration
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentTotoContentBinding
import com.prinorio.extension.updateFilter
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterBottomSheet
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalystTotoContentFragment : Hilt_AnalystTotoContentFragment() {

    private var _binding: FragmentTotoContentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    internal val viewModel: AnalystTotoContentViewModel by viewModels()
    /**
     * Scoped to the activity, so payment checks and updateContentLive are shared beyond this
     * fragment.
     */
    private val parentViewModel: AnalystViewModel by activityViewModels()

    // 바텀 시트
    private var bottomSheet: AnalysisFilterBottomSheet? = null

    // 리사이클러뷰
    private var adapter: PaidContentAdapter? = null

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onTop(isTop: Boolean) {
        }

        // Paging is switched off before the request so further scrolling cannot start duplicate
        // page loads. A Success state turns it back on only when isMore is true, and an Error
        // state turns it back on so the failed page can be requested again.
        override fun onNextPaging() {
            setPagingEnable(false)
            viewModel.pagingContents()
        }
    }

    private fun firebaseClickEvent(btnName: String){
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTotoContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the fragment's disposables to the view model, which then holds its subscriptions
        // in the same container as the fragment.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initListener()
        subscribe()
        // Runs after subscribe, so the observers and the adapter already exist when the view model
        // starts emitting states.
        viewModel.replaceContents()
    }

    private fun initListener() {
        binding.apply {
            totoContentFilterChipSports.setOnClickListener {
                // Inverts the checked flag that the click just changed. Both chips are otherwise
                // changed only through updateFilter when the sheet reports a selection.
                totoContentFilterChipSports.isChecked = !totoContentFilterChipSports.isChecked
                showFilterBottomSheet()
            }
            totoContentFilterChipGameType.setOnClickListener {
                totoContentFilterChipGameType.isChecked = !totoContentFilterChipGameType.isChecked
                showFilterBottomSheet()
            }
        }
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // Logged-out users get the login popup only. checkPayment and the analytics event
                // run only for a logged-in user.
                if (CommonUtils.isLoggedIn().not()) {
                    // 로그인 되어있지 않을 경우 로그인 페이지 이동 다이얼로그 출력
                    CommonUtils.showLoginPopup(binding.root.context , null)
                } else {
                    // 구독 여부 확인
                    parentViewModel.checkPayment(content)
                    firebaseClickEvent("상세보기_분석글_분석위원상세")
                }

            }
        })
        binding.totoContentRecyclerView.adapter = adapter
        // The pixel size of R.dimen.dp_4 is passed as the spacing for each item.
        val margin = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_4)
        val itemDecoration = AnalysisDecoration(margin)
        binding.totoContentRecyclerView.addItemDecoration(itemDecoration)
        mScrollListener?.let { binding.totoContentRecyclerView.addOnScrollListener(it) }
    }

    private fun showFilterBottomSheet() {
        // Does nothing until gameCategoryList has emitted. The isAdded check skips showing a sheet
        // that is already attached.
        bottomSheet?.let {
            if (it.isAdded) return
            it.show(parentFragmentManager, "analysis_filter")
        }
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Uninitialized) {
                binding.skeletonViewContainer.visibility = View.VISIBLE
            }
            else if (state is UiState.Empty) {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                // Empty clears the list, so entries from an earlier filter do not remain under the
                // empty view.
                adapter?.submitList(emptyList<PaidContentUI>())
                showLoadingDialog(false)
            }
            else if (state is UiState.Success<*>) {
                binding.skeletonViewContainer.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                // When isMore is false, paging stays off after the last page, and scrolling
                // requests no more pages.
                mScrollListener?.setPagingEnable(state.isMore)
                // The data is cast to List<PaidContentUI> with no type check.
                adapter?.submitList(state.data as List<PaidContentUI>?)
                showLoadingDialog(false)
            }
            else if (state is UiState.Error) {
                // Error keeps the current list and view visibility and shows only a toast, built
                // with the application context.
                val toast = Toast.makeText(
                    ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT
                )
                toast.show()
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }
        }
        viewModel.gameCategoryList.observe(viewLifecycleOwner) { list ->
            if (bottomSheet == null) {
                bottomSheet = AnalysisFilterBottomSheet.newInstance(
                    object : AnalysisFilterBottomSheet.OnActionListener {
                        override fun onFilterClick(
                            sportsTitle: String, sports: Set<String>,
                            leagueTitle: String, league: Set<String>,
                            categoryTitle: String, category: Set<String>,
                        ) {
                            binding.totoContentFilterChipSports.updateFilter(sportsTitle, sports)
                            binding.totoContentFilterChipGameType.updateFilter(categoryTitle, category)
                            viewModel.setSports(sports)
                            viewModel.setCategory(category)
                            viewModel.replaceContents()
                        }
                    }, null, list
                )
            }
        }
        parentViewModel.updateContentLive.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success<*>) {
                (state.data as PreviewDetailModel).paidContent?.let {
                    // A paid content with a null seq does not trigger a refresh. Otherwise the
                    // whole list is redrawn to reflect the updated content.
                    if (it.seq == null) return@let
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
