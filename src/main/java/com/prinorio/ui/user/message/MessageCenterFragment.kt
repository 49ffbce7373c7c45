/*
 * Hosts a two-tab message screen that switches between a chat list and an alert list inside one
 * child container, with a toolbar for starting a chat and toggling chat push. Tab-button taps, tab
 * requests from the activity view model and the first programmatic click all go through
 * onTabButtonClick. That method sets toolbar menu visibility and tab selection, then calls
 * showFragment. showFragment adds each child once under its class-name tag and afterwards only
 * shows or hides it. The bell icon starts from the stored chat-push preference and then follows
 * the view model's aiLive updates.
 */
package com.prinorio.ui.user.message

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.FragmentMessageCenterBinding
import com.prinorio.network.respone.ChatRoomInfo
import com.prinorio.network.respone.Friend
import com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageCenterFragment : Hilt_MessageCenterFragment() {

    private var _binding: FragmentMessageCenterBinding? = null
    private val TAG = MessageCenterFragment::class.simpleName
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding: FragmentMessageCenterBinding get() = _binding!!

    private val viewModel by viewModels<MessageCenterFragmentViewModel>()
    internal val activityViewModel by activityViewModels<MessageCenterActivityViewModel>()

    private val onClickListener = View.OnClickListener { v ->
        onTabButtonClick(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here frees the view hierarchy while the fragment object itself may
        // still live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        initToolbar()
        initListener()

        // Runs after initToolbar because onChatPushChanged looks up toolbar menu items that must
        // already be inflated.
        subscribe()

        // Neither tab is selected yet, so this click takes the chat branch and adds
        // ChatCenterFragment as the first visible child.
        binding.messageCenterChatBtn.performClick()
    }

    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbar
    }

    private fun initListener() {
        binding.messageCenterChatBtn.setOnClickListener(onClickListener)
        binding.messageCenterAlertBtn.setOnClickListener(onClickListener)
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(R.string.sc_talk)
        binding.toolbar.inflateMenu(R.menu.menu_alert_add)
        binding.toolbar.setNavigationIcon(R.drawable.btn_ad_close)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener onToolbarMenuItemClick(menuItem)
        }

        // Sets only the starting icon; later toggles reach the toolbar through aiLive in
        // onChatPushChanged.
        if (ScoreApp.preference.isChatPush)
            binding.toolbar.menu.findItem(R.id.menu_alert_item).setIcon(R.drawable.btn_alert_on)
        else
            binding.toolbar.menu.findItem(R.id.menu_alert_item).setIcon(R.drawable.btn_alert_off)
    }

    private fun onNavigationClick(view: View) {
        activity?.finish()
    }

    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_add -> {
                // Picking a user builds a ChatRoomInfo from the returned chat sequence and the
                // friend's user key and nick, then leaves the navigation to the activity view
                // model.
                val bottomSheet = SearchChatUserBottomSheet(object: SearchChatUserBottomSheet.OnActionListener {
                    override fun onContentClick(friend: Friend, chatSeq: String) {
                        val chatRoomInfo = ChatRoomInfo(chatSeq, friend.user_key, friend.nick)
                        activityViewModel.moveChattingFragment(chatRoomInfo)
                    }
                })
                bottomSheet.show(parentFragmentManager, TAG)

                true
            }
            R.id.menu_alert_item -> {
                // 알림설정 버튼 클릭
                val permission =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                        binding.root.context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED

                // The flag is true only on API 33 and above when POST_NOTIFICATIONS is not
                // granted; below 33 the short-circuit makes it false, so the toggle runs directly.
                // Asking for permission does not flip the setting, so after granting the user taps
                // again.
                if (permission) {
                    requestNotificationPermission()
                } else {
                    // Passes the inverse of the stored preference; the icon is not changed here
                    // but when aiLive emits.
                    viewModel.setChatPushState(!ScoreApp.preference.isChatPush)
                }

                true
            }
            else -> {
                // Returning false reports the item as unhandled, so other menu handlers may still
                // process it.
                false
            }
        }
    }

    private fun onTabButtonClick(view: View) {
        // Tapping the tab that is already selected skips the menu change and the fragment swap,
        // but the selection lines below still run.
        if (view.id == binding.messageCenterChatBtn.id) {
            // 채팅 버튼 클릭
            if (!binding.messageCenterChatBtn.isSelected) {
                binding.toolbar.menu.findItem(R.id.menu_add).isVisible = true
                binding.toolbar.menu.findItem(R.id.menu_alert_item).isVisible = true

                showChatCenterFragment()
            }
        } else if (view.id == binding.messageCenterAlertBtn.id) {
            // 알림 버튼 클릭
            if (!binding.messageCenterAlertBtn.isSelected) {
                binding.toolbar.menu.findItem(R.id.menu_add).isVisible = false
                binding.toolbar.menu.findItem(R.id.menu_alert_item).isVisible = false

                showAlertCenterFragment()
            }
        }

        // Exactly one button ends selected. Example: tapping alert while chat is selected hides
        // both menu items, shows AlertCenterFragment, then sets chat to false and alert to true.
        binding.messageCenterChatBtn.isSelected = view.id == binding.messageCenterChatBtn.id
        binding.messageCenterAlertBtn.isSelected = view.id == binding.messageCenterAlertBtn.id
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestNotificationPermission() {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                // Only shows a toast; the chat-push setting stays unchanged until the user taps
                // again.
                val message = R.string.permission_granted_msg
                Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                val message = R.string.permission_denied_msg
                Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
            }
        }

        TedPermission.create()
            .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
            .setPermissionListener(permissionListener)
            .setDeniedTitle(R.string.denied_notification_permission_title)
            .setDeniedMessage(R.string.denied_notification_permission_message)
            .setDeniedCloseButtonText(R.string.close)
            .check()
    }

    private fun showAlertCenterFragment() {
        // Forwards this fragment's "seq" argument, or null if there is none. It takes effect only
        // when the alert fragment is first added, because showFragment ignores the bundle for an
        // existing tag.
        val bundle = bundleOf("seq" to arguments?.getString("seq"))
        val fragment = AlertCenterFragment()

        showFragment(fragment, bundle, AlertCenterFragment::class.simpleName!!)
    }

    private fun showChatCenterFragment() {
        val fragment = ChatCenterFragment()

        showFragment(fragment, null, ChatCenterFragment::class.simpleName!!)
    }

    private fun showFragment(fragment: Fragment, bundle: Bundle?, tag: String) {
        val transaction = childFragmentManager.beginTransaction()

        // If a child with this tag already exists, it is shown, and the new instance and bundle
        // passed in are discarded.
        val findFragment = childFragmentManager.findFragmentByTag(tag)
        if (findFragment == null) {
            fragment.arguments = bundle
            transaction.add(R.id.messageFragmentContainer, fragment, tag)
        } else {
            transaction.show(findFragment)
        }

        val fragments = mutableListOf<Fragment>()

        // Every child whose tag differs from the requested one is hidden in the same transaction,
        // so only the requested child stays visible.
        for (stackFragment in childFragmentManager.fragments) {
            if (stackFragment.tag != tag)
                fragments.add(stackFragment)
        }

        for (stackFragment in fragments)
            transaction.hide(stackFragment)

        // Commits even after state is saved, so the switch can be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss()
    }

    private fun subscribe() {
        // The tag strings are matched against class simple names in onMoveTabRequested; any other
        // value is ignored.
        activityViewModel.moveTabLive.observe(viewLifecycleOwner) {
            onMoveTabRequested(it)
        }

        viewModel.aiLive.observe(viewLifecycleOwner) {
            onChatPushChanged(it)
        }
    }

    private fun onMoveTabRequested(tag: String) {
        if (tag == ChatCenterFragment::class.simpleName) {
            // performClick goes through the same listener, so toolbar items and selection stay
            // consistent with a manual tap.
            binding.messageCenterChatBtn.performClick()
        } else if (tag == AlertCenterFragment::class.simpleName) {
            binding.messageCenterAlertBtn.performClick()
        }
    }

    /**
     * Swaps only the bell drawable; the stored preference is updated by the view model, not here.
     */
    private fun onChatPushChanged(isOn: Boolean) {
        if (isOn) {
            binding.toolbar.menu.findItem(R.id.menu_alert_item).setIcon(R.drawable.btn_alert_on)
        } else {
            binding.toolbar.menu.findItem(R.id.menu_alert_item).setIcon(R.drawable.btn_alert_off)
        }
    }
}
