/*
 * Lets the user search other users by text, shows the matches in a paged list, and sends or
 * cancels friend requests from that list. Search text and scroll paging go to
 * SearchFriendViewModel, whose state LiveData drives onUiStateChanged to switch the empty view,
 * the paging flag and the list contents. Changes made here, or reported back by the other-user
 * screen, are passed to the activity-scoped FriendActivityViewModel so the friend, send and block
 * tabs refresh. The binding is valid only between onCreateView and onDestroyView, and
 * onViewCreated wires the recycler, then the listeners, then the observers.
 */
package com.prinorio.ui.user.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import com.prinorio.databinding.FragmentSearchFriendBinding
import com.prinorio.extension.hideKeyboard
import com.prinorio.firebase.FBUtil
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.Friend
import com.prinorio.network.respone.SearchFriend
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFriendFragment : Hilt_SearchFriendFragment() {

    private var _binding: FragmentSearchFriendBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must stay inside the
     * view lifecycle.
     */
    private val binding get() = _binding!!

    private val viewModel: SearchFriendViewModel by viewModels()
    /**
     * Shared with the host activity and its other fragments, which is how refresh requests reach
     * the tab screens.
     */
    private val activityViewModel: FriendActivityViewModel by activityViewModels()

    private var adapter: FriendAdapter? = null
    private var mScrollListener: PageScrollListener? = null

    /**
     * Set once any state button on a SearchFriend row is tapped, and never reset. onDestroyView
     * reads it to refresh the send tab a single time instead of on every tap.
     */
    private var isChangeStateAction: Boolean = false

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started, as the Activity Result API requires.
     */
    private val otherUserActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                val data = result.data

                data?.let {
                    // Each of "friend", "send" or "block" in the array triggers its own tab
                    // refresh, unknown names are ignored, and a repeated name refreshes that tab
                    // again.
                    val tabArray = it.getStringArrayExtra("friend_tab")

                    tabArray?.forEach { tab ->
                        if("friend" == tab) {
                            activityViewModel.refreshFriendTab()
                        }

                        if("send" == tab) {
                            activityViewModel.refreshFriendSendTab()
                        }

                        if("block" == tab) {
                            activityViewModel.refreshFriendBlockTab()
                        }
                    }

                    // Runs whenever result data is present, even if the tab array is missing.
                    viewModel.refreshSearchList()
                }
            }
        }

    init {
        // Built at construction so one listener instance keeps its paging flag and is the one
        // attached in initRecycler.
        mScrollListener = object : PageScrollListener() {
            override fun onTop(isTop: Boolean) {}

            override fun onNextPaging() {
                // Paging is switched off before the request so repeated scroll callbacks cannot
                // queue duplicate page loads. It is switched back on by a Success state whose
                // isMore is true, or by an Error state so the failed page is asked for again.
                setPagingEnable(false)
                viewModel.pagingSearchList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu removes any items inflated by the host, so this screen shows no
        // options.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentSearchFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if(isChangeStateAction){
            // Done once when the view goes away, covering all taps made while it was shown.
            activityViewModel.refreshFriendSendTab()
        }

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 상태변경 구독 세팅
        viewModel.disposables = disposables

        // Lets data-binding expressions in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter and scroll listener must exist before subscribe, because observing LiveData
        // that already holds a value delivers it at once to onUiStateChanged.
        initRecycler()
        initListener()
        subscribe()

        FBUtil.createPVEventData(context, "탭_친구_검색")
    }

    private fun initListener() {
        binding.searchEditText.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(v, actionId, event) }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while there is text, so clearing the field also
                // hides it.
                if(s.isNullOrEmpty()){
                    binding.searchTextClear.visibility = View.GONE
                }else{
                    binding.searchTextClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.searchTextClear.setOnClickListener { v -> onSearchClearClick(v) }
    }

    private fun initRecycler() {
        adapter = FriendAdapter(object : FriendAdapter.OnActionListener {
            override fun onContentClick(item: Friend) {
                // The launcher lets the result handler above refresh the affected tabs and the
                // search list on return.
                ActivityUtil.startOtherUserActivity(binding.root.context, item.user_key , item.nick ,item.thumb , otherUserActivityResult)
            }
        })

        adapter!!.setStateActionListener(object : FriendAdapter.OnFriendStateActionListener {
            override fun onStateClick(item: Friend) {
                // Only SearchFriend rows carry is_friend. "FALSE" calls cancelFriend, "REQ" calls
                // addFriend, and any other value sends nothing but still marks the send tab for
                // refresh.
                if(item is SearchFriend){
                    when(item.is_friend){
                        "FALSE" ->{
                            viewModel.cancelFriend(item.user_key)
                        }
                        "REQ" ->{
                            viewModel.addFriend(item.user_key)
                        }
                        else ->{
                        }
                    }

                    isChangeStateAction = true
                }
            }
        })

        binding.searchFriendRecyclerView.adapter = adapter

        val dividerItemDecoration = ContextCompat.getDrawable(binding.root.context, R.drawable.divider_grey_010)
        if (dividerItemDecoration != null) {
            val dividerItem = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItem.setDrawable(dividerItemDecoration)
            binding.searchFriendRecyclerView.addItemDecoration(dividerItem)
        }

        //scrollListener 등록
        binding.searchFriendRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) { onUiStateChanged(it) }
        viewModel.toastLive.observe(viewLifecycleOwner) { showToast(it) }
    }

    companion object {
        /**
         * Declared as private extensions in the companion so they can use the fragment's private
         * members. The query is read from the binding, not from v. For example "  kim " searches
         * "kim", while "   " shows the empty view and clears the list with no request. Returning
         * false leaves the IME action to the default handling as well.
         */
        private fun SearchFriendFragment.onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) : Boolean{
            return when(actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {

                    val trimS = binding.searchEditText.text.toString().trim()
                    if(trimS.isEmpty()){
                        // 검색어가 없을 때 emptyView 표시
                        binding.emptyView.visibility = View.VISIBLE
                        adapter?.submitList(emptyList())
                    }else{
                        viewModel.searchList(trimS)
                    }

                    binding.searchEditText.clearFocus()
                    binding.searchEditText.hideKeyboard()
                    false
                }

                else -> false
            }
        }

        private fun SearchFriendFragment.onSearchClearClick(v: View?) {
            // Only the text is cleared, and the current results stay listed until the next search.
            binding.searchEditText.text.clear()
        }

        private fun SearchFriendFragment.showToast(message: String) {
            Toast.makeText(binding.root.context, message, Toast.LENGTH_SHORT).show()
        }

        private fun SearchFriendFragment.onUiStateChanged(uiState: UiState<List<FriendUI>>) {
            when (uiState) {
                is UiState.Success -> {

                    binding.emptyView.visibility = View.GONE
                    // Paging is re-enabled only when the view model reports more pages, which also
                    // undoes the disable done in onNextPaging.
                    mScrollListener?.setPagingEnable(uiState.isMore)
                    adapter?.submitList(uiState.data)
                }
                is UiState.Empty -> {
                    // 결과가 없을 때 emptyView 표시
                    binding.emptyView.visibility = View.VISIBLE
                    adapter?.submitList(emptyList())
                }
                is UiState.Error -> {
                    // Uses the application context so the toast does not depend on the fragment's
                    // view. Paging is turned back on so the next scroll retries the failed page,
                    // and the list is left as it was.
                    Toast.makeText(ScoreApp.applicationContext(), uiState.msg, Toast.LENGTH_SHORT).show()
                    mScrollListener?.setPagingEnable(true)
                }
                else -> { }
            }
        }
    }
}
