/*
 * Builds the user's "my" page. The page shows a profile header, ball and friend counts,
 * notification dots and a menu of links, and its layout varies by region and login state.
 * onViewCreated sets the regional layout, wires the clicks, subscribes to a fragment view model
 * and an activity-scoped view model, and requests the profile if logged in. Click handlers and
 * activity-result callbacks are private companion functions that take the fragment explicitly. Two
 * pieces of state, userInfo and newNotification, are written by observers and read by the edit,
 * photo and friend handlers. Activity results loop back into loadData or
 * requestNewNotificationCount, and after a login they set the host activity's result.
 */
package com.prinorio.ui.user.my

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Constraints
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.billing.BallPaymentBottomSheet
import com.prinorio.custom.dialog.BillingAgreementDialog
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.FragmentMyBinding
import com.prinorio.domain.NewNotification
import com.prinorio.domain.Profile
import com.prinorio.extension.getActivity
import com.prinorio.extension.toDpToPixel
import com.prinorio.extension.toGone
import com.prinorio.extension.toVisible
import com.prinorio.firebase.FBUtil
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.NavigationUtils
import com.prinorio.util.WebViewUrlUtils

import dagger.hilt.android.AndroidEntryPoint

import com.prinorio.base.function.OnCallBack

/**
 * The host must be MyActivity, because onCreateOptionsMenu and onResume cast the activity to it to
 * reach its action bar.
 */
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so binding and every companion handler that reads fragment.binding may only
     * run while the view exists.
     */
    private var _binding: FragmentMyBinding? = null
    private val binding get() = _binding!!

    /**
     * Fragment-scoped view model. It loads the profile and the notification flags, and publishes
     * them through profileState and newNotificationLive. It receives this fragment's disposables
     * in onViewCreated.
     */
    internal val viewModel: MyFragmentViewModel by viewModels()
    /**
     * Shared with the host activity. It opens the edit screen (showMyEditFragment) and sends
     * single-field edits back through the update*Live streams observed in subscribe.
     */
    private val activityViewModel: MyViewModel by activityViewModels()


    /**
     * Snapshot of the last profile from a successful load, then patched by the update observers
     * through copy. It stays null until the first success, so edits that arrive earlier are not
     * recorded. The edit bundle and the photo viewer read it.
     */
    private var userInfo: Profile? = null
    /**
     * Last notification flags received. onFriendMenuClick reads them and treats null as false for
     * both friend icons.
     */
    private var newNotification: NewNotification? = null
    /**
     * Created on the first recharge and then reused for this fragment instance. showBallPayment
     * checks isAdded before showing it again.
     */
    private val ballPayment: BallPaymentBottomSheet by lazy { createBallPaymentSheet(this) }


    /**
     * All launchers are registered as property initialisers. registerForActivityResult must be
     * called before the fragment reaches the CREATED state, so doing it at construction meets that
     * rule. A RESULT_OK from the friend screen refreshes the notification count.
     */
    private val friendActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onFriendResult(this, it) }

    /**
     * Settings result. It either finishes the host or reloads the page, depending on the is_main
     * extra.
     */
    private val settingActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSettingResult(this, it) }

    /**
     * Shared by every login popup and the login link. A successful login reloads the page.
     */
    private val loginActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onLoginResult(this, it) }

    /**
     * Used only by the free-ball screen. A RESULT_OK reloads the profile so the ball counts
     * refresh.
     */
    private var pastContentActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onPastContentResult(this, it) }

    /**
     * Shared by the deep-link path in checkArguments and both message-center menu items. A
     * RESULT_OK refreshes the notification dots.
     */
    private val messageCenterActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onMessageCenterResult(this, it) }


    /**
     * The back arrow and menu_my are set only when the host's back stack is empty. Once another
     * fragment is pushed, for example the edit screen, this fragment leaves the menu untouched.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.also {
            if (it.supportFragmentManager?.backStackEntryCount == 0) {
                (activity as MyActivity).supportActionBar?.let { actionBar ->
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_action_white_back)
                    actionBar.title = ""
                }
                // Clearing first stops the settings item from being added on top of items already
                // in the menu.
                menu.clear()
                inflater.inflate(R.menu.menu_my, menu)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyBinding.inflate(inflater, container, false)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected would never be called
        // for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Drops the binding so the destroyed view is not held. It then calls cleanUp on the same
     * disposables object that onViewCreated handed to the view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        disposables.cleanUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings button is handled here. Its result goes to onSettingResult.
        if (item.itemId == R.id.btn_setting) {
            ActivityUtil.startSettingActivity(requireActivity(), settingActivityResult)
        }
        // Returns the superclass result even when the settings item was handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Refreshes the notification count on every resume while logged in. This covers screens opened
     * without a result launcher, such as the coupon or notice screens.
     */
    override fun onResume() {
        super.onResume()
        (activity as MyActivity).supportActionBar?.title = ""
        if (CommonUtils.isLoggedIn()) viewModel.requestNewNotificationCount()
    }

    /**
     * Order matters. The disposables are handed over before any request, and the observers are
     * attached before the profile and count requests so their results are delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        setupUi()
        setupListener()
        subscribe()
        // Requested here whatever the login state. onResume adds its own logged-in-only request.
        viewModel.requestNewNotificationCount()
        loadData()
        // Runs last, so the binding and the launchers it uses are ready.
        checkArguments()
    }

    /**
     * Handles a "seq" argument once. The key is removed before acting, so a recreated fragment
     * that keeps its arguments does not reopen the message center.
     */
    private fun checkArguments() {
        arguments?.also { args ->
            args.getString("seq")?.let {
                args.remove("seq")
                // A non-empty seq opens the message center only when logged in. For example, a
                // logged-in user with seq "" gets the login popup instead.
                if (CommonUtils.isLoggedIn() && it.isNotEmpty()) {
                    ActivityUtil.startMessageCenterActivity(
                        binding.root.context,
                        it,
                        messageCenterActivityResult
                    )
                } else {
                    CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
                }
            }
        }
    }

    /**
     * Switches between the user and guest layouts. The profile itself arrives later through the
     * profileState observer, and the page-view event is logged only for logged-in users.
     */
    private fun loadData() {
        if (CommonUtils.isLoggedIn()) {
            showUserLayout()
            viewModel.requestUserProfileFromServer()
            FBUtil.createPVEventData(context, "\ub9c8\uc774\ud398\uc774\uc9c0_\ub85c\uadf8\uc778\ud654\uba74")
        } else {
            showGuestLayout()
        }
    }

    /**
     * Billing agreement is asked for once. If the stored flag is false, the dialog is shown, and
     * its confirm click stores the flag and then opens the payment sheet.
     */
    private fun recharge() {
        if (ScoreApp.preference.isAgreeBillingAgreement) {
            showBallPayment()
        } else {
            BillingAgreementDialog(binding.root.context, View.OnClickListener { onRechargeAgreeClick(this, it) }).show()
        }
    }

    /**
     * The first group uses the setOnSingleClickListener extension and the second uses plain
     * setOnClickListener. Each lambda forwards this fragment to a companion handler.
     */
    private fun setupListener() {

        binding.myJapanMenuComment.setOnSingleClickListener { onCommentClick(this, it) }
        binding.myJapanMenuCs.setOnSingleClickListener { onEmailQnAClick(this, it) }

        // These two handlers take only the view and resolve the activity from the view's context.
        binding.myForeignMenuRanking.setOnSingleClickListener { onMemberRankViewClick(it) }
        binding.myForeignMenuCs.setOnSingleClickListener { onHelpClick(it) }

        binding.myForeignMenuEvent.setOnSingleClickListener { onMessageCenterMenuClick(this, it) }
        binding.layoutMyInfoContainer.layoutFriend.setOnSingleClickListener { onFriendMenuClick(this, it) }
        binding.fragmentMySignInAndSignUp.setOnSingleClickListener { onLoginClick(this, it) }

        binding.menuRecahrge.setOnSingleClickListener { onFreeBallClick(this, it) }
        binding.menuCash.setOnSingleClickListener { onCouponClick(this, it) }
        binding.menuEvent.setOnSingleClickListener { onEventMenuClick(this, it) }
        binding.layoutMyInfoContainer.btnRecharge.setOnSingleClickListener {
            onRechargeClick(this, it)
        }


        binding.menuNotice.setOnClickListener { onNoticeClick(this, it) }
        binding.menuRanking.setOnClickListener { onRankMenuClick(this, it) }
        binding.menuAdBlock.setOnClickListener { onAdFreeClick(this, it) }
        binding.menuCs.setOnClickListener { onHelpMenuClick(this, it) }
        binding.menuSurvey.setOnClickListener { onSurveyClick(this, it) }
        binding.layoutServicePrinoRio.setOnClickListener { onPrinoRioClick(this, it) }
        binding.layoutServiceBaseBall.setOnClickListener { onBaseBallGuideClick(this, it) }
        binding.layoutMyInfoContainer.tvState.setOnClickListener { onMyInfoEditClick(this, it) }
        binding.layoutMyInfoContainer.ivEdit.setOnClickListener { onEditProfileClick(this, it) }
        binding.layoutMyInfoContainer.ivInfo.setOnClickListener { onBallInfoClick(this, it) }
        binding.layoutMyInfoContainer.tvMyPick.setOnClickListener { onPickShareClick(this, it) }
        binding.layoutMyInfoContainer.tvRecentReply.setOnClickListener { onRecentReplyClick(this, it) }
        binding.layoutMyInfoContainer.tvRechargeHistory.setOnClickListener { onWalletHistoryClick(this, it) }
        binding.layoutMyInfoContainer.tvBuyPreView.setOnClickListener { onPreviewHistoryClick(this, it) }
        binding.layoutMyInfoContainer.tvBuySiteInfo.setOnClickListener { onPreviewScheduleClick(this, it) }
        binding.layoutMyInfoContainer.ivProfile.setOnClickListener { onProfileImageClick(this, it) }
    }

    /**
     * Region is checked as Korea, then Japan, then everything else. Each branch sets the header
     * height (210, 120 or 160 dp converted to pixels) and shows or hides the ball, purchase,
     * action and service sections. Views a branch does not touch keep their layout defaults.
     */
    private fun setupUi() {
        if (CommonUtils.isKorea(requireContext())) {
            binding.layoutMyInfoContainer.layoutMyInfoBackgroundColorContainer.layoutParams =
                Constraints.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    SCREEN_DP_SIZE_KOREA.toDpToPixel()
                )
            binding.layoutMyInfoContainer.layoutBallInfo.visibility = View.VISIBLE
            binding.layoutMyInfoContainer.layoutBuy.visibility = View.VISIBLE
            binding.layoutMyInfoContainer.layoutMyAction.visibility = View.VISIBLE
            binding.layoutService.visibility = View.VISIBLE
            binding.fragmentMyKoreaMenuTopContainer.visibility = View.VISIBLE
            binding.fragmentMyKoreaMenuBottomContainer.visibility = View.VISIBLE
        } else if (CommonUtils.isJapan(binding.root.context)) {
            binding.layoutMyInfoContainer.layoutMyInfoBackgroundColorContainer.layoutParams =
                Constraints.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    SCREEN_DP_SIZE_JAPAN.toDpToPixel()
                )
            binding.layoutMyInfoContainer.layoutBallInfo.visibility = View.GONE
            binding.layoutMyInfoContainer.layoutBuy.visibility = View.GONE
            binding.layoutMyInfoContainer.layoutMyAction.visibility = View.GONE
            binding.layoutService.visibility = View.GONE
            binding.fragmentMyJapanMenuContainer.visibility = View.VISIBLE
        } else {
            binding.layoutMyInfoContainer.layoutMyInfoBackgroundColorContainer.layoutParams =
                Constraints.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    SCREEN_DP_SIZE_GLOBAL.toDpToPixel()
                )
            binding.layoutMyInfoContainer.layoutBallInfo.visibility = View.GONE
            binding.layoutMyInfoContainer.layoutBuy.visibility = View.GONE
            binding.layoutMyInfoContainer.layoutMyAction.visibility = View.VISIBLE
            binding.layoutService.visibility = View.VISIBLE
            binding.fragmentMyForeignMenuContainer.visibility = View.VISIBLE
        }

        // Underlines the sign-in / sign-up link text.
        binding.fragmentMySignInAndSignUp.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The survey row and its image and text are enabled only when a non-empty ongoing-survey
        // URL is stored. This is checked once per view creation.
        binding.menuSurvey.isEnabled = ScoreApp.preference.onGoingSurveyUrl.isNotEmpty()
        binding.menuSurveyImage.isEnabled = ScoreApp.preference.onGoingSurveyUrl.isNotEmpty()
        binding.menuSurveyText.isEnabled = ScoreApp.preference.onGoingSurveyUrl.isNotEmpty()
    }

    /**
     * Showing a fragment that is already added would throw, so repeated recharge taps are ignored
     * while the sheet is up.
     */
    private fun showBallPayment() {
        if (ballPayment.isAdded.not()) {
            ballPayment.show(childFragmentManager, "BillingBottomSheet")
        }
    }

    /**
     * Mirror of showUserLayout. Each layout flips the same four views in the opposite direction.
     */
    private fun showGuestLayout() {
        binding.layoutMyInfoContainer.layoutMyInfo.toGone()
        binding.layoutLogin.toVisible()
        binding.myJapanMenuComment.toGone()
        binding.myJapanMenuTempThree.toVisible()
    }

    /**
     * Builds the edit screen's arguments from the userInfo snapshot, so every profile value is
     * null if the profile has not loaded. is_email is true when loginType equals "s", ignoring
     * case.
     */
    private fun showMyEditFragment() {
        val bundle = bundleOf(
            "profile_image" to userInfo?.image,
            "nickname" to userInfo?.nickname,
            "state_message" to userInfo?.stateMessage,
            "open_state" to userInfo?.expose,
            "badge_image" to userInfo?.badgeImage,
            "badge_count" to userInfo?.badgeCount,
            "is_email" to ScoreApp.preference.loginType.equals(
                "s",
                true
            )
        )
        activityViewModel.showMyEditFragment(bundle)
    }

    private fun showUserLayout() {
        binding.layoutMyInfoContainer.layoutMyInfo.toVisible()
        binding.layoutLogin.toGone()
        binding.myJapanMenuComment.toVisible()
        binding.myJapanMenuTempThree.toGone()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and never runs against a null binding.
     */
    private fun subscribe() {
        with(viewModel) {
            profileState.observe(viewLifecycleOwner) { onProfileStateChanged(this@MyFragment, it) }
            newNotificationLive.observe(viewLifecycleOwner) { onNewNotificationChanged(this@MyFragment, it) }
        }
        activityViewModel.updateBadgeLive.observe(viewLifecycleOwner) { onBadgeImageChanged(this, it) }
        activityViewModel.updateOpenStateLive.observe(viewLifecycleOwner) { onOpenStateUpdated(this, it) }
        activityViewModel.updateNicknameLive.observe(viewLifecycleOwner) { onNicknameChanged(this, it) }
        activityViewModel.updateStateMessageLive.observe(viewLifecycleOwner) { onStateMessageChanged(this, it) }
        activityViewModel.updateProfileLive.observe(viewLifecycleOwner) { onProfileImageChanged(this, it) }
    }

    /**
     * Handlers are kept static and receive the fragment as a parameter. The lambdas in the
     * fragment pass this explicitly.
     */
    companion object {
        /**
         * Header heights in dp, one per region branch of setupUi.
         */
        private const val SCREEN_DP_SIZE_KOREA = 210F
        private const val SCREEN_DP_SIZE_GLOBAL = 160F
        private const val SCREEN_DP_SIZE_JAPAN = 120F

        /**
         * A non-OK result is ignored. On OK the page is reloaded and the host activity's result is
         * set to OK with login=success, so whoever opened MyActivity learns that a login happened.
         */
        private fun onLoginResult(fragment: MyFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.loadData()
                fragment.viewModel.requestNewNotificationCount()

                val intent = Intent()
                intent.putExtra("login", "success")
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            }
        }

        /**
         * When is_main is true, the success result is passed up and the host finishes. Otherwise
         * the page reloads as after a login and the same result is set. A missing extra counts as
         * false.
         */
        private fun onSettingResult(fragment: MyFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data?.getBooleanExtra("is_main", false) == true) {
                    val intent = Intent()
                    intent.putExtra("login", "success")
                    fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                    fragment.activity?.finish()
                } else {
                    fragment.loadData()
                    fragment.viewModel.requestNewNotificationCount()

                    val intent = Intent()
                    intent.putExtra("login", "success")
                    fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                }
            }
        }

        /**
         * Only reloads the layout and profile. The notification count is left to onResume.
         */
        private fun onPastContentResult(fragment: MyFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.loadData()
            }
        }

        private fun onFriendResult(fragment: MyFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.requestNewNotificationCount()
            }
        }

        private fun onMessageCenterResult(fragment: MyFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.viewModel.requestNewNotificationCount()
            }
        }


        /**
         * Does nothing if the fragment is no longer attached to a context.
         */
        private fun onEmailQnAClick(fragment: MyFragment, v: View) {
            fragment.context?.also { NavigationUtils.startEmailQnAActivity(it) }
        }

        /**
         * Logged-in users go to the free-recharge screen through pastContentActivityResult, so the
         * ball counts reload on return. Guests get a login popup with a free-ball-specific
         * message.
         */
        private fun onFreeBallClick(fragment: MyFragment, v: View) {
            if (CommonUtils.isLoggedIn()) {
                ActivityUtil.startFreeRecharge(
                    fragment.binding.root.context,
                    fragment.pastContentActivityResult
                )
                FBUtil.createPVEventData(fragment.activity, "\ubb34\ub8cc\ubcfc\ucda9\uc804\uc18c")
            } else {
                CommonUtils.showLoginPopup(
                    fragment.binding.root.context,
                    R.string.dlg_message_require_login_action_get_free_ball,
                    fragment.loginActivityResult
                )
            }
        }

        /**
         * Not launched through a result launcher, so returning from coupon registration does not
         * reload the profile.
         */
        private fun onCouponClick(fragment: MyFragment, v: View) {
            if (CommonUtils.isLoggedIn()) {
                ActivityUtil.startCouponRegistrationActivity(fragment.requireActivity())
            } else {
                CommonUtils.showLoginPopup(
                    fragment.binding.root.context,
                    R.string.msg_require_login_action_prinorio_cash,
                    fragment.loginActivityResult
                )
            }
        }

        /**
         * Passes the two friend new-icon flags. Both are false until the first notification result
         * arrives.
         */
        private fun onFriendMenuClick(fragment: MyFragment, v: View) {
            ActivityUtil.startFriendActivity(
                v.context,
                fragment.newNotification?.isShowFriendReceiveNewIcon ?: false,
                fragment.newNotification?.isShowFriendRequestNewIcon ?: false,
                fragment.friendActivityResult,
            )
        }

        /**
         * Opens the message center with no seq, as does onEventMenuClick. This one uses the tapped
         * view's context and the other uses requireActivity.
         */
        private fun onMessageCenterMenuClick(fragment: MyFragment, v: View) {
            if (CommonUtils.isLoggedIn()) {
                ActivityUtil.startMessageCenterActivity(
                    v.context,
                    null,
                    fragment.messageCenterActivityResult
                )
            } else {
                CommonUtils.showLoginPopup(fragment.binding.root.context, fragment.loginActivityResult)
            }
        }

        private fun onEventMenuClick(fragment: MyFragment, v: View) {
            if (CommonUtils.isLoggedIn()) {
                ActivityUtil.startMessageCenterActivity(
                    fragment.requireActivity(),
                    null,
                    fragment.messageCenterActivityResult
                )
            } else {
                CommonUtils.showLoginPopup(fragment.binding.root.context, fragment.loginActivityResult)
            }
        }

        private fun onRankMenuClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startMemberRankActivity(it) }
        }

        /**
         * Navigation is skipped when detached, but the analytics event is still logged through the
         * binding's context.
         */
        private fun onAdFreeClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startAdFreeSubscribeActivity(it) }
            FBUtil.createPVEventData(fragment.binding.root.context, "MY_\uad11\uace0\uc81c\uac70\uad6c\ub9e4\ub0b4\uc5ed")
        }

        private fun onSurveyClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startSurveyActivity(it) }
        }

        private fun onNoticeClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startNoticeActivity(it) }
        }

        /**
         * Opens a fixed web page in the base web screen, titled from a string resource.
         */
        private fun onPrinoRioClick(fragment: MyFragment, v: View) {
            fragment.activity?.also {
                ActivityUtil.startBaseWebActivity(
                    it,
                    "https://www.score-portal.example",
                    it.getString(R.string.my_service_wise_toto)
                )
            }
        }

        private fun onBaseBallGuideClick(fragment: MyFragment, v: View) {
            fragment.activity?.also {
                ActivityUtil.startBaseWebActivity(
                    it,
                    WebViewUrlUtils.getBaseBallAppGuide(),
                    it.getString(R.string.more_menu_baseball_live)
                )
            }
        }

        /**
         * Same action as onEditProfileClick. Both the state text and the edit icon open the edit
         * screen.
         */
        private fun onMyInfoEditClick(fragment: MyFragment, v: View) {
            fragment.showMyEditFragment()
        }

        /**
         * Resolves the activity from the view's context through the getActivity extension.
         */
        private fun onHelpClick(v: View) {
            ActivityUtil.startHelpActivity(v.context.getActivity())
        }

        private fun onPreviewHistoryClick(fragment: MyFragment, v: View) {
            // The false flag opens the preview purchase history. onPreviewScheduleClick opens the
            // same screen with true.
            fragment.activity?.also { ActivityUtil.startPreviewHistoryActivity(it, false) }
            FBUtil.createPVEventData(fragment.binding.root.context, "MY_\uad6c\ub9e4\ud55c\ud504\ub9ac\ubdf0")
        }

        /**
         * Passes the stored login-type user key to the comment screen.
         */
        private fun onCommentClick(fragment: MyFragment, v: View) {
            if (CommonUtils.isLoggedIn()) {
                ActivityUtil.startCommentActivity(
                    fragment.binding.root.context,
                    ScoreApp.preference.loginTypeUserKey
                )
            } else {
                CommonUtils.showLoginPopup(fragment.binding.root.context, fragment.loginActivityResult)
            }
        }

        private fun onRecentReplyClick(fragment: MyFragment, v: View) {
            fragment.activity?.also {
                ActivityUtil.startRecentReplyActivity(
                    it
                )
            }
            FBUtil.createPVEventData(
                fragment.binding.root.context,
                "MY_\ucd5c\uadfc\ub313\uae00"
            )
        }

        /**
         * The billing-agreement and payment flow in recharge only runs for logged-in users.
         */
        private fun onRechargeClick(fragment: MyFragment, v: View) {
            if (CommonUtils.isLoggedIn()) {
                fragment.recharge()
            } else {
                CommonUtils.showLoginPopup(fragment.binding.root.context, fragment.loginActivityResult)
            }
        }

        private fun onHelpMenuClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startHelpActivity(it) }
        }

        /**
         * The ball info popup is anchored below the tapped icon.
         */
        private fun onBallInfoClick(fragment: MyFragment, v: View) {
            with(MyBallInfoPopupWindow(v)) {
                showAsDropDown(v)
            }
            FBUtil.createPVEventData(fragment.binding.root.context, "MY_\ub9c8\uc774\ubcfc")
        }


        private fun onPreviewScheduleClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startPreviewHistoryActivity(it, true) }
            FBUtil.createPVEventData(fragment.binding.root.context, "MY_\uad6c\ub9e4\ud55c\ud604\uc7a5\uc815\ubcf4")
        }

        private fun onEditProfileClick(fragment: MyFragment, v: View) {
            fragment.showMyEditFragment()
        }

        private fun onPickShareClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startMyPickShareActivity(it) }
            FBUtil.createPVEventData(fragment.binding.root.context, "MY_\ud53d\uacf5\uc720")
        }

        /**
         * No login check, because this link is only shown in the guest layout.
         */
        private fun onLoginClick(fragment: MyFragment, v: View) {
            ActivityUtil.startLoginActivity(
                fragment.binding.root.context, fragment.loginActivityResult
            )
        }


        @JvmStatic
        private fun onMemberRankViewClick(v: View) {
            ActivityUtil.startMemberRankActivity(v.context.getActivity())
        }


        /**
         * Missing values become empty strings. For example, with userInfo null the photo viewer
         * gets image "" and nickname "".
         */
        @JvmStatic
        private fun onProfileImageClick(fragment: MyFragment, view: View) {
            val (image, nickname) = fragment.userInfo?.image.orEmpty() to
                    fragment.userInfo?.nickname.orEmpty()
            fragment.activity?.also { ActivityUtil.startPhotoViewActivity(it, image, nickname) }
        }

        /**
         * Updates the snapshot only if a profile has loaded, but always reloads the image view,
         * falling back to the no-profile drawable.
         */
        @JvmStatic
        private fun onProfileImageChanged(fragment: MyFragment, image: String?) {
            fragment.userInfo = fragment.userInfo?.copy(image = image)
            GlideUtil.loadImage(
                fragment.binding.layoutMyInfoContainer.ivProfile,
                image,
                ImageView.ScaleType.CENTER_CROP,
                R.drawable.icn_no_profile
            )
        }

        /**
         * The snapshot is patched only when userInfo is non-null. The text view is updated either
         * way.
         */
        @JvmStatic
        private fun onStateMessageChanged(fragment: MyFragment, statedMessage: String?) {
            fragment.userInfo = fragment.userInfo?.copy(stateMessage = statedMessage!!)
            fragment.binding.layoutMyInfoContainer.tvState.text = statedMessage
        }

        @JvmStatic
        private fun onNicknameChanged(fragment: MyFragment, nickname: String?) {
            fragment.userInfo = fragment.userInfo?.copy(nickname = nickname!!)
            fragment.binding.layoutMyInfoContainer.tvName.text = nickname
        }

        /**
         * Only the snapshot changes, because no view shows the open state. It is read back as
         * "open_state" in the edit bundle.
         */
        @JvmStatic
        private fun onOpenStateUpdated(fragment: MyFragment, openState: String?) {
            fragment.userInfo = fragment.userInfo?.copy(expose = openState!!)
        }

        /**
         * A null or empty badge hides the badge view. Otherwise the view is shown and the image is
         * loaded into it.
         */
        @JvmStatic
        private fun onBadgeImageChanged(fragment: MyFragment, badgeImage: String?) {
            fragment.userInfo = fragment.userInfo?.copy(badgeImage = badgeImage)
            if (badgeImage.isNullOrEmpty()) {
                fragment.binding.layoutMyInfoContainer.ivBadge.visibility = View.GONE
            } else {
                fragment.binding.layoutMyInfoContainer.ivBadge.visibility = View.VISIBLE
                GlideUtil.loadImage(
                    fragment.binding.layoutMyInfoContainer.ivBadge,
                    badgeImage,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
        }

        /**
         * Loading shows the loading dialog. Success fills the header, stores the profile and hides
         * the dialog. Error toasts the message and hides the dialog, and error codes 13 and 18
         * also switch to the guest layout. Any other state is ignored.
         */
        @JvmStatic
        private fun onProfileStateChanged(fragment: MyFragment, state: UiState<*>) {
            when (state) {
                is UiState.Loading -> fragment.showLoadingDialog(true)
                is UiState.Success<*> -> {
                    // The Success payload must be a Profile. Any other type throws
                    // ClassCastException here.
                    val profile = (state.data as Profile)

                    fragment.binding.layoutMyInfoContainer.ivProfile.also {
                        GlideUtil.loadImage(
                            it,
                            profile.image,
                            ImageView.ScaleType.CENTER_CROP,
                            R.drawable.icn_no_profile
                        )
                    }
                    // Managers get the ADMIN stroke around the profile image and everyone else
                    // gets none.
                    fragment.binding.layoutMyInfoContainer.ivProfile.setStroke(if (profile.isManager) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NONE)
                    fragment.binding.layoutMyInfoContainer.tvState.text = profile.stateMessage
                    fragment.binding.layoutMyInfoContainer.tvName.text = profile.nickname

                    if (profile.badgeImage.isNullOrEmpty()) {
                        fragment.binding.layoutMyInfoContainer.ivBadge.visibility = View.GONE
                    } else {
                        fragment.binding.layoutMyInfoContainer.ivBadge.visibility = View.VISIBLE
                        GlideUtil.loadImage(
                            fragment.binding.layoutMyInfoContainer.ivBadge,
                            profile.badgeImage,
                            ImageView.ScaleType.CENTER_CROP
                        )
                    }

                    fragment.binding.layoutMyInfoContainer.apply {
                        tvMyBallCount.text = profile.myBall.toString()
                        tvFreeBallCount.text = profile.freeBall.toString()
                        tvFriendCnt.text = profile.friendCount.toString()
                    }
                    // Stored after the views are filled. It replaces the whole snapshot, including
                    // any earlier edits patched into it.
                    fragment.userInfo = profile
                    fragment.showLoadingDialog(false)
                }
                is UiState.Error -> {
                    when (state.code) {
                        13 -> {
                            fragment.showGuestLayout()
                        }

                        18 -> {
                            fragment.showGuestLayout()
                        }
                    }
                    Toast.makeText(fragment.binding.root.context, state.msg, Toast.LENGTH_SHORT)
                        .show()
                    fragment.showLoadingDialog(false)
                }
                else -> {}
            }
        }

        /**
         * The friend dot shows when either friend flag is set. Both event dots, in the foreign and
         * Korea menus, show when the message or prize flag is set. The flags are then kept for
         * onFriendMenuClick.
         */
        @JvmStatic
        private fun onNewNotificationChanged(
            fragment: MyFragment,
            newNotification: NewNotification
        ) {
            fragment.binding.layoutMyInfoContainer.friendNewPoint.visibility =
                if (newNotification.isShowFriendRequestNewIcon || newNotification.isShowFriendReceiveNewIcon) View.VISIBLE else View.GONE
            fragment.binding.myForeignMenuEventNamePoint.visibility =
                if (newNotification.isShowMessageNewIcon || newNotification.isShowPrizeNewIcon) View.VISIBLE else View.GONE
            fragment.binding.menuEventNamePoint.visibility =
                if (newNotification.isShowMessageNewIcon || newNotification.isShowPrizeNewIcon) View.VISIBLE else View.GONE

            fragment.newNotification = newNotification
        }

        @JvmStatic
        private fun onRechargeAgreeClick(fragment: MyFragment, v: View) {
            // Persisting the agreement means later recharges skip the dialog and go straight to
            // the sheet.
            ScoreApp.preference.isAgreeBillingAgreement = true
            fragment.showBallPayment()
        }

        /**
         * Built once through the lazy ballPayment property. A RESULT_OK from the sheet re-requests
         * the profile so the ball counts refresh, and any other result code leaves the page as it
         * is.
         */
        @JvmStatic
        private fun createBallPaymentSheet(fragment: MyFragment): BallPaymentBottomSheet {
            return BallPaymentBottomSheet.newInstance(object : OnCallBack {
                override fun onFinish(resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        fragment.viewModel.requestUserProfileFromServer()
                    }
                }
            }).apply {
                setCurrentScreen(1001)
                setShowBallInfo(false)
            }
        }

        /**
         * Does nothing if the fragment is detached.
         */
        @JvmStatic
        private fun onWalletHistoryClick(fragment: MyFragment, v: View) {
            fragment.activity?.also { ActivityUtil.startWalletHistoryActivity(it) }
        }
    }
}
