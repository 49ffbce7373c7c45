/*
 * Hosts the message center: the list page fills the container, and chat pages are added on top of
 * it, either from a chat push intent or when the shared activity view model asks to open a room.
 * While resumed, it listens for local chat broadcasts and asks the view model to refresh the chat
 * center tab. A preference flag marks the message center as shown from creation until destruction,
 * and the ad banner follows the activity's pause, resume and destroy.
 */
package com.prinorio.ui.user.message

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityMessageCenterBinding
import com.prinorio.extension.getLifecycleOwner
import com.prinorio.receiver.ChatUpdateReceiver
import com.prinorio.ui.user.message.chatting.ChattingFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {
    private val binding: ActivityMessageCenterBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_message_center)
    }
    private val viewModel: MessageCenterActivityViewModel by viewModels()

    private var chatReceiver: BroadcastReceiver? = null

    private fun checkPushIntent(intent: Intent?) {
        when (intent?.action) {
            "com.prinorio.push.CHAT" -> {
                // The tab is switched even when the pushed room is already on screen, in which
                // case nothing else happens.
                viewModel.moveTab(ChatCenterFragment::class.java.simpleName)
                val seq = intent?.getStringExtra("seq") ?: "0"
                val userKey = intent.getStringExtra("user_key") ?: ""
                val name = intent.getStringExtra("name") ?: ""
                val thumb = intent.getStringExtra("img") ?: ""

                if (ScoreApp.preference.displayChattingRoomSeq == seq) return

                if (ScoreApp.preference.displayChattingRoomSeq.isNotEmpty()) {
                    // Another room is open, so its page is popped before the pushed room is added.
                    onBackPressed()
                }

                val chattingFragmentArgs = bundleOf(
                    "chat_seq" to seq,
                    "other_user_name" to name,
                    "other_user_key" to userKey,
                    "other_profile_thumb" to thumb,
                    "not_read_message" to "1",
                )

                showPage(ChattingFragment(), ChattingFragment::class.java.simpleName, chattingFragmentArgs)
            }
        }
    }

    private fun initFragment() {
        // Passes the launch seq extra on to the list page, or null if the intent has none.
        val args = bundleOf("seq" to intent.getStringExtra("seq"))

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.messageFrameContainer, MessageCenterFragment().apply { arguments = args }, MessageCenterFragment::class.java.simpleName)
        }.commitAllowingStateLoss()
    }

    private fun showPage(targetFragment: Fragment, fragmentTag: String, bundle: Bundle) {
        targetFragment.arguments = bundle
        // add keeps the list page underneath, and the back stack entry lets the back button pop
        // only the chat page.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .add(R.id.messageFrameContainer, targetFragment, fragmentTag)
            // addToBackStack 으로 뒤로가기 버튼 기록
            .addToBackStack(fragmentTag)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity's disposables to the view model, so both use one container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this@MessageCenterActivity

        // The list page is placed before a push can stack a chat page over it. On recreation both
        // are restored from saved state.
        if (savedInstanceState == null) {
            initFragment()
            checkPushIntent(intent)
        }

        // On recreation the chat page is restored from saved state, so the retained value is skipped once.
        var skipRetainedPage = savedInstanceState != null && viewModel.movePageLive.value != null
        // LiveData hands its last value to each new observer, and the view model outlives
        // recreation. Without the skip, a second copy of the restored chat page would be added.
        viewModel.movePageLive.observe(this.getLifecycleOwner()) { chatRoomInfo ->
            if (skipRetainedPage) {
                skipRetainedPage = false
                return@observe
            }
            showPage(ChattingFragment(), ChattingFragment::class.java.simpleName, bundleOf(
                "chat_seq" to chatRoomInfo.chat_seq,
                "other_user_name" to chatRoomInfo.nickname,
                "other_user_key" to chatRoomInfo.user_key,
                "other_profile_thumb" to chatRoomInfo.profile_thumb,
                "not_read_message" to chatRoomInfo.msg_cnt,
            ))
        }

        // Set here and cleared in onDestroy, so it reads true for as long as this activity exists.
        ScoreApp.preference.displayChatCenter = true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.adMobBanner.onDestroy()
        ScoreApp.preference.displayChatCenter = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A push delivered to this running instance is handled without rebuilding the list page.
        checkPushIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
        unregisterChatUpdateReceiver()
    }

    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
        // The receiver is registered on every resume and removed on every pause, so chat
        // broadcasts are heard only while the activity is in front.
        registerChatUpdateReceiver()
    }

    private fun registerChatUpdateReceiver() {
        if (chatReceiver == null) {
            chatReceiver = ChatUpdateReceiver { viewModel.refreshTab(ChatCenterFragment::class.java.simpleName) }
        }

        val filter = IntentFilter("com.prinorio.push.CHAT")
        LocalBroadcastManager.getInstance(this).registerReceiver(chatReceiver!!, filter)
    }

    private fun unregisterChatUpdateReceiver() {
        // Relies on the receiver set up in the matching onResume. Clearing it makes the next
        // resume build a fresh one.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReceiver!!)
        chatReceiver = null
    }

}
