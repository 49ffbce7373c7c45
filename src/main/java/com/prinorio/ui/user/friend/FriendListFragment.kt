/*
 * Shows the user's friends as a paged list, opens a friend's profile on tap, and removes a friend
 * after a confirm dialog. onViewCreated sets up the adapter and scroll listener, starts observing,
 * then asks FriendListViewModel for the first page. UiState values from its state and
 * deleteFriendLive streams switch between the list, the empty view, the loading dialog and error
 * toasts. Refresh signals come from the activity-scoped FriendActivityViewModel, which this
 * fragment also signals when the profile screen reports which tabs changed.
 */
package com.prinorio.ui.user.friend

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.FriendAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentFriendListBinding
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.Friend
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendListFragment : Hilt_FriendListFragment() {

    private val viewModel: FriendListViewModel by viewModels()
    /**
     * Scoped to the host activity instead of this fragment, so it outlives this view and is the
     * shared channel for tab refresh signals.
     */
    private val activityViewModel: FriendActivityViewModel by activityViewModels()

    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws on the
     * null _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentFriendListBinding? = null

    private var adapter: FriendAdapter? = null
    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment is started, as the Activity Result API requires.
     */
    private val otherUserActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The "friend_tab" extra lists tab names to refresh, e.g. ["friend", "block"]
            // refreshes the friend and block tabs. Unknown names are ignored, and a missing extra
            // or a non-OK result does nothing.
            result.data?.let { data: Intent ->
                data.getStringArrayExtra("friend_tab")?.let { action: Array<String> ->
                    action.forEach {
                        if ("friend" == it) {
                            activityViewModel.refreshFriendTab()
                        }
                        if ("send" == it) {
                            activityViewModel.refreshFriendSendTab()
                        }
                        if ("block" == it) {
                            activityViewModel.refreshFriendBlockTab()
                        }
                    }
                }
            }
        }
    }

    /**
     * One paging request at a time: onNextPaging turns paging off, and a later Success turns it
     * back on through state.isMore, or an Error turns it back on so the failed page can be asked
     * for again.
     */
    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            setPagingEnable(false)
            viewModel.pagingFriendList()
        }

        override fun onTop(isTop: Boolean) {}
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFriendListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while the binding is still set, so the RecyclerView stops holding
        // the adapter and its listeners that point back to this fragment. Clearing _binding first
        // would make this line throw.
        binding.friendListRecyclerView.adapter = null
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner

        initRecycler()
        // Observers are attached before initFriendList so the states from the first load reach the
        // UI.
        subscribe()

        viewModel.initFriendList()
    }

    private fun initRecycler() {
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
            setStateActionListener(object : FriendAdapter.OnFriendStateActionListener {
                override fun onStateClick(item: Friend) {
                    showDeleteFriendDialog(item)
                }
            })
        }

        binding.friendListRecyclerView.adapter = adapter
        // The divider is added only if the drawable resolves, because getDrawable can return null.
        ContextCompat.getDrawable(binding.root.context, R.drawable.divider_grey_010)?.also { dividerDrawable ->
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(dividerDrawable)
            }
            binding.friendListRecyclerView.addItemDecoration(divider)
        }

        binding.friendListRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun showDeleteFriendDialog(item: Friend) {
        val builder = AlertDialog.Builder(activity, R.style.BaseAlertDialog)
        builder.setTitle(R.string.friend_delete_title)
        // Wraps the nickname in single quotes with a trailing space before it goes into the format
        // string, e.g. nick abc becomes 'abc' followed by a space.
        val friendNickName = "\'${item.nick}\' "
        builder.setMessage(resources.getString(R.string.friend_Remove_question, friendNickName))
        // Deletion runs only on confirm. Cancel just closes the dialog.
        builder.setPositiveButton(R.string.confirm) { _, _ -> viewModel.deleteFriend(item) }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner, Observer { this.onFriendListState(it) })
        // Delete results carry the whole updated list, so Success resubmits it and Empty shows the
        // empty view. Unlike the paging state, this stream never changes the paging flag.
        viewModel.deleteFriendLive.observe(viewLifecycleOwner, Observer {
            when (it) {
                is UiState.Loading -> showLoadingDialog(true)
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
        })

        activityViewModel.refreshLive.observe(viewLifecycleOwner, Observer { viewModel.apply { if (isResumed) replaceFriendList() } })
        activityViewModel.refreshFriendLive.observe(viewLifecycleOwner, Observer { viewModel.replaceFriendList() })
    }

    private fun onFriendListState(state: UiState<List<FriendUI>>) {
        when (state) {
            is UiState.Uninitialized -> {}
            is UiState.Success -> {
                binding.emptyView.visibility = View.GONE
                // Paging is turned back on only while the server reports more pages. When isMore
                // is false, the listener stays off and no further pages are requested.
                mScrollListener?.setPagingEnable(state.isMore)
                adapter?.submitList(state.data)
                showLoadingDialog(false)
            }
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Empty -> {
                binding.emptyView.visibility = View.VISIBLE
                adapter?.submitList(emptyList())
                showLoadingDialog(false)
            }
            is UiState.Error -> {
                Toast.makeText(ScoreApp.applicationContext(), state.msg, Toast.LENGTH_SHORT).show()
                mScrollListener?.setPagingEnable(true)
                showLoadingDialog(false)
            }
            else -> {}
        }
    }
}
