/*
 * Shows the list of users the current user has blocked, lets them unblock one after a confirmation
 * dialog, and keeps this list in step with the other friend tabs. onViewCreated sets up the
 * recycler, subscribes to the view model streams and then requests the first load. Both state
 * streams drive the loading dialog, the empty view and the adapter contents. The activity-scoped
 * view model is shared with the sibling tabs: an unblock asks it to refresh the friend tab, and
 * its refresh signals reload this list. Results returned from the other-user profile screen name
 * the tabs to refresh.
 */
package com.prinorio.ui.user.friend

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentFriendBlockBinding
import com.prinorio.network.respone.Friend
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendBlockFragment : Hilt_FriendBlockFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the non-null assertion.
     */
    private var _binding: FragmentFriendBlockBinding? = null
    private val binding get() = _binding!!

    private var adapter: FriendAdapter? = null
    internal val viewModel: FriendBlockViewModel by viewModels()
    private val activityViewModel: FriendActivityViewModel by activityViewModels()

    /**
     * Holds the nickname of the most recently confirmed unblock, so the success toast can name
     * that user once the result arrives.
     */
    internal var unblockNickName = ""

    /**
     * Each entry of the returned array is checked on its own, so an array of "friend" and "block"
     * refreshes both tabs. Unknown names are ignored, and a result other than RESULT_OK or a
     * missing extra refreshes nothing.
     */
    private val otherUserActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.getStringArrayExtra("friend_tab")?.forEach { friendTab ->
                if (friendTab == "friend") {
                    activityViewModel.refreshFriendTab()
                }
                if (friendTab == "send") {
                    activityViewModel.refreshFriendSendTab()
                }
                if (friendTab == "block") {
                    activityViewModel.refreshFriendBlockTab()
                }
            }
        }
    }

    private fun initRecycler() {
        adapter = FriendAdapter(object : FriendAdapter.OnActionListener {
            override fun onContentClick(item: Friend) {
                // 다른 유저 프로필 화면으로 이동
                ActivityUtil.startOtherUserActivity(binding.root.context, item.user_key, item.nick, item.thumb, otherUserActivityResult)
            }
        })
        // The assertion holds because the adapter was assigned just above.
        adapter!!.setStateActionListener(object : FriendAdapter.OnFriendStateActionListener {
            override fun onStateClick(item: Friend) {
                // 차단 해제 클릭
                showUnblockDialog(item.nick) { _, _ ->
                    unblockNickName = item.nick
                    viewModel.unblockFriend(item)
                }
            }
        })

        binding.friendBlockRecyclerView.adapter = adapter
        // The divider is added only if the drawable resolves; a null drawable leaves the list
        // without dividers.
        ContextCompat.getDrawable(binding.root.context, R.drawable.divider_grey_010)?.let { dividerDrawable ->
            val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecorator.setDrawable(dividerDrawable)
            binding.friendBlockRecyclerView.addItemDecoration(itemDecorator)
        }
    }

    internal fun showUnblockDialog(nickName: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(binding.root.context, R.style.BaseAlertDialog).apply {
            setTitle(R.string.friend_unblock_question_title)
            setMessage(getString(R.string.friend_unblock_question, nickName))
            setPositiveButton(R.string.confirm, listener)
            setNegativeButton(R.string.cancel, null)
        }.show()
    }

    private fun subscribe() {
        // Stream for loading the block list. Error shows a toast and keeps whatever list is
        // already displayed.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Uninitialized -> {
                }
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }
                is UiState.Empty -> {
                    binding.emptyView.visibility = View.VISIBLE
                    adapter?.submitList(emptyList())
                    showLoadingDialog(false)
                }
                is UiState.Success -> {
                    binding.emptyView.visibility = View.GONE
                    adapter?.submitList(it.data)
                    showLoadingDialog(false)
                }
                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }
                else -> {}
            }
        }

        // Stream for the unblock request, which delivers the updated block list. Both Empty and
        // Success replace the list, ask the shared view model to refresh the friend tab and show
        // the success toast with unblockNickName.
        viewModel.unblockFriendLive.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Uninitialized -> {
                }
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }
                is UiState.Empty -> {
                    activityViewModel.refreshFriendTab()
                    binding.emptyView.visibility = View.VISIBLE
                    adapter?.submitList(emptyList())
                    showLoadingDialog(false)
                    Toast.makeText(binding.root.context, getString(R.string.friend_unblock_success_msg, unblockNickName), Toast.LENGTH_LONG).show()
                }
                is UiState.Success -> {
                    activityViewModel.refreshFriendTab()
                    binding.emptyView.visibility = View.GONE
                    adapter?.submitList(it.data)
                    showLoadingDialog(false)
                    Toast.makeText(binding.root.context, getString(R.string.friend_unblock_success_msg, unblockNickName), Toast.LENGTH_LONG).show()
                }
                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }
                else -> {}
            }
        }

        // The broadcast refresh reloads only while this fragment is resumed, so a signal that
        // arrives while the tab is not resumed is skipped.
        activityViewModel.refreshLive.observe(viewLifecycleOwner) {
            if (isResumed) {
                viewModel.replaceFriendBlockList()
            }
        }

        // This block-tab signal reloads the list unconditionally, whether or not the fragment is
        // resumed.
        activityViewModel.refreshFriendBlockLive.observe(viewLifecycleOwner) {
            viewModel.replaceFriendBlockList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFriendBlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding because the fragment can outlive its view, which would otherwise stay
        // referenced.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the fragment's disposables to the view model before any load call is made.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner

        initRecycler()

        subscribe()

        // Runs after subscribe, so the observers are already attached to handle the states this
        // load posts.
        viewModel.initFriendBlockList()
    }
}
