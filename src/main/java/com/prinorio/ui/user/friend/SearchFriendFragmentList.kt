/*
 * Lets the user search other users by nickname, page through the results, and send or cancel
 * friend requests from the list. Pressing the keyboard's search action clears the collected
 * results, resets the paging cursor and bumps a generation counter. It then calls searchUser,
 * which fetches one page on the io scheduler and appends it on the main thread. The scroll
 * listener calls searchUser again for each further page, passing the last_seq from the previous
 * response. Tapping a row's add button calls requestFriend or cancelFriend depending on is_friend,
 * and every subscription is added to disposables.
 */
package com.prinorio.ui.user.friend

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.adapter.FriendSearchAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.databinding.SearchFriendFragmentListBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.network.repository.FriendRepository
import com.prinorio.network.respone.user.SearchUserResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList

class SearchFriendFragmentList : BaseFragment() {

    private lateinit var binding: SearchFriendFragmentListBinding
    private var adapter: FriendSearchAdapter? = null
    /**
     * Holds every page of the current search. The adapter always receives this whole list through
     * replaceAll, not just the newest page.
     */
    private val mItems = ArrayList<SearchUserResponse.SearchUserInfo>()
    private var mSearchNick: String? = null
    /**
     * Paging cursor sent with each search request. It is empty for the first page of a new search
     * and is then set to each response's last_seq.
     */
    private var mLastSeq: String = ""
    /**
     * Incremented once per new search. Each request captures the value, and its success handler
     * returns early if the value has changed. Example: "kim" is searched at generation 1 and is
     * still loading when "lee" starts generation 2. The "kim" page then sees 1 != 2 and is dropped
     * instead of being appended to the "lee" results.
     */
    private var mSearchGeneration: Int = 0
    private var listener: FriendActivity.onRefreshListener? = null

    companion object {
        private val TAG = SearchFriendFragmentList::class.java.simpleName
        fun newInstance(bundle: Bundle?): SearchFriendFragmentList{
            return SearchFriendFragmentList().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the nickname is restored. The items and cursor are not, so the list starts empty
        // after recreation until a new search runs.
        savedInstanceState?.let {
            mSearchNick = it.getString("nick")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFriendFragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initRecyclerView()
        FBUtil.createPVEventData(context, "탭_친구_검색")
    }

    private fun initData() {
        binding.friendEmptyTitle.text = getString(R.string.friend_search_empty)
        binding.friendEmptyView.visibility = View.GONE
        binding.searchKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The predicate strips spaces and control characters from both ends. If nothing is
                // left, the block below is skipped and no request is made.
                mSearchNick = binding.searchKeyword.text.toString().trim { it <= ' ' }
                if (mSearchNick?.isNotEmpty() == true) {
                    binding.indicator.visibility = View.VISIBLE
                    mItems.clear()
                    mLastSeq = ""
                    // The generation must be bumped before searchUser so that pages still in
                    // flight from the previous keyword are ignored.
                    mSearchGeneration++
                    searchUser()
                    binding.searchKeyword.clearFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchKeyword.windowToken, 0)
                }

                // Both branches return false, so the editor action is never reported as consumed.
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initRecyclerView() {
        adapter = FriendSearchAdapter()
        adapter?.setListener(object : FriendSearchAdapter.OnFriendClickListener{
            override fun onFriendAddClick(position: Int) {
                // is_friend is compared case-insensitively. "FALSE" sends a request and "REQ"
                // cancels one; any other value makes the tap do nothing.
                if("FALSE".equals(mItems[position].is_friend, true)){
                    addUser(position)
                }else if("REQ".equals(mItems[position].is_friend, true)){
                    deleteFriend(position)
                }
            }
        })

        val lm = LinearLayoutManager(context)
        lm.orientation = RecyclerView.VERTICAL

        val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        val dividerDrawable = context?.getDrawable(R.drawable.divider_f1f1f1)
        if (dividerDrawable != null) {
            itemDecoration.setDrawable(dividerDrawable)
        }

        pageScrollListener.setPreLoading(20)

        binding.friendSearchRecyclerView.apply {
            addOnScrollListener(pageScrollListener)
            addItemDecoration(itemDecoration)
            layoutManager = lm
            adapter = this@SearchFriendFragmentList.adapter
        }
    }

    private val pageScrollListener: PageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is switched off before the request so further scroll callbacks cannot start a
            // second load of the same page. The success handler in searchUser switches it back on
            // according to is_more.
            setPagingEnable(false)
            searchUser()
        }

        override fun onTop(isTop: Boolean) {

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("nick", mSearchNick)
    }

    fun setListener(listener: FriendActivity.onRefreshListener?){
        this.listener = listener
    }

    fun searchUser(){
        var encodedNick: String?
        try{
            // The nickname is form-encoded before it reaches the repository; for example, "a b"
            // becomes "a+b".
            encodedNick = URLEncoder.encode(mSearchNick, "UTF-8")
        }catch (e: UnsupportedEncodingException){
            e.printStackTrace()
            encodedNick = ""
        }

        val generation = mSearchGeneration
        val repository = FriendRepository()
        val disposable = repository.searchUser(encodedNick!!, mLastSeq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (generation != mSearchGeneration) return@subscribe
                    if(response.isSuccess){
                        response.data?.let { data ->
                            mItems.addAll(data.list)
                            adapter?.replaceAll(mItems)
                            // Further paging is allowed only while the response reports more
                            // results.
                            pageScrollListener.setPagingEnable(data.is_more)
                            // The stored cursor is what the next onNextPaging call will send.
                            mLastSeq = data.last_seq
                            // The empty view follows the total number of items, not the size of
                            // the page just received.
                            if (mItems.size > 0) binding.friendEmptyView.visibility = View.GONE
                            else binding.friendEmptyView.visibility = View.VISIBLE
                        }
                    }
                    // The indicator is hidden whether or not the response was a success. A
                    // response dropped by the generation check returns before reaching this line.
                    binding.indicator.visibility = View.GONE
                }, { error ->
                    Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                    binding.indicator.visibility = View.GONE
                }
            )
        disposables.add(disposable)
    }

    fun addUser(position: Int) {
        binding.indicator.visibility = View.VISIBLE
        val repository = FriendRepository()
        // position comes from the adapter click and indexes mItems, so it assumes the list has not
        // changed since the row was shown.
        val disposable = repository.requestFriend(mItems[position].user_key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if(response.isSuccess){
                        // After a successful request, only the local state changes to "REQ" and
                        // only that row is redrawn. A second tap on the row will therefore cancel
                        // the request.
                        mItems[position].is_friend = "REQ"
                        adapter?.updateItem(mItems, position)
                    }
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                    binding.indicator.visibility = View.GONE
                }, { error ->
                    Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                    binding.indicator.visibility = View.GONE
                }
            )
        disposables.add(disposable)
    }

    fun deleteFriend(position: Int){
        binding.indicator.visibility = View.VISIBLE
        val repository = FriendRepository()
        val disposable = repository.cancelFriend(mItems[position].user_key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if(response.isSuccess){
                        // After a successful cancel, the row goes back to "FALSE", so it can be
                        // requested again.
                        mItems[position].is_friend = "FALSE"
                        adapter?.updateItem(mItems, position)
                        // The activity's listener is notified after a cancel, passing 3.
                        listener?.onRefreshPosition(3)
                    }
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                    binding.indicator.visibility = View.GONE
                }, { error ->
                    Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
                    binding.indicator.visibility = View.GONE
                }
            )
        disposables.add(disposable)
    }

    /**
     * Clears both the list and the adapter, but leaves mSearchNick, mLastSeq, the generation and
     * the paging state unchanged.
     */
    fun refresh(){
        mItems.clear()
        adapter?.replaceAll(mItems)
    }
}
