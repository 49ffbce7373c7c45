/*
 * Hosts a three-tab analysis screen: a ViewPager2 fed by AllAnalysisPagerAdapter and linked to a
 * TabLayout, plus header buttons that open other screens. onViewCreated wires data binding, click
 * handlers, the pager, LiveData observers and a screen-view analytics event, then refreshes the
 * user profile in the activity-scoped MainViewModel. Page changes, whether from a swipe, this
 * fragment's pagerIndex or an analysisPageLive request, reach the page-change callback, which logs
 * a per-tab event and re-expands the app bar. Two result launchers refresh the profile when login
 * or the my-page screen returns OK.
 */
package com.prinorio.ui.main.analysis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorio.R
import com.prinorio.custom.adapter.AllAnalysisPagerAdapter
import com.prinorio.databinding.FragmentAnalysisCenterBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.AllPreviewTabModel
import com.prinorio.ui.main.MainViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalysisCenterFragment : Hilt_AnalysisCenterFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentAnalysisCenterBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AnalysisCenterViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    override fun getStatusBarInsetTargetView() = binding.appbar

    override fun onClick(v: View?) {
        preventDoubleClick(v, 300L)
        when (v?.id) {
            R.id.oddsMenuMyPageContainer -> {
                ActivityUtil.startMyActivity(requireActivity(), null, myActivityResult)
            }

            R.id.analysisInfoContainer -> {
                ActivityUtil.startPreviewGuideActivity(requireActivity())
            }

            R.id.anaysisMenuTalkContainer -> {
                // The message center needs a logged-in user; otherwise the login popup is shown
                // with loginActivityResult, so a successful login refreshes the profile here.
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtil.startMessageCenterActivity(requireActivity(), null, null)
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment starts.
     */
    private val myActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onMyActivityResult
    )

    private fun onMyActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            /* 로그인시*/
            if (data?.getStringExtra("login") == "success") {
                activityViewModel.updateUserProfile()
            }
        }
    }
    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLoginActivityResult
    )

    /**
     * Unlike onMyActivityResult, any RESULT_OK refreshes the profile without checking extras.
     */
    private fun onLoginActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activityViewModel.updateUserProfile()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnalysisCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.setViewModel(viewModel)
        binding.activityViewModel = activityViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.oddsMenuMyPageContainer.setOnClickListener(this)
        binding.analysisInfoContainer.setOnClickListener(this)
        binding.anaysisMenuTalkContainer.setOnClickListener(this)
        initPager()
        subscribe()
        logFirebaseEvent()
        // Runs on every view creation, so the header shows fresh profile data each time the
        // fragment returns from the back stack.
        activityViewModel.updateUserProfile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered while binding is still set, so the callback cannot fire after _binding is
        // cleared and hit the null binding.
        binding.pagerAllPreview.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    /**
     * List order fixes tab positions: home is 0, preview is 1, analyst is 2.
     */
    private fun initPager() {
        /* pager items */
        val pagerItems = ArrayList<AllPreviewTabModel>()
        pagerItems.add(AllPreviewTabModel(resources.getString(R.string.home), ALL_PREVIEW_TAB_HOME))
        pagerItems.add(
            AllPreviewTabModel(
                resources.getString(R.string.preview_title), ALL_PREVIEW_TAB_PREVIEW
            )
        )
        pagerItems.add(
            AllPreviewTabModel(
                resources.getString(R.string.title_by_analyst), ALL_PREVIEW_TAB_ANALYST
            )
        )
        binding.pagerAllPreview.adapter = AllAnalysisPagerAdapter(this, pagerItems)
        // A limit of 2 keeps every page alive: from position 0, pages 1 and 2 stay within range.
        binding.pagerAllPreview.offscreenPageLimit = 2
        binding.pagerAllPreview.registerOnPageChangeCallback(pageChangeCallback)
        // Tab titles are looked up by position in the same list handed to the adapter, so tabs and
        // pages stay aligned.
        TabLayoutMediator(
            binding.allPreviewTab, binding.pagerAllPreview
        ) { tab, position -> tab.text = pagerItems[position].title }.attach()
    }

    private fun subscribe() {
        activityViewModel.analysisPageLive.observe(viewLifecycleOwner) { bundle ->
            val type = bundle.getString("analysis_center_type") ?: ""
            // The switch is posted to the pager's message queue; position 1 is the preview tab,
            // and the content type is set only after the move. A missing key sends an empty type.
            binding.pagerAllPreview.post {
                // 분석글 탭으로 이동 후 컨텐츠 타입 전달
                binding.pagerAllPreview.setCurrentItem(1, false)
                activityViewModel.setAnalysisContentsType(type)
            }
        }
        // A null index posted to pagerIndex makes the !! throw.
        viewModel.pagerIndex.observe(viewLifecycleOwner) { index ->
            binding.pagerAllPreview.setCurrentItem(index!!, false)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            (binding.pagerAllPreview.adapter as? AllAnalysisPagerAdapter)?.apply {
                // A null payload id skips logging; ids other than the three companion constants
                // match no branch and log nothing.
                getPayloadId(position)?.let { logFirebaseEvent(it) }
            }
            // Re-expands the app bar with animation on every page selection, so a collapsed header
            // from one tab does not carry over.
            binding.analysisCenterAppbarLayout.setExpanded(true, true)
        }
    }

    private fun logFirebaseEvent() {
        FBUtil.createMainEventData(requireActivity(), "메인_분석센터")
    }

    private fun logFirebaseEvent(payloadId: String) {
        when (payloadId) {
            ALL_PREVIEW_TAB_HOME -> {
                FBUtil.createPVEventData(requireActivity(), "분석센터_홈탭")
            }

            ALL_PREVIEW_TAB_PREVIEW -> {
                FBUtil.createPVEventData(requireActivity(), "분석센터_분석글탭")
            }

            ALL_PREVIEW_TAB_ANALYST -> {
                FBUtil.createPVEventData(requireActivity(), "분석센터_분석위원탭")
            }
        }
    }

    companion object {
        /**
         * These ids name the tabs in initPager and select the analytics event in
         * logFirebaseEvent(payloadId).
         */
        const val ALL_PREVIEW_TAB_HOME = "home"
        const val ALL_PREVIEW_TAB_PREVIEW = "preview"
        const val ALL_PREVIEW_TAB_ANALYST = "analyst"
    }
}
