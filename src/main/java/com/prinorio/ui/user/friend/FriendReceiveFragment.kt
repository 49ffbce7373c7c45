/*
 * Shows the friend requests this user has received in a paged list, with accept and decline
 * actions and a tap that opens the sender's profile screen. onViewCreated passes the fragment's
 * disposables to the view model, builds the RecyclerView, attaches the observers and then asks for
 * the first page. Three view-model streams (list paging, accept, refuse) each drive the loading
 * dialog, the empty view and the adapter contents. The activity-scoped view model carries refresh
 * requests in both directions. It triggers other tabs' refreshes after an accept or a
 * profile-screen result, and reloads this list when its refreshLive fires.
 */
package com.prinorio.ui.user.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentFriendReceiveBinding
import com.prinorio.network.respone.Friend
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendReceiveFragment: Hilt_FriendReceiveFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the getter throws if
     * binding is read outside that window.
     */
    private var _binding: FragmentFriendReceiveBinding? = null
    private val binding: FragmentFriendReceiveBinding
        get() = _binding!!

    private var adapter: FriendAdapter? = null
    private val viewModel: FriendReceiveViewModel by viewModels()
    /**
     * Every fragment of the same activity that uses activityViewModels gets this same instance, so
     * refresh calls made here reach other fragments and theirs reach this one.
     */
    private val activityViewModel: FriendActivityViewModel by activityViewModels()

    // Refreshes the friend tabs that the other user's screen reports as changed
    private val otherUserActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data

                // Each name in the array triggers its own refresh, so ["friend", "block"]
                // refreshes two tabs; other names are ignored, and missing data or a missing extra
                // does nothing.
                intent?.getStringArrayExtra("friend_tab")?.forEach { tab ->
                    if ("friend" == tab) {
                        activityViewModel.refreshFriendTab()
                    }

                    if ("send" == tab) {
                        activityViewModel.refreshFriendSendTab()
                    }

                    if ("block" == tab) {
                        activityViewModel.refreshFriendBlockTab()
                    }
                }
            }
        }

    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the next page is requested so further scroll events
            // cannot queue duplicate requests. The Success state turns it back on only when more
            // pages remain, and the Error state turns it back on so the failed page is asked again.
            setPagingEnable(false)
            viewModel.pagingReceiveFriendList()
        }

        // Reaching the top of the list has no effect on this screen.
        override fun onTop(isTop: Boolean) {

        }
    }

    private fun initRecycler() {
        // Rows open the other user's screen through otherUserActivityResult, so its result comes
        // back to the launcher above.
        adapter = FriendAdapter(object : FriendAdapter.OnActionListener {
            override fun onContentClick(item: Friend) {
                ActivityUtil.startOtherUserActivity(
                    binding.root.context,
                    item.user_key,
                    item.nick,
                    item.thumb,
                    otherUserActivityResult
                )
            }
        }).apply {
            // Accept and decline only hand the item to the view model; their outcomes arrive
            // through acceptLive and refuseLive in subscribe.
            setReceiveActionListener(object : FriendAdapter.OnFriendReceiveActionListener {
                override fun onAcceptClick(item: Friend) {
                    viewModel.acceptFriend(item)
                }

                override fun onDeclineClick(item: Friend) {
                    viewModel.refuseFriend(item)
                }
            })
        }

        binding.friendReceiveRecyclerView.adapter = adapter

        // The divider is added only when the drawable resolves; otherwise the list has no
        // separators.
        ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.divider_grey_010
        )?.let {
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(it)
            binding.friendReceiveRecyclerView.addItemDecoration(decoration)
        }
        // The listener is attached here, so paging can only start once the adapter is set.
        binding.friendReceiveRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun subscribe() {
        // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they touch.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    mScrollListener?.setPagingEnable(true)
                    showLoadingDialog(false)
                }

                is UiState.Empty -> {
                    // Empty shows the empty view and clears any rows still on screen.
                    binding.emptyView.visibility = View.VISIBLE
                    adapter?.submitList(emptyList())
                    showLoadingDialog(false)
                }

                is UiState.Success -> {
                    // Success hides the empty view before showing the new list, so a list that was
                    // empty and then filled does not keep the empty message.
                    binding.emptyView.visibility = View.GONE
                    mScrollListener?.setPagingEnable(it.isMore)
                    adapter?.submitList(it.data)
                    showLoadingDialog(false)
                }

                else -> {}
            }
        }

        // After an accept, the view model sends back the remaining received list; both Success and
        // Empty also refresh the shared friend tab, while Error leaves every list unchanged.
        viewModel.acceptLive.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }

                is UiState.Empty -> {
                    binding.emptyView.visibility = View.VISIBLE
                    adapter?.submitList(emptyList())
                    activityViewModel.refreshFriendTab()
                    showLoadingDialog(false)
                }

                is UiState.Success -> {
                    binding.emptyView.visibility = View.GONE
                    adapter?.submitList(it.data)
                    activityViewModel.refreshFriendTab()
                    showLoadingDialog(false)
                }

                else -> {}
            }
        }

        // Refusal updates only this list and, unlike an accept, triggers no refresh of another
        // tab.
        viewModel.refuseLive.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> {
                    showLoadingDialog(true)
                }

                is UiState.Error -> {
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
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

                else -> {}
            }
        }

        activityViewModel.refreshLive.observe(viewLifecycleOwner) {
            // LiveData also delivers when the fragment is started but not resumed; in that case
            // the reload is skipped.
            if (isResumed) {
                viewModel.replaceReceiveFriendList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        _binding = FragmentFriendReceiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the fragment's disposables before it makes any request.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecycler()
        subscribe()
        // The first page is requested last, after the adapter, scroll listener and observers are
        // all in place to handle its states.
        viewModel.initReceiveFriendList()
    }
}
