/*
 * Shows a paged list of Friend items from FriendSendViewModel, where tapping an item opens the
 * other user's screen and tapping its state button asks the view model to cancel it. onViewCreated
 * builds the recycler, subscribes to the view model's LiveData, and then starts the first load.
 * From then on, UiState values drive the adapter, the empty view, the loading dialog and the
 * scroll listener's paging flag. The activity-scoped FriendActivityViewModel is shared with
 * sibling tabs and carries the refresh events, including those produced from the other user's
 * screen result.
 */
package com.prinorio.ui.user.friend

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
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
import com.prinorio.databinding.FragmentFriendSendBinding
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.Friend
import com.prinorio.util.ActivityUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FriendSendFragment : Hilt_FriendSendFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why every observer is tied to viewLifecycleOwner.
     */
    private var _binding: FragmentFriendSendBinding? = null
    private val binding get() = _binding!!

    private val viewModel: FriendSendViewModel by viewModels()
    private val activityViewModel: FriendActivityViewModel by activityViewModels()

    private var adapter: FriendAdapter? = null

    /**
     * Registered as a property initializer so it runs while the fragment is constructed, since
     * result launchers must be registered before the fragment is created.
     */
    private val otherUserActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onOtherUserActivityResult(result)
        }

    private var mScrollListener: PageScrollListener? =
        object : PageScrollListener() {
            override fun onNextPaging() {
                // Paging is switched off before the request so further scroll events can't start a
                // second load of the same page. A Success state switches it back on from isMore,
                // and an Error state switches it back on so the failed page is asked for again.
                setPagingEnable(false)
                viewModel.pagingFriendSendList()
            }

            override fun onTop(isTop: Boolean) {}
        }

    private fun initRecycler() {
        val friendAdapter = FriendAdapter(object : FriendAdapter.OnActionListener {
            override fun onContentClick(item: Friend) {
                ActivityUtil.startOtherUserActivity(
                    binding.root.context,
                    item.user_key,
                    item.nick,
                    item.thumb,
                    otherUserActivityResult
                )
            }
        })
        friendAdapter.setStateActionListener(object : FriendAdapter.OnFriendStateActionListener {
            override fun onStateClick(item: Friend) {
                viewModel.cancelFriend(item)
            }
        })
        // The adapter is kept in a field so the state callbacks can submit lists to it; until this
        // runs, their adapter?.submitList calls do nothing.
        adapter = friendAdapter
        binding.friendSendRecyclerView.adapter = friendAdapter
        val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.divider_grey_010)
        if (drawable != null) {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(drawable)
            binding.friendSendRecyclerView.addItemDecoration(divider)
        }
        // Safe to unwrap here because the field is initialized at construction and the shown code
        // never sets it to null.
        binding.friendSendRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    // The other user's screen reports which friend tabs need to be reloaded.
    private fun onOtherUserActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data ?: return
            val stringArray = intent.getStringArrayExtra("friend_tab") ?: return
            // Each entry is checked on its own, so an array like ["friend", "block"] triggers two
            // refreshes, and strings that match no tab are ignored.
            for (item in stringArray) {
                if ("friend" == item) {
                    activityViewModel.refreshFriendTab()
                }
                if ("send" == item) {
                    activityViewModel.refreshFriendSendTab()
                }
                if ("block" == item) {
                    activityViewModel.refreshFriendBlockTab()
                }
            }
        }
    }

    /**
     * All four observers stop when the view is destroyed, and a recreated view subscribes again
     * through onViewCreated.
     */
    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { uiState: UiState<List<FriendUI>> ->
            onFriendSendStateChanged(uiState)
        }
        viewModel.cancelFriendLive.observe(viewLifecycleOwner) { uiState: UiState<List<FriendUI>> ->
            onCancelFriendStateChanged(uiState)
        }
        activityViewModel.refreshLive.observe(viewLifecycleOwner) { unit: Unit ->
            replaceFriendSendListIfResumed(unit)
        }
        activityViewModel.refreshFriendSendLive.observe(viewLifecycleOwner) { unit: Unit ->
            replaceFriendSendListOnEvent(unit)
        }
    }

    private fun onFriendSendStateChanged(uiState: UiState<List<FriendUI>>) {
        // Ignored so that nothing on screen changes before the first load has been requested.
        if (uiState is UiState.Uninitialized) {
            return
        }
        if (uiState is UiState.Loading) {
            showLoadingDialog(true)
        } else if (uiState is UiState.Empty) {
            binding.emptyView.visibility = View.VISIBLE
            adapter?.submitList(emptyList())
            showLoadingDialog(false)
        } else if (uiState is UiState.Success) {
            binding.emptyView.visibility = View.GONE
            // Paging stays on only while the server reports more pages. Empty leaves the paging
            // flag as it was, and Error switches it back on.
            mScrollListener?.setPagingEnable(uiState.isMore)
            adapter?.submitList(uiState.data)
            showLoadingDialog(false)
        } else if (uiState is UiState.Error) {
            Toast.makeText(ScoreApp.applicationContext(), uiState.msg, Toast.LENGTH_SHORT).show()
            mScrollListener?.setPagingEnable(true)
            showLoadingDialog(false)
        }
    }

    /**
     * A cancel result replaces the whole list with the returned data, and unlike the paging state
     * it leaves the scroll listener's paging flag untouched.
     */
    private fun onCancelFriendStateChanged(uiState: UiState<List<FriendUI>>) {
        if (uiState is UiState.Loading) {
            showLoadingDialog(true)
        } else if (uiState is UiState.Empty) {
            binding.emptyView.visibility = View.VISIBLE
            adapter?.submitList(emptyList())
            showLoadingDialog(false)
        } else if (uiState is UiState.Success) {
            binding.emptyView.visibility = View.GONE
            adapter?.submitList(uiState.data)
            showLoadingDialog(false)
        } else if (uiState is UiState.Error) {
            Toast.makeText(ScoreApp.applicationContext(), uiState.msg, Toast.LENGTH_SHORT).show()
            showLoadingDialog(false)
        }
    }

    private fun replaceFriendSendListIfResumed(unit: Unit) {
        // refreshLive is shared by all tabs, so only the tab that is currently resumed reloads on
        // it.
        if (isResumed) {
            viewModel.replaceFriendSendList()
        }
    }

    /**
     * refreshFriendSendLive targets this tab alone, so it reloads even while not resumed, for
     * example after the other user's screen returns "send".
     */
    private fun replaceFriendSendListOnEvent(unit: Unit) {
        viewModel.replaceFriendSendList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentFriendSendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so a fragment kept on the back stack doesn't hold the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initFriendSendList below starts the first load.
        viewModel.disposables = disposables
        // Lets data binding expressions in the layout observe LiveData with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // initRecycler must run before subscribe so the adapter and scroll listener exist when the
        // first state arrives; subscribe runs before the load so its Loading state is seen.
        initRecycler()
        subscribe()
        viewModel.initFriendSendList()
    }
}
