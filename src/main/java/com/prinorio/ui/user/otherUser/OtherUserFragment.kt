/*
 * Shows another user's profile: the fragment's view model loads it, and the screen fills in badge,
 * status message, friend count and admin stroke. After each load the layout switches between a
 * Japan variant with a comment menu and the default variant with friend controls and a three-tab
 * pager. Block, report, friend changes and chatting all need login; a login popup that returns OK
 * reloads the profile. Friend and block actions collect the affected list names in refreshTabList
 * and set them as a "friend_tab" string array on the activity result. Chat opening goes through
 * the activity-scoped view model, and any chat room change from the shared view model reloads the
 * profile.
 */
package com.prinorio.ui.user.otherUser

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinorio.R
import com.prinorio.base.BaseFragmentStateAdapter
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.OtherProfileUiState
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.FragmentOtherUserBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.respone.ChatRoomInfo
import com.prinorio.network.respone.user.MemberInfoData
import com.prinorio.ui.user.badge.BadgeFragment
import com.prinorio.ui.user.message.chatting.ChattingShareViewModel
import com.prinorio.ui.user.myPickShare.MyPickShareFragment
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Profile screen for one user, whose key the view model holds as userKey and which reads "title",
 * "profile_img" and "other_user_key" from its arguments.
 */
@AndroidEntryPoint
class OtherUserFragment : Hilt_OtherUserFragment() {
    private var _binding: FragmentOtherUserBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = checkNotNull(_binding)
    private val TAG = OtherUserFragment::class.simpleName
    private val viewModel by viewModels<OtherUserFragmentViewModel>()

    //다른 fragment와 데이터를 공유하는 viewModel, 채팅방 정보 변경을 전달받기 위함
    private val shareViewModel by activityViewModels<ChattingShareViewModel>()

    // activity와 공유하는 viewModel, 채팅 화면 이동에 사용
    private val activityViewModel by activityViewModels<OtherUserActivityViewModel>()

    /**
     * Tab positions must match the order of the fragments list built in initViewPager, or the
     * TabLayoutMediator labels the wrong pages.
     */
    companion object {
        const val SCREEN_MY_PICK = 0
        const val SCREEN_HISTORY = 1
        const val SCREEN_BADGE = 2
    }

    /**
     * One Intent is reused for every setResult call, so each call replaces "friend_tab" with the
     * full accumulated set rather than only the latest action.
     */
    private val intentResult = Intent()
    /**
     * A set, so repeated actions don't duplicate names: requesting and then cancelling a friend
     * request still yields just ["send"].
     */
    private val refreshTabList = mutableSetOf<String>()
    override fun getStatusBarInsetTargetView(): View = binding.toolbar
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; result codes other than RESULT_OK are ignored.
     */
    private val loginActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                RESULT_OK -> {
                    viewModel.getUserProfile()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOtherUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference so views are not held after the view is destroyed, while the
        // fragment itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is given the fragment's disposables so its requests are tracked in the
        // same container.
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Shows the caller-supplied image at once, before the profile request returns; without the
        // argument the view keeps its layout default.
        arguments?.getString("profile_img")?.let { profileImage ->
            GlideUtil.loadImage(binding.ivProfile, profileImage, ImageView.ScaleType.CENTER_CROP, R.drawable.icn_no_profile)
        }
        initToolbar()
        initListener()
        // Observers are attached before the first profile request is issued.
        subscribe()
        viewModel.getUserProfile()
    }

    private fun initToolbar() {
        binding.toolbar.title = arguments?.getString("title") ?: ""
        binding.toolbar.inflateMenu(R.menu.menu_other_user)
        binding.toolbar.setNavigationIcon(R.drawable.btn_ad_close)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        // Returns true only for the block and report items, so other menu items fall through to
        // default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menuBlock -> {
                    if (CommonUtils.isLoggedIn()) {
                        // 차단 유저 전체 정보에서 ID 리스트 추출
                        BlockUserDataHandler.searchAllBlockUser().map { blockUserEntity -> blockUserEntity.userKey }.toMutableSet().let {
                            // The block list is read from local storage; if this user is already
                            // in it, a duplicate message is shown and no confirmation dialog
                            // opens.
                            if (it.contains(viewModel.userKey)) Toast.makeText(binding.root.context, R.string.friend_block_duplicate_msg, Toast.LENGTH_SHORT).show()
                            else blockUser()
                        }
                    } else CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)

                    // The analytics click event is logged in Japan whether or not the user was
                    // logged in.
                    if (CommonUtils.isJapan(context))
                        FBUtil.createClickEventDataFromJapan(context, "차단하기")
                    true
                }

                R.id.menuReport -> {
                    if (CommonUtils.isLoggedIn()) {
                        showReportDialog()
                    } else CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)

                    if (CommonUtils.isJapan(context))
                        FBUtil.createClickEventDataFromJapan(context, "신고하기")
                    true
                }

                else -> false
            }
        }
    }

    private fun initListener() {
        binding.apply {
            btnFriendState.setOnClickListener {
                if (CommonUtils.isLoggedIn())
                    changeFriendState()
                else CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
            }
            ivProfile.setOnClickListener {
                showProfileImage()
            }
            otherMessageBtn.setOnSingleClickListener { openChatting() }
            myJapanMenuComment.setOnSingleClickListener { openComments() }
        }
    }

    /**
     * Both the short codes and the uppercase forms are accepted for the same state; "y"/"TRUE" and
     * "accept"/"a" only open a dialog, and the tab is recorded later in that dialog's positive
     * button.
     */
    private fun changeFriendState() {
        when (binding.btnFriendState.friendState) {
            "y", "TRUE" -> showFriendRemoveDialog()
            "n", "FALSE" -> {
                viewModel.requestFriend()
                refreshTabList.add("send")
            }
            "cancel", "w", "REQ" -> {
                viewModel.cancelFriend()
                refreshTabList.add("send")
            }
            "accept", "a" ->
                showFriendAcceptDialog()
        }
        // Runs for every branch, including dialog branches and unknown states, so the result is
        // republished with whatever the set already holds.
        intentResult.putExtra("friend_tab", refreshTabList.toList().toTypedArray())
        activity?.setResult(RESULT_OK, intentResult)
    }

    /**
     * Only the positive button accepts and records "friend"; declining just closes the dialog
     * without any request.
     */
    private fun showFriendAcceptDialog() {
        AlertDialog.Builder(binding.root.context, R.style.myDialogStyle).apply {
            setMessage(R.string.friend_accept_question)
            setPositiveButton(R.string.friend_state_accept) { _, _ ->
                viewModel.acceptFriend()
                refreshTabList.add("friend")
                intentResult.putExtra("friend_tab", refreshTabList.toList().toTypedArray())
                activity?.setResult(RESULT_OK, intentResult)
            }
            setNegativeButton(R.string.friend_state_decline, null)
            show()
        }
    }

    /**
     * Confirming deletes the friend and records "friend" for refresh; cancel does nothing.
     */
    private fun showFriendRemoveDialog() {
        AlertDialog.Builder(binding.root.context, R.style.myDialogStyle).apply {
            setMessage(R.string.friend_Remove_question_from_other_user)
            setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.deleteFriend()
                refreshTabList.add("friend")
                intentResult.putExtra("friend_tab", refreshTabList.toList().toTypedArray())
                activity?.setResult(RESULT_OK, intentResult)
            }
            setNegativeButton(R.string.cancel, null)
            show()
        }
    }

    /**
     * Guarded so later Success states (after login, or after a chat room change) do not rebuild
     * the pager, which means BadgeFragment keeps the expose and friendCheck values from the first
     * successful load.
     */
    private fun initViewPager(expose: String?, friendCheck: String?) {
        if (binding.otherViewPager.adapter != null) return

        val fragments = listOf(
            MyPickShareFragment.newInstance(viewModel.userKey),
            UserHistoryFragment.newInstance(viewModel.userKey),
            BadgeFragment.newInstance(viewModel.userKey, expose, friendCheck)
        )

        binding.otherViewPager.adapter = BaseFragmentStateAdapter(childFragmentManager, lifecycle).apply { setFragments(fragments) }
        // With swiping off, pages change only by tapping tabs.
        binding.otherViewPager.isUserInputEnabled = false // swipe enable 여부 값

        TabLayoutMediator(binding.otherTabLayout, binding.otherViewPager) { tab, position ->
            when (position) {
                SCREEN_MY_PICK -> tab.text = getString(R.string.pick_sharing_title)
                SCREEN_HISTORY -> tab.text = getString(R.string.other_history)
                SCREEN_BADGE -> tab.text = getString(R.string.badge)
            }
        }.attach()

        binding.otherTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Positive button sends the report and closes the dialog; negative only closes it.
     */
    private fun showReportDialog() {
        showConfirmDialog(
            binding.root.context,
            R.string.cheer_option_report_msg,
            { dialog, _ ->
                viewModel.requestReport()
                dialog.dismiss()
            },
            { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * On confirm, stores the user in the local block list with empty-string fallbacks for a
     * missing key, nickname or thumbnail.
     */
    private fun blockUser() {
        showConfirmDialog(binding.root.context, R.string.alert_msg_block,
            { _, _ ->
                val user = viewModel.memberInfo.value
                val userKey = viewModel.userKey ?: ""
                val nickName = user?.nickname ?: ""
                val thumbnail = user?.profile?.thumb ?: ""

                // Only when the local insert succeeds does it remove the friendship, record
                // "block" and "friend", publish the result and close the activity; otherwise it
                // shows a retry message and stays on the screen.
                if (BlockUserDataHandler.insetBlockUser(userKey, nickName, thumbnail)) {
                    viewModel.deleteFriend()
                    Toast.makeText(binding.root.context, getString(R.string.friend_block_success_msg, nickName), Toast.LENGTH_LONG).show()
                    refreshTabList.add("block")
                    refreshTabList.add("friend")
                    intentResult.putExtra("friend_tab", refreshTabList.toList().toTypedArray())
                    activity?.setResult(RESULT_OK, intentResult)
                    activity?.finish()
                } else {
                    Toast.makeText(binding.root.context, getString(R.string.msg_try_again), Toast.LENGTH_LONG).show()
                }
            },
            { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * Wires view-model LiveData to the views; all observers use viewLifecycleOwner, so they stop
     * when the view is destroyed.
     */
    private fun subscribe() {
        viewModel.stateLive.observe(viewLifecycleOwner) {
            when (it) {
                is OtherProfileUiState.Success -> {
                    binding.otherUserErrorView.visibility = View.GONE
                    binding.otherMessageBtn.visibility = View.VISIBLE
                    showProfileDetailInfo(it.response.data)

                    // The Japan layout never calls initViewPager, so that variant has no tabs,
                    // only the comment menu.
                    if (CommonUtils.isJapan(binding.root.context)) {
                        binding.fragmentOtherUserFriendContainer.visibility = View.GONE
                        binding.fragmentOtherUserCommunicationContainer.visibility = View.GONE
                        binding.fragmentOtherUserJapanMenuTopGapView.visibility = View.VISIBLE
                        binding.fragmentOtherUserJapanMenuContainer.visibility = View.VISIBLE
                        binding.myJapanMenuComment.visibility = View.VISIBLE
                    } else {
                        binding.fragmentOtherUserFriendContainer.visibility = View.VISIBLE
                        binding.fragmentOtherUserCommunicationContainer.visibility = View.VISIBLE
                        binding.fragmentOtherUserJapanMenuTopGapView.visibility = View.GONE
                        binding.fragmentOtherUserJapanMenuContainer.visibility = View.GONE
                        binding.myJapanMenuComment.visibility = View.GONE
                        initViewPager(it.response.data?.expose, it.response.data?.friend_check)
                    }
                }

                is OtherProfileUiState.Error -> {
                    binding.otherUserErrorView.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the button's space in the layout on error.
                    binding.otherMessageBtn.visibility = View.INVISIBLE
                    Toast.makeText(binding.root.context, it.msg, Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.toastLive.observe(viewLifecycleOwner) {
            // Null toast values are skipped.
            if (it != null) Toast.makeText(binding.root.context, it, Toast.LENGTH_LONG).show()
        }

        viewModel.friendStateLive.observe(viewLifecycleOwner) {
            // Both this observer and the memberInfo one set the button state, so whichever emits
            // last decides what it shows.
            binding.btnFriendState.setFriendState(it)
        }

        viewModel.memberInfo.observe(viewLifecycleOwner) { member ->
            binding.btnFriendState.setFriendState(member?.friend_check)
            binding.otherMessageBtn.visibility = View.VISIBLE
            // Only the literal "y" gets the outlined background; "TRUE", which changeFriendState
            // also treats as friends, gets the plain one.
            if (member?.friend_check == "y") binding.otherMessageBtn.setBackgroundResource(R.drawable.btn_strock_grey000_bg_4cffffff)
            else binding.otherMessageBtn.setBackgroundResource(R.drawable.btn_bg_4cffffff)
        }

        // 채팅방 수정 사항 관찰
        shareViewModel.changeInfoLive.observe(viewLifecycleOwner) {
            // Any chat room change reported by the shared view model triggers a full profile
            // reload.
            viewModel.getUserProfile()
        }
    }

    /**
     * With null data the friend count text is cleared, the badge is hidden, the status message is
     * made INVISIBLE and no admin stroke is drawn.
     */
    private fun showProfileDetailInfo(data: MemberInfoData?) {
        binding.tvFriendCnt.text = data?.friend_cnt?.toString()

        // The badge image loads only when the in-use badge has a non-empty image URL.
        if (data?.badge?.use?.img.isNullOrEmpty().not()) {
            binding.ivBadge.visibility = View.VISIBLE
            GlideUtil.loadImage(binding.ivBadge, data?.badge?.use?.img, ImageView.ScaleType.CENTER_CROP)
        } else binding.ivBadge.visibility = View.GONE

        if (data?.state_msg.isNullOrEmpty().not()) {
            binding.tvStateMsg.visibility = View.VISIBLE
            binding.tvStateMsg.text = data?.state_msg
        } else binding.tvStateMsg.visibility = View.INVISIBLE

        binding.ivProfile.setStroke(
            if (data?.is_manager == true) ProfileImageView.Stroke.ADMIN
            else ProfileImageView.Stroke.NONE
        )
    }

    /**
     * Checks login first and then friendship, showing a popup or toast and stopping at the first
     * failing check.
     */
    private fun openChatting() {
        if (CommonUtils.isLoggedIn().not()) {
            CommonUtils.showLoginPopup(binding.root.context, loginActivityResult)
            return
        }

        if (binding.btnFriendState.isFriend.not()) {
            Toast.makeText(binding.root.context, R.string.only_friend_send_message, Toast.LENGTH_SHORT).show()
            return
        }

        val otherId = this.arguments?.getString("other_user_key") ?: ""
        // The nickname comes from the "title" argument, not the loaded profile, while the
        // thumbnail comes from the loaded profile, falling back to an empty string.
        val otherNick = this.arguments?.getString("title") ?: ""
        val otherProfile = viewModel.memberInfo.value?.profile?.thumb ?: ""
        val chatRoomInfo = ChatRoomInfo(
            chat_seq = "",
            user_key = otherId,
            nickname = otherNick,
            profile_thumb = otherProfile
        )

        // The activity view model handles switching to the chat screen.
        activityViewModel.moveChattingFragment(chatRoomInfo)
    }

    private fun openComments() {
        ActivityUtil.startCommentActivity(binding.root.context, viewModel.userKey)
    }

    /**
     * Prefers the loaded nickname and full-size image and falls back to the arguments; if either
     * value is still null, nothing opens and no click event is logged.
     */
    private fun showProfileImage() {
        val nick = viewModel.memberInfo.value?.nickname ?: arguments?.getString("title")
        val profile = viewModel.memberInfo.value?.profile?.origin ?: arguments?.getString("profile_img")
        if (profile != null && nick != null) {
            activity?.let { ActivityUtil.startPhotoViewActivity(it, profile, nick) }
            FBUtil.createClickEventData(ScoreApp.applicationContext(), "유저 프로필 사진")
        }
    }
}
