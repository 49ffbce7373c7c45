/*
 * Shows a paged list of paid analysis items with sports and game-type filter chips, turning the
 * view model's UI states into a RecyclerView list. onViewCreated sets up the list, the chip
 * listeners and the LiveData observers, then asks for the first page. Later pages come from the
 * scroll listener and filter changes come from the bottom sheet; both go through
 * TotoContentViewModel and come back as new states. Item clicks go to a view model owned by the
 * parent fragment, whose updates rebind the whole list. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prinorio.ui.main.analysis.contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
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
class TotoContentFragment : Hilt_TotoContentFragment() {

    private var _binding: FragmentTotoContentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: TotoContentViewModel by viewModels()

    // Shared with the parent fragment, which hosts the payment flow
    private val parentViewModel: PreviewViewModel by viewModels(ownerProducer = ::getParentFragmentOwner)

    private var adapter: PaidContentAdapter? = null
    private var bottomSheet: AnalysisFilterBottomSheet? = null
    /**
     * This listener is a field, so it outlives the view: onDestroyView removes it from the old
     * RecyclerView and initRecyclerView adds it to the new one.
     */
    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onTop(isTop: Boolean) {
        }

        override fun onNextPaging() {
            // Paging is switched off before requesting so further scroll events cannot start a
            // second request for the same page; it is switched back on by a Success state if
            // state.isMore is true, and by an Error state.
            setPagingEnable(false)
            viewModel.pagingContents()
        }
    }

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not nested in another
     * fragment.
     */
    private fun getParentFragmentOwner() = requireParentFragment()

    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }

    private fun initListener() {
        // Each chip flips its own checked state and opens the same sheet; its label is later
        // rewritten through updateFilter in onFilterClick.
        binding.totoContentFilterChipSports.setOnClickListener {
            binding.totoContentFilterChipSports.setChecked(!binding.totoContentFilterChipSports.isChecked())
            showFilterBottomSheet()
            firebaseClickEvent("필터_토토")
        }
        binding.totoContentFilterChipGameType.setOnClickListener {
            binding.totoContentFilterChipGameType.setChecked(!binding.totoContentFilterChipGameType.isChecked())
            showFilterBottomSheet()
            firebaseClickEvent("필터_토토")
        }
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(
            object : PaidContentAdapter.OnActionListener {
                override fun onContentClick(content: PaidContent) {
                    // Only logged-in users reach the payment check and the click event; other
                    // users get the login popup instead.
                    if (CommonUtils.isLoggedIn()) {
                        parentViewModel.checkPayment(content)
                        firebaseClickEvent("상세보기_토토")
                    } else {
                        val context = binding.root.context
                        CommonUtils.showLoginPopup(context, null)
                    }
                }
            }
        )
        binding.totoContentRecyclerView.adapter = adapter
        binding.totoContentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is passed on every scroll event: positive when scrolling down, negative when
                // scrolling up.
                parentViewModel.setAnimationOffset(dy)
            }
        })
        val context = binding.root.context
        val spaceDecoration = AnalysisDecoration(context.resources.getDimensionPixelSize(R.dimen.dp_4))
        binding.totoContentRecyclerView.addItemDecoration(spaceDecoration)
        binding.totoContentRecyclerView.addOnScrollListener(mScrollListener!!)
        // Request the next page before the end of the list is reached
        mScrollListener?.setPreLoading(30)
    }

    private fun showFilterBottomSheet() {
        // The check is false when the sheet is null (categories not yet received) and when it is
        // already added, so in both cases a chip tap only toggles the chip and logs the event.
        if (bottomSheet?.isAdded == false) {
            bottomSheet?.show(parentFragmentManager, "analysis_filter")
        }
    }

    private fun subscribe() {
        // Loading returns early, so the current list and skeleton stay as they are until a final
        // state arrives.
        viewModel.state.observe(viewLifecycleOwner, Observer { state: UiState<List<PaidContentUI>>? ->
            if (state is UiState.Uninitialized) {
                binding.skeletonViewContainer.visibility = View.VISIBLE
            } else {
                if (state is UiState.Loading) {
                    return@Observer
                }
                if (state is UiState.Empty) {
                    binding.skeletonViewContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    val adapter = adapter
                    adapter?.submitList(emptyList())
                    showLoadingDialog(false)
                } else if (state is UiState.Success) {
                    binding.skeletonViewContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    val mScrollListener = mScrollListener
                    if (mScrollListener != null) {
                        // Paging stays off after the last page, so scrolling to the end no longer
                        // calls pagingContents.
                        mScrollListener.setPagingEnable(state.isMore)
                    }
                    val adapter = adapter
                    adapter?.submitList(state.data)
                    showLoadingDialog(false)
                } else if (state is UiState.Error) {
                    val context = ScoreApp.applicationContext()
                    Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
                    // The list is left unchanged and paging is reopened, so the failed page is
                    // requested again on the next scroll to the end.
                    mScrollListener?.setPagingEnable(true)
                    showLoadingDialog(false)
                }
            }
        })
        viewModel.gameCategoryList.observe(viewLifecycleOwner, Observer { list ->
            // The filter sheet is created once, when the categories first arrive
            if (bottomSheet == null) {
                // The category list is passed only here, so any later emissions of
                // gameCategoryList do not reach the sheet.
                bottomSheet = AnalysisFilterBottomSheet.newInstance(object : AnalysisFilterBottomSheet.OnActionListener {
                    override fun onFilterClick(
                        sportsTitle: String,
                        sports: Set<String>,
                        leagueTitle: String,
                        league: Set<String>,
                        categoryTitle: String,
                        category: Set<String>
                    ) {
                        binding.totoContentFilterChipSports.updateFilter(sportsTitle, sports)
                        binding.totoContentFilterChipGameType.updateFilter(categoryTitle, category)
                        // The sets are stored before replaceContents so that the reload uses them;
                        // the league values from the sheet are not passed to the view model.
                        viewModel.setSports(sports)
                        viewModel.setCategory(category)
                        viewModel.replaceContents()
                    }
                }, category = list)
            }
        })
        parentViewModel.updateContentLive.observe(viewLifecycleOwner, Observer { state: UiState<*>? ->
            if (state is UiState.Success) {
                // The cast throws ClassCastException if a Success carries any other data type.
                val content = (state.data as PreviewDetailModel).paidContent
                if (content?.seq != null) {
                    // Every row is rebound, because the observer does not look up which row holds
                    // the changed content.
                    adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTotoContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, because the RecyclerView is reached through
        // the binding.
        binding.totoContentRecyclerView.clearOnScrollListeners()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before replaceContents below, so the view model has the disposables before its
        // first request.
        viewModel.disposables = disposables
        binding.setLifecycleOwner(viewLifecycleOwner)
        initRecyclerView()
        initListener()
        subscribe()
        // The first page is requested each time a view is created, including when returning from
        // the back stack, so any earlier list is replaced.
        viewModel.replaceContents()
        FBUtil.createPVEventData(context, "분석글전체_토토")
    }
}
