/*
 * Shows a paged list of paid analysis content driven by the LiveData streams of
 * AnalysisDetailViewModel. onCreate sets up the toolbar, the RecyclerView with its adapter and
 * scroll listener, and the observers, then asks the view model for the first list. Scrolling loads
 * later pages, tab taps switch lists through replaceContents, and a content tap goes through a
 * login and payment check. Observers turn the results into list updates, a payment bottom sheet, a
 * preview screen and a past-content screen, and two result launchers react when those screens
 * return RESULT_OK.
 */
package com.prinorio.ui.main.analysis.contents.detail

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityAnalysisDetailBinding
import com.prinorio.extension.activity
import com.prinorio.extension.lifecycleOwner
import com.prinorio.model.PaidContent
import com.prinorio.model.PaidContentUI
import com.prinorio.ui.etc.InfoDialogFragment
import com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisDetailActivity : Hilt_AnalysisDetailActivity() {
    private val TAG = AnalysisDetailActivity::class.simpleName

    /**
     * The first read of binding inflates the layout and makes it the content view, so no separate
     * setContentView call is needed.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityAnalysisDetailBinding>(
            this, R.layout.activity_analysis_detail
        )
    }
    private val viewModel: AnalysisDetailViewModel by viewModels()
    /**
     * Null until initRecyclerView runs, so observers reach it only through safe calls.
     */
    private var adapter: PaidContentAdapter? = null
    /**
     * Kept so that a payment sheet already on screen is not covered by a second one.
     */
    private var bottomSheet: ContentPaymentBottomSheet? = null

    /**
     * Registered during construction, because activity result launchers must be registered before
     * the activity reaches STARTED.
     */
    private val previewDetailActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The PaidContent is stored as a Serializable under "paid_content" inside a bundle
                // of the same name; if either is missing or of another type, paidContent is null
                // and no rating sheet appears.
                val bundleEx = result.data?.getBundleExtra("paid_content")
                val paidContent = bundleEx?.getSerializable("paid_content") as? PaidContent

                paidContent?.let { AnalystRatingBottomSheet(it).show(supportFragmentManager, TAG) }
            }
        }

    private val pastContentActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showRewardSuccessGuide()
            }
        }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the first replaceContents call below, so the view model has the disposables
        // before it makes any request.
        viewModel.disposables = disposables
        binding.lifecycleOwner = lifecycleOwner

        // Order matters: the adapter and scroll listener must exist before subscribe's observers
        // use them and before the first load can emit.
        initToolbar()
        initRecyclerView()
        subscribe()

        // Loads the same list as tapping tab 0.
        viewModel.replaceContents(false)

    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy tears the activity down.
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's up arrow is handled; every other item returns false so it falls
        // through.
        if (item.itemId == android.R.id.home) {
            this.finish(); return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
    }

    private fun initRecyclerView() {
        adapter = PaidContentAdapter(object : PaidContentAdapter.OnActionListener {
            override fun onContentClick(content: PaidContent) {
                // Logged-out users get the login popup and no payment check is started.
                if (CommonUtils.isLoggedIn()) {
                    viewModel.checkPayment(content)
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, null)
                }
            }
        }, object : PaidContentAdapter.OnTabClickListener {
            override fun onTabClick(position: Int) {
                // Tab 0 asks for the list with false and tab 1 with true; any other position is
                // ignored.
                when (position) {
                    0 -> viewModel.replaceContents(false)
                    1 -> viewModel.replaceContents(true)
                }
            }
        })
        binding.analysisDetailRecyclerView.adapter = adapter

        // mScrollListener is declared further down but its initializer runs during construction,
        // so it is already set when onCreate reaches this line.
        binding.analysisDetailRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { toolbar ->
            toolbar.setDisplayShowCustomEnabled(true)
            toolbar.setDisplayHomeAsUpEnabled(true)
            toolbar.setHomeAsUpIndicator(R.drawable.ic_action_white_back)

            // A missing list_type gives the general analysis center title, "toto" or "toto_all"
            // gives the toto title, and any other value gives the analysis pick title.
            toolbar.setTitle(when (intent?.getStringExtra("list_type")) {
                "toto_all", "toto" -> {
                    R.string.analysis_center_toto
                }

                null -> R.string.tab_title_analysis_center
                else -> R.string.analysis_center_analysis_pick
            })
        }
    }

    private fun showRewardSuccessGuide() {
        // The guide text includes the time returned by getFreeADFinishTime.
        InfoDialogFragment.getInstance(
            getString(R.string.msg_info_dialog_title),
            getString(R.string.msg_info_dialog_guide, CommonUtils.getFreeADFinishTime())
        ).show(supportFragmentManager, TAG)
    }

    private fun subscribe() {
        viewModel.state.observe(lifecycleOwner) {
            when (it) {
                is UiState.Uninitialized -> {
                    // The skeleton stays visible until an Empty or Success state hides it.
                    binding.skeletonViewContainer.visibility = View.VISIBLE
                }

                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Empty -> {
                    // An empty result is shown as a single Empty row instead of a blank list.
                    binding.skeletonViewContainer.visibility = View.GONE

                    val contents = arrayListOf<PaidContentUI>()
                    contents.add(PaidContentUI.Empty())
                    adapter?.submitList(contents)

                    showLoadingDialog(false)
                }

                is UiState.Success -> {
                    binding.skeletonViewContainer.visibility = View.GONE
                    // onNextPaging turned paging off, so it comes back on only when this page
                    // reports more data.
                    mScrollListener?.setPagingEnable(it.isMore)

                    val contents = arrayListOf<PaidContentUI>()
                    contents.addAll(it.data)

                    // Checks whether the list lacks rows of the type matching listType. For
                    // example, with listType "match" and data holding only SiteInfo rows, the
                    // filter is empty, so an Empty row is appended after those rows. An unknown
                    // listType adds the row only when the whole list is empty.
                    when (viewModel.listType) {
                        "site" -> contents.filter { it is PaidContentUI.SiteInfo }
                            .isEmpty()

                        "match" -> contents.filter { it is PaidContentUI.MatchAnalysis }
                            .isEmpty()

                        "bettingline" -> contents.filter { it is PaidContentUI.BettingLine }
                            .isEmpty()

                        "toto", "toto_all" -> contents.filter { it is PaidContentUI.Toto }
                            .isEmpty()

                        else -> contents.isEmpty()
                    }.let {
                        // Here it is the Boolean from the when above, not the state.
                        if (it) {
                            contents.add(PaidContentUI.Empty())
                        }
                    }

                    adapter?.submitList(contents)

                    showLoadingDialog(false)
                }

                is UiState.Error -> {
                    Toast.makeText(applicationContext, it.msg, Toast.LENGTH_SHORT).show()
                    // Paging is turned back on after an error, so the next scroll to the end
                    // retries the request.
                    mScrollListener?.setPagingEnable(true)
                    showLoadingDialog(false)
                }

                is UiState.Block -> {}
            }
        }

        viewModel.previewDetailLive.observe(lifecycleOwner) {
            when (it) {
                is UiState.Success -> {
                    val activity = this@AnalysisDetailActivity
                    val previewDetailModel = it.data

                    // A null isFirstCharge is passed as false, and the launcher routes the
                    // screen's result to previewDetailActivityResult.
                    ActivityUtil.startPreviewDetailActivity(
                        activity,
                        previewDetailModel.previewUrl,
                        previewDetailModel.paidContent,
                        previewDetailModel.paidContent?.name,
                        previewDetailModel.isFirstCharge ?: false,
                        previewDetailActivityResult
                    )

                    // The free-ad notice appears only when this is not a first charge, no read key
                    // came back and the user is not ad-free.
                    if (previewDetailModel.isFirstCharge != true &&
                        previewDetailModel.readKey.isNullOrEmpty() &&
                        !isAdFree()
                    ) {
                        Toast.makeText(
                            binding.root.context, binding.root.context.resources.getString(
                                R.string.msg_free_ad_time, CommonUtils.getFreeADFinishTime()
                            ), Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is UiState.Error -> {
                    Toast.makeText(binding.root.context, it.msg, Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }

        viewModel.updateContentLive.observe(lifecycleOwner) {
            when (it) {
                is UiState.Success -> {
                    // Rows are re-bound only when the updated content has a seq;
                    // notifyDataSetChanged redraws every visible row.
                    if (it.data.paidContent?.seq != null) {
                        adapter?.notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }

        viewModel.paymentLive.observe(lifecycleOwner) {
            // A new sheet is built only when there is none or the previous one is no longer
            // visible.
            if (bottomSheet == null || !bottomSheet!!.isVisible) {
                bottomSheet = ContentPaymentBottomSheet(
                    it!!,
                    object : ContentPaymentBottomSheet.OnActionListener {
                        override fun onContentClick(content: PaidContent, readKey: String) {
                            // Choosing content in the sheet requests its preview with the given
                            // read key and true.
                            viewModel.requestPreviewDetail(content, readKey, true)
                        }
                    })
                bottomSheet?.show(supportFragmentManager, "content_payment")
            }
        }

        viewModel.pastContentLive.observe(lifecycleOwner) {
            // Any emission opens the past-content screen; the emitted value is not used.
            ActivityUtil.startPastContentActivity(binding.root.context, pastContentActivityResult)
        }

    }

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is turned off before the request so further scrolling cannot start a
            // duplicate; a Success with isMore or an Error turns it back on.
            setPagingEnable(false)
            viewModel.pagingContents()
        }

        // Reaching the top of the list triggers nothing here.
        override fun onTop(isTop: Boolean) {}
    }
}
