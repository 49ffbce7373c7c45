/*
 * Shows the analysis home screen as one vertical list whose contents come from
 * PreviewHomeViewModel's homeList and myAnalystList, with slot 0 of the adapter's list holding the
 * analyst list. Row clicks arrive through onItemClick and turn into view-model calls, login
 * prompts or activity launches. A content tap goes to PreviewViewModel.checkPayment, whose
 * LiveData outputs then open the payment bottom sheet, the preview detail activity or the past
 * content activity. Results from launched activities return through three launchers: login reloads
 * the analyst list, preview detail opens a rating sheet, and past content shows a reward guide.
 * The recycler must be set up before the observers, since they cast its adapter.
 */
package com.prinorio.ui.main.analysis.home

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.F1
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentPreviewHomeBinding
import com.prinorio.extension.getActivity
import com.prinorio.firebase.FBUtil
import com.prinorio.model.MyAnalystList
import com.prinorio.model.PaidContent
import com.prinorio.model.PopularAnalysis
import com.prinorio.model.PreviewDetailModel
import com.prinorio.ui.etc.InfoDialogFragment
import com.prinorio.ui.main.analysis.AnalysisCenterViewModel
import com.prinorio.ui.main.analysis.contents.PreviewViewModel
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreviewHomeFragment : Hilt_PreviewHomeFragment(), OnRecyclerItemClick {
    val TAG = "PreviewHomeFragment"
    private val viewModel: PreviewHomeViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this view model is the parent's own instance, and
     * setPagerIndex here acts on the parent's pager.
     */
    private val parentViewModel: AnalysisCenterViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )
    /**
     * Scoped to this fragment, unlike parentViewModel, so its LiveData lasts only as long as this
     * fragment.
     */
    internal val previewViewModel: PreviewViewModel by viewModels()
    private var _binding: FragmentPreviewHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentPreviewHomeBinding get() = _binding!!
    /**
     * Kept so that a payment sheet that is already on screen is not stacked with a second one.
     */
    private var bottomSheet: ContentPaymentBottomSheet? = null

    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    private val pastContentActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            showRewardSuccessGuide()
        }
    }

    /**
     * The result carries a Bundle under "paid_content" that holds a serialized PaidContent under
     * the same key; if either is missing or the cast fails, no rating sheet appears.
     */
    private val previewDetailActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val args = data.getBundleExtra("paid_content")
                if (args != null) {
                    val content = args.getSerializable("paid_content") as? PaidContent
                    content?.let { AnalystRatingBottomSheet(it).show(parentFragmentManager, TAG) }
                }
            }
        }
    }

    /**
     * After a successful login only the analyst list is reloaded; the rest of the home list stays
     * as it was.
     */
    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            viewModel.getMyAnalystList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreviewHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three view models get this fragment's disposables, so their subscriptions are held
        // in the same container.
        viewModel.disposables = disposables
        parentViewModel.disposables = disposables
        previewViewModel.disposables = disposables

        // The view model observes the fragment lifecycle, not viewLifecycleOwner, so it keeps
        // getting events across view recreation.
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Must come first: subscribe and paySubscribe both cast the adapter that this call
        // installs.
        initRecyclerView()
        getAnalysisHome()
        subscribe()
        paySubscribe()
    }

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Each case below dispatches on the clicked view's id; the type of item depends on which
        // view sent the click.
        preventDoubleClick(view)
        when (view.id) {
            R.id.addBtnRoot, R.id.emptyViewBtn -> clickAddAnalysis()
            R.id.analystRoot -> moveAnalystDetail(item)
            // The cast throws if the row sends anything other than a PaidContent.
            R.id.analysisPickRoot -> clickContents(item as PaidContent)
            R.id.analysisBtn -> changeAnalysisType("match")
            R.id.totoBtn -> changeAnalysisType("toto")
            R.id.bettingBtn -> changeAnalysisType("bettingline")
            R.id.pastTypeBtn -> changePastType(item)
        }
    }

    private fun getAnalysisHome() {
        // The analyst list is requested from the callback, so it always follows the home request,
        // whatever Boolean comes back.
        viewModel.getAnalysisHome(object : F1<Boolean> {
            override fun invoke(object1: Boolean) = viewModel.getMyAnalystList()
        })
    }

    private fun initRecyclerView() {
        binding.previewHomeRecycler.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.previewHomeRecycler.adapter = PreviewHomeAdapter(
            object : PaidContentAdapter.OnActionListener {
                override fun onContentClick(content: PaidContent) {
                    // Guests get the login popup instead, and a successful login comes back
                    // through loginActivityResult.
                    if (CommonUtils.isLoggedIn()) {
                        previewViewModel.checkPayment(content)
                    } else {
                        CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                    }
                }
            }
        ).apply {
            setListener(this@PreviewHomeFragment)
        }
    }

    private fun subscribe() {
        val adapter = binding.previewHomeRecycler.adapter as PreviewHomeAdapter
        // This is the adapter's own list, so both observers change it in place before handing it
        // back with setItem.
        val previewItem = adapter.getItems()
        // A homeList emission clears everything, including the analyst entry at index 0, until
        // myAnalystList emits again.
        viewModel.homeList.observe(viewLifecycleOwner) { list ->
            previewItem.clear()
            previewItem.addAll(list)
            adapter.setItem(previewItem)
            // Only positions 2 to 5 are notified, since the range starts at 2 and spans 4 items.
            adapter.notifyItemRangeChanged(2, 4)
        }
        viewModel.myAnalystList.observe(viewLifecycleOwner) { list: List<MyAnalystList>? ->
            if (previewItem.size > 0) {
                previewItem[0] = list
                adapter.setItem(previewItem)
            } else {
                previewItem.add(list)
                adapter.setItem(previewItem)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun paySubscribe() {
        val adapter = binding.previewHomeRecycler.adapter as PreviewHomeAdapter
        previewViewModel.apply {
            previewDetailLive.observe(viewLifecycleOwner) {
                // If the context has no Activity, the observer returns early and no detail screen
                // opens.
                if (it is UiState.Success<PreviewDetailModel>) {
                    ActivityUtil.startPreviewDetailActivity(
                        binding.root.context.getActivity() ?: return@observe,
                        it.data.previewUrl,
                        it.data.paidContent,
                        it.data.paidContent?.name,
                        it.data.isFirstCharge,
                        previewDetailActivityResult
                    )

                    // Shows the free ad time only when this is not a first charge, no read key
                    // exists and the user is not ad-free.
                    if (!it.data.isFirstCharge && it.data.readKey.isNullOrEmpty() && !isAdFree()) {
                        Toast.makeText(
                            binding.root.context,
                            binding.root.context.resources.getString(R.string.msg_free_ad_time, CommonUtils.getFreeADFinishTime()),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (it is UiState.Error) {
                    Toast.makeText(binding.root.context, it.msg, Toast.LENGTH_SHORT).show()
                }
            }

            paymentLive.observe(viewLifecycleOwner) {
                // A new sheet is built only when none exists or the last one is hidden; emissions
                // while one is visible are ignored, and a null payload throws at the non-null
                // assertion.
                if (bottomSheet == null || bottomSheet?.isVisible == false) {
                    bottomSheet = ContentPaymentBottomSheet(
                        it!!,
                        object : ContentPaymentBottomSheet.OnActionListener {
                            override fun onContentClick(
                                content: PaidContent,
                                readKey: String
                            ) {
                                // The chosen content and readKey are passed on with true as the
                                // third argument; the outcome comes back through
                                // previewDetailLive.
                                previewViewModel.requestPreviewDetail(content, readKey, true)
                            }
                        }
                    )
                    bottomSheet?.show(childFragmentManager, "content_payment")
                }
            }

            pastContentLive.observe(viewLifecycleOwner) {
                // Each emission opens the past content screen and logs a click event under a fixed
                // button name.
                ActivityUtil.startPastContentActivity(binding.root.context, pastContentActivityResult)
                firebaseClickEvent("상세보기_무료분석글")
            }

            updateContentLive.observe(viewLifecycleOwner) { content: UiState<PreviewDetailModel> ->
                if (content is UiState.Success<PreviewDetailModel>) {
                    // Click history is recorded by seq, and then the whole list is redrawn so the
                    // rows can show the new history.
                    if (content.data.paidContent?.seq != null) {
                        //Update Data
                        PreviewClickHistoryDataHandler.insertClickHistory(content.data.paidContent?.seq!!)

                        //Update Adapter
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun showRewardSuccessGuide() {
        InfoDialogFragment.getInstance(
            getString(R.string.msg_info_dialog_title),
            getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime())
        ).show(childFragmentManager, TAG)
    }

    private fun changeAnalysisType(analysisType: String) {
        viewModel.setAnalysisType(analysisType)
    }

    private fun changePastType(item: Any?) {
        if (item is PopularAnalysis) {
            // Falls back to "1" when the item has no pastType; items of other types are ignored.
            viewModel.setPastType(item.pastType?:"1")
        }
    }

    private fun clickAddAnalysis() {
        if (CommonUtils.isLoggedIn()) {
            // Index 2 of the parent's pager is where new analyses are added; guests are asked to
            // log in first.
            parentViewModel.setPagerIndex(2)
        } else {
            CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
        }
    }

    private fun moveAnalystDetail(item: Any) {
        if (item is MyAnalystList) {
            // Only an analyst with a non-empty id opens the detail screen; items of any other type
            // are just logged.
            if (!item.id.isNullOrEmpty()) {
                ActivityUtil.startAnalystActivity(requireActivity(), item.id)
            }
        } else {
            Log.e("preview", "analyst: $item")
        }
    }

    private fun clickContents(item: PaidContent) {
        // The Firebase event is logged only on the logged-in path, after the payment check has
        // started.
        if (CommonUtils.isLoggedIn()) {
            previewViewModel.checkPayment(item)
            //firebase
            firebaseClickEvent("상세보기_인기분석글")
        } else {
            CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
        }
    }

    private fun firebaseClickEvent(btnName: String) {
        FBUtil.createClickEventData(requireActivity(), btnName)
    }
}
