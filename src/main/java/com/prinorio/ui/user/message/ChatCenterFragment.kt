/*
 * Shows the user's chat rooms as a paged list and turns each UiState emitted by
 * ChatCenterViewModel into list contents, empty view, refresh spinner and loading dialog. The list
 * is loaded once the observers are attached. Scrolling near the end requests the next page. A
 * swipe refresh, a change signalled by ChattingShareViewModel, or a matching tag from
 * MessageCenterActivityViewModel asks for a fresh list. Tapping a room hands it to the activity
 * view model to open the chat. A back-stack listener sends a GIF on/off event through RxEventBus,
 * depending on whether any fragment is stacked above.
 */
package com.prinorio.ui.user.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.prinorio.R
import com.prinorio.custom.adapter.ChatCenterAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.model.ChatCenterUI
import com.prinorio.databinding.FragmentChatCenterBinding
import com.prinorio.network.respone.ChatRoomInfo
import com.prinorio.ui.user.message.chatting.ChattingShareViewModel
import com.prinorio.util.RxEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatCenterFragment : Hilt_ChatCenterFragment() {
    /*클래스 멤버 변수*/
    private var _binding: FragmentChatCenterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ChatCenterViewModel>()
    private val shareViewModel by activityViewModels<ChattingShareViewModel>()
    private val activityViewModel by activityViewModels<MessageCenterActivityViewModel>()
    /**
     * This one instance is both added and removed. The removal in onDestroyView only works because
     * the same reference is passed.
     */
    private var fragmentBackStackListener =
        FragmentManager.OnBackStackChangedListener { updateGifState() }
    private var adapter: ChatCenterAdapter? = null
    /**
     * Remembers the last isMore from a Success. An Error can then restore paging to what it was,
     * instead of leaving it disabled after onNextPaging turned it off.
     */
    private var hasMorePages = true
    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so further scroll events cannot start a
            // duplicate page load. It is switched back on from state.isMore when a Success state
            // arrives, or restored from the last known isMore when an Error state arrives.
            setPagingEnable(false)
            viewModel.pagingChatRoomList()
        }

        override fun onTop(isTop: Boolean) {}
    }

    /*라이프 사이클, 초기 액션*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(fragmentBackStackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model shares this fragment's disposables container, so its Rx subscriptions go
        // into the same container.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerView()
        initListener()
        subscribe()
        // Runs after subscribe(), so the first Loading and result states reach applyUiState.
        viewModel.initChatRoomList()
        activity?.supportFragmentManager?.addOnBackStackChangedListener(fragmentBackStackListener)
    }

    /*내부 로직*/
    private fun initListener() {
        binding.swipeContainer.setOnRefreshListener { refreshRoomList() }
    }

    private fun initRecyclerView() {
        adapter = ChatCenterAdapter(object : ChatCenterAdapter.OnActionListener {
            override fun onContentClick(room: ChatRoomInfo) {
                val receiverKey: String? = room.user_key
                // A room with a null or empty user_key cannot be opened. The user gets a guide
                // toast and no navigation happens.
                if (receiverKey.isNullOrEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        R.string.message_chat_room_disable_guide,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                activityViewModel.moveChattingFragment(room)
            }
        })
        binding.chatCenterRecyclerView.adapter = adapter
        // The divider is added only when the drawable resolves. If getDrawable returns null, the
        // list has no separators.
        ContextCompat.getDrawable(binding.root.context, R.drawable.divider_grey_010)?.let {
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                this.setDrawable(it)
                binding.chatCenterRecyclerView.addItemDecoration(this)
            }
        }
        binding.chatCenterRecyclerView.setHasFixedSize(true)
        // The non-null assertion holds because the listener is assigned at construction and never
        // set to null here.
        binding.chatCenterRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.preLoading = 30
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { state -> applyUiState(state) }

        shareViewModel.changeInfoLive.observe(viewLifecycleOwner) { replaceRoomList() }

        activityViewModel.refreshPageLive.observe(viewLifecycleOwner) { tag -> replaceRoomListForTag(tag) }
    }

    /*라이브 데이터 옵져빙 로직*/
    private fun applyUiState(state: UiState<List<ChatCenterUI>>) {
        // Each terminal state (Empty, Success, Error, Block) stops both the swipe spinner and the
        // loading dialog. Loading only shows the dialog.
        when (state) {
            is UiState.Uninitialized -> {}
            is UiState.Loading -> {
                showLoadingDialog(true)
            }

            is UiState.Empty -> {
                binding.emptyView.visibility = View.VISIBLE
                binding.chatCenterNoticeTitle.visibility = View.GONE
                adapter?.submitList(emptyList())
                binding.swipeContainer.isRefreshing = false
                showLoadingDialog(false)
            }

            is UiState.Success -> {
                binding.emptyView.visibility = View.GONE
                binding.chatCenterNoticeTitle.visibility = View.VISIBLE
                // Example: a page arrives with isMore false, so paging stays off. A later Error
                // then restores false, not true.
                hasMorePages = state.isMore
                mScrollListener?.pagingEnable = state.isMore
                adapter?.submitList(state.data)
                binding.swipeContainer.isRefreshing = false
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                // An Error keeps the list as it was and only re-enables paging if the last Success
                // said more pages exist.
                mScrollListener?.pagingEnable = hasMorePages
                binding.swipeContainer.isRefreshing = false
                showLoadingDialog(false)
            }

            is UiState.Block -> {
                // Block behaves like Empty but also shows the state's message, and clears any
                // rooms already shown.
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                binding.emptyView.visibility = View.VISIBLE
                binding.chatCenterNoticeTitle.visibility = View.GONE
                adapter?.submitList(emptyList())
                binding.swipeContainer.isRefreshing = false
                showLoadingDialog(false)
            }
        }
    }

    private fun replaceRoomList() {
        viewModel.replaceChatRoomList()
    }

    private fun replaceRoomListForTag(tag: String) {
        // Only the exact tag "ChatCenterFragment" triggers a reload. Refresh requests for other
        // tags are ignored.
        if ("ChatCenterFragment" == tag) {
            viewModel.replaceChatRoomList()
        }
    }

    private fun refreshRoomList() {
        viewModel.refreshChatRoomList()
    }

    /*Fragment BackStack 콜백인터페이스 옵져빙 로직*/
    private fun updateGifState() {
        // A missing activity counts as zero entries. Example: pushing one fragment gives count 1
        // and sends false. Popping back to 0 sends true.
        val backStackEntryCount = activity?.supportFragmentManager?.backStackEntryCount ?: 0
        if (backStackEntryCount != 0) {
            RxEventBus.sendGifStateEvent(false)
            return
        }
        RxEventBus.sendGifStateEvent(true)
    }
}
