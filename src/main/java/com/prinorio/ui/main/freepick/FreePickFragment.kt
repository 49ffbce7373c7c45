/*
 * Hosts a four-page ViewPager2 with matching tabs, and a top toolbar whose menu icons change with
 * the selected tab. The start page comes first from the fragment arguments and later from
 * MainViewModel.freePickPageLive; both go through FreePickViewModel.setIndex, and its index
 * LiveData moves the pager. FreePickViewModel is activity-scoped, so its calculator state
 * (visibility, rate, game count, reset flag, save-enabled) is shared with other users of that view
 * model and drawn here in a bottom panel. Every toolbar click goes through one onClick that
 * dispatches by view id: to the my-page or rank screens, a guide dialog with a web view, screen
 * sharing, the message center, or a push toggle that needs notification permission on Android 13
 * and later.
 */
package com.prinorio.ui.main.freepick

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.BaseFragmentStateAdapter
import com.prinorio.base.BaseWebView
import com.prinorio.base.ScoreApp
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.FragmentFreePickBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.main.freepick.ai.AiFragment
import com.prinorio.ui.main.freepick.home.FreePickHomeFragment
import com.prinorio.ui.main.freepick.pickshare.PickListFragment
import com.prinorio.ui.main.freepick.vcontents.VideoContentsFragment
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.ShareData
import com.prinorio.util.WebViewUrlUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreePickFragment : Hilt_FreePickFragment(), View.OnClickListener {
    companion object {
        private val TAG = this::class.simpleName
        /**
         * Argument keys. The type key holds the start page index (0 to 3). The date is passed to
         * the AI and video pages, and the detail seq is passed to PickListFragment.
         */
        const val EXTRA_BUNDLE_KEY_TYPE = "free_pick_type"
        const val EXTRA_BUNDLE_KEY_DATE = "date"
        const val EXTRA_BUNDLE_KEY_DETAIL_SEQ = "detail_seq"
    }
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so posted callbacks and permission listeners that touch it must run while the view
     * exists.
     */
    private var _binding: FragmentFreePickBinding? = null
    private val binding: FragmentFreePickBinding
        get() = _binding!!

    private var startFragment: Int = 0
    private var date: String? = null
    private var seq: String? = null

    /**
     * Both view models come from activityViewModels, so they outlive this fragment's view and are
     * shared with the host activity.
     */
    private val viewModel: FreePickViewModel by activityViewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    //activityResult 처리
    private val myActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The profile is refreshed only when the launched screen returns RESULT_OK and its
            // intent carries login=success. Any other result is ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data?.getStringExtra("login") == "success") {
                    activityViewModel.updateUserProfile()
                }
            }
        }

    /**
     * Unlike myActivityResult, any RESULT_OK refreshes the profile without checking extras. Both
     * launchers are property initializers, so they are registered before the fragment starts, as
     * the Activity Result API requires.
     */
    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            activityViewModel.updateUserProfile()
        }
    }

    override fun getStatusBarInsetTargetView(): View = binding.topAppbar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFreePickBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.activityViewModel = activityViewModel
        // Lets the layout's data-bound LiveData expressions update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.oddsMenuMyPageContainer.setOnClickListener(this)
        binding.rankMenuRoot.setOnClickListener(this)
        binding.infoMenuRoot.setOnClickListener(this)

        binding.shareMenuRoot.setOnClickListener(this)
        binding.alertOffMenuRoot.setOnClickListener(this)

        binding.freepickMenuTalkContainer.setOnClickListener(this)

        // Order matters. initArguments must fill date and seq before initTab builds the pages.
        // LiveData delivers values to the observers from subscribe only once the view lifecycle is
        // STARTED, which is after initTab has set the adapter, so the stored index can move the
        // pager.
        initArguments()
        subscribe()
        initTab()
        initUi()

        // Refreshes the profile every time the view is recreated, not only on first creation.
        activityViewModel.updateUserProfile()
    }


    private fun initArguments() {
        // A null arguments bundle and a missing key both yield 0, the home page.
        startFragment = arguments?.getInt(EXTRA_BUNDLE_KEY_TYPE) ?: 0
        date = arguments?.getString(EXTRA_BUNDLE_KEY_DATE)
        seq = arguments?.getString(EXTRA_BUNDLE_KEY_DETAIL_SEQ)
        viewModel.setIndex(startFragment)
    }

    /**
     * Puts the calculator back to an empty state: "-" placeholders for rate and count, the reset
     * flag raised in the view model, and the save button disabled.
     */
    private fun initCalculator() = with(binding) {
        rate.text = String.format(getString(R.string.format_rate), "-")
        gameCount.text = String.format(getString(R.string.format_games), "-")
        this@FreePickFragment.viewModel.setCalculatorInit(true)
        this@FreePickFragment.viewModel.setEnableSaveBtn(false)
    }

    private fun initTab() = with(binding) {
        // The list order defines page positions, and it must match the tab titles in the mediator
        // and the when branches in the tab listener. The pick-share page gets null and the detail
        // seq; the AI and video pages both get the date.
        val list = listOf(
            FreePickHomeFragment.newInstance(),
            PickListFragment.newInstance(null, seq),
            AiFragment.newInstance(date),
            VideoContentsFragment.newInstance(date)
        )

        // The adapter uses childFragmentManager with the fragment's own lifecycle, so the pages
        // are child fragments of this one.
        val freePickFragmentAdapter = BaseFragmentStateAdapter(childFragmentManager, lifecycle).apply {
            setFragments(list)
        }

        freepickViewPager.adapter = freePickFragmentAdapter
        // Titles are assigned by position only. A fifth page would get a tab with no text.
        TabLayoutMediator(tabLayout, freepickViewPager) { tab, position ->
            when (position) {
                0 -> tab.text = R.string.home.toResString()
                1 -> tab.text = R.string.sharing_pick.toResString()
                2 -> tab.text = R.string.ai_recmnd.toResString()
                3 -> tab.text = R.string.ematch_prediction.toResString()
            }
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // smoothScroll is false, so moving from page 0 to page 3 jumps there directly
                // without scrolling through the pages in between.
                freepickViewPager.setCurrentItem(tab.position, false)

                // Guard, because requireActivity below throws when the fragment is not attached.
                if (!isAdded) return

                // Tab 1 shows the info and rank icons. Tab 2 shows the alert and share icons and
                // may show the guide bubble. Tabs 0, 1 and 3 hide the calculator through
                // setVisible(false) and hide the bubble. Tab 2 leaves calculator visibility
                // unchanged.
                when (tab.position) {
                    //홈
                    0 -> {
                        infoMenuRoot.visibility = View.GONE
                        rankMenuRoot.visibility = View.GONE
                        alertOffMenuRoot.visibility = View.GONE
                        shareMenuRoot.visibility = View.GONE
                        this@FreePickFragment.viewModel.setVisible(false)
                        guidePopupRoot.visibility = View.GONE
                        FBUtil.createPVEventData(requireActivity(),"프리픽_홈")
                    }

                    //픽공유
                    1 -> {
                        infoMenuRoot.visibility = View.VISIBLE
                        rankMenuRoot.visibility = View.VISIBLE
                        alertOffMenuRoot.visibility = View.GONE
                        shareMenuRoot.visibility = View.GONE
                        this@FreePickFragment.viewModel.setVisible(false)
                        guidePopupRoot.visibility = View.GONE
                        FBUtil.createPVEventData(requireActivity(), "프리픽_픽공유")
                    }

                    //ai추천픽
                    2 -> {
                        infoMenuRoot.visibility = View.GONE
                        rankMenuRoot.visibility = View.GONE
                        alertOffMenuRoot.visibility = View.VISIBLE
                        shareMenuRoot.visibility = View.VISIBLE
                        // The bubble appears only while the tutorial preference is still true.
                        isShowBubblePopup()
                        FBUtil.createPVEventData(requireActivity(), "프리픽_AI추천픽")
                    }

                    //e승부예측
                    3 -> {
                        infoMenuRoot.visibility = View.GONE
                        rankMenuRoot.visibility = View.GONE
                        alertOffMenuRoot.visibility = View.GONE
                        shareMenuRoot.visibility = View.GONE
                        this@FreePickFragment.viewModel.setVisible(false)
                        guidePopupRoot.visibility = View.GONE
                        FBUtil.createPVEventData(requireActivity(), "프리픽_e승부예측")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // On every page change, the app bar is expanded again so the toolbar is not left collapsed
        // from scrolling on the previous page. The call is posted so it runs after the current
        // layout pass.
        binding?.freepickViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding?.appbar?.post {
                    binding?.appbar?.setExpanded(true, true)
                }
            }
        })
    }

    private fun initUi() = with(binding) {
        // Assignment replaces every existing paint flag with underline alone; it does not add
        // underline to the current flags.
        resetBtnTxt.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        resetBtn.setOnSingleClickListener {
            initCalculator()
        }
        saveBtn.setOnSingleClickListener {
            // Raises the save flag in the shared view model and logs a click event.
            this@FreePickFragment.viewModel.setCalculatorSave(true)
            FBUtil.createClickEventData(requireActivity(), "계산기저장_AI추천픽")
        }
        guideCloseBtn.setOnSingleClickListener {
            guidePopupRoot.visibility = View.GONE
            // Persists the dismissal, so isShowBubblePopup keeps the bubble hidden from then on.
            ScoreApp.preference.isShowTutorialBubbleBottom = false
        }
    }

    /**
     * Reads the preference on each call, so a dismissal saved by guideCloseBtn takes effect
     * immediately.
     */
    private fun isShowBubblePopup() {
        ScoreApp.preference.apply {
            binding.guidePopupRoot.visibility =  if (isShowTutorialBubbleBottom) View.VISIBLE else View.GONE
        }
    }


    private fun subscribe() = with(viewModel) {
        // A null bundle or a missing key resets to page 0. startFragment is overwritten with
        // whatever page was requested.
        activityViewModel.freePickPageLive.observe(viewLifecycleOwner) { bundle ->
            startFragment = bundle?.getInt(EXTRA_BUNDLE_KEY_TYPE) ?: 0
            viewModel.setIndex(startFragment)
        }
        // true shows the alert-on icon; false shows the alert-off icon.
        pushLive.observe(viewLifecycleOwner) {
            if (it) {
                binding.alertOffMenu.setImageResource(R.drawable.menu_alert_on)
            } else {
                binding.alertOffMenu.setImageResource(R.drawable.btn_alert_off)
            }
        }
        // Same re-expansion as the page callback, but triggered by index changes from the view
        // model.
        index.observe(viewLifecycleOwner) {
            binding.run {
                freepickViewPager.setCurrentItem(it, false)
                appbar.post {
                    appbar.setExpanded(true, true)
                }
            }
        }
        // Showing the calculator defers to the preference for the bubble. Hiding the calculator
        // always hides the bubble too.
        isVisibleCalculator.observe(viewLifecycleOwner) {
            binding.bottomCalculatorRoot.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                isShowBubblePopup()
            } else {
                binding.guidePopupRoot.visibility = View.GONE
            }
        }
        gameRate.observe(viewLifecycleOwner) {
            // A rate is shown only when strictly above 1.0. For example, 2.35 displays "2.35",
            // while 1.0 or 0.8 display "-".
            if (it > 1.0) {
                binding.rate.text = String.format(getString(R.string.format_rate), it.toString())
            } else {
                binding.rate.text = String.format(getString(R.string.format_rate), "-")
            }
        }
        gameCount.observe(viewLifecycleOwner) {
            // A count of zero or less displays "-"; for example, 3 displays "3".
            if (it > 0) {
                binding.gameCount.text = String.format(getString(R.string.format_games), it.toString())
            } else {
                binding.gameCount.text = String.format(getString(R.string.format_games), "-")
            }
        }
        // Whenever the reset flag is true, the calculator panel is cleared by initCalculator.
        initCalculator.observe(viewLifecycleOwner) {
            if (it) {
                initCalculator()
            }
        }
        enableSaveBtn.observe(viewLifecycleOwner) {
            // Selected mirrors enabled, so any selector styling on the button follows its enabled
            // state.
            binding.saveBtn.isEnabled = it
            binding.saveBtn.isSelected = it
        }
    }

    override fun onClick(v: View?) {
        preventDoubleClick(v, 300L)
        // A null view matches no branch and does nothing.
        when (v?.id) {
            //전적작성 및 마이페이지
            R.id.oddsMenuMyPageContainer -> ActivityUtil.startMyActivity(requireActivity(), null, myActivityResult)
            //회원전적
            R.id.rankMenuRoot -> moveRank()
            //회원전적안내가이드
            R.id.infoMenuRoot -> moveInfo()
            //공유하기
            R.id.shareMenuRoot -> {
                activity?.run {
                    // Sharing runs only when the storage permission check returns true; otherwise
                    // this click does nothing further here.
                    if (CommonUtils.checkStoragePermissionCapture(this)) {
                        screenShare()
                    }
                }
            }

            //AI추천픽, 알림off버튼
            R.id.alertOffMenuRoot -> changePush()

            //메시지센터
            R.id.freepickMenuTalkContainer -> {
                // A logged-out user gets the login popup wired to loginActivityResult, so a
                // successful login refreshes the profile.
                if (CommonUtils.isLoggedIn()) {
                    ActivityUtil.startMessageCenterActivity(requireActivity(), null, null)
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                }
            }
        }
    }

    private fun moveInfo() {
        // Not cancelable, so back presses and outside taps are ignored; only the confirm button
        // closes the guide.
        val dialogPopup = MaterialAlertDialogBuilder(requireActivity(), R.style.MyMaterialAlertDialog)
            .setTitle(resources.getString(R.string.title_dialog_member_ranking_guide))
            .setView(getPickRankWebView())
            .setCancelable(false)
            .setNegativeButton(resources.getString(R.string.confirm)) { dialog, _ ->
                dialog.dismiss()
            }
        dialogPopup.show()
    }

    private fun moveRank() {
        ActivityUtil.startMemberRankActivity(requireActivity())
    }

    private fun changePush() {
        // Notification permission is a runtime permission only from API 33. Below that, the toggle
        // is sent directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(binding.root.context, permission) !=
                PackageManager.PERMISSION_GRANTED) {
                requestNotificationPermission()
                // The toggle is not sent on this click even if the user grants permission
                // afterwards; another tap is needed.
                return
            }
        }
        // Requests the opposite of the icon's current selected state: selected asks to turn push
        // off, unselected asks to turn it on.
        val status = !binding.alertOffMenu.isSelected
        viewModel.requestPushApi(status)
    }

    /**
     * Only called from the API 33+ branch of changePush, matching this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        val permissionlistener = object : PermissionListener {
            override fun onPermissionGranted() {
                Toast.makeText(binding.root.context, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                Toast.makeText(binding.root.context, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
            }
        }
        // If the permission is denied, TedPermission shows its denied dialog with the given title,
        // message and close text, then calls onPermissionDenied.
        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionlistener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    private fun getPickRankWebView(): RelativeLayout {
        // The web view is wrapped in a RelativeLayout to serve as the dialog's custom view.
        return RelativeLayout(requireActivity()).apply {
            val webView = BaseWebView(requireActivity())
            webView.run {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                loadUrl(WebViewUrlUtils.getPickShareGuide())
                // Returning true consumes long presses, so the web view's default long-press
                // handling never runs.
                setOnLongClickListener { true }
            }
            addView(webView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9000 with RESULT_OK triggers the interstitial ad; all other codes and
        // results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                9000 -> {
                    activityViewModel.showPickSharingInterstitialAd()
                }
            }
        }
    }

    private fun screenShare() {
        // The page is always tagged ai_pick, because the share icon is visible only on the AI tab.
        val params = mapOf("page" to "ai_pick")
        ShareData.screenShare(requireActivity(), R.string.ai_title.toResString(), params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment does not keep the destroyed view hierarchy; any
        // later binding access throws.
        _binding = null
    }
}
