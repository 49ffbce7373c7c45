/*
 * A bottom sheet that lists the user's friends, lets them search by a typed word, loads further
 * pages on scroll and hands the tapped entry to the caller's listener before closing.
 * onViewCreated gives the view model this fragment's disposable container, wires the list, input
 * and buttons, starts observing the view model's UiState and then requests the friend list. Each
 * state update switches the empty views, turns paging on or off and submits rows to the adapter. A
 * global layout listener estimates whether the soft keyboard is open and clears the input's focus
 * when it closes.
 */
package com.prinorio.ui.popup.bottomsheet

import android.widget.Toast
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.ChatUserListAdapter
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.BottomSheetSearchChatUserBinding
import com.prinorio.extension.SoftKeyboardChanged
import com.prinorio.extension.hideKeyboard
import com.prinorio.network.respone.Friend
import com.prinorio.network.respone.user.FriendInfo
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt

/**
 * The listener comes only through the constructor, so a sheet the system recreates has none;
 * onCreate dismisses that sheet.
 */
@AndroidEntryPoint
class SearchChatUserBottomSheet(val actionListener: OnActionListener? = null) :
    Hilt_SearchChatUserBottomSheet() {
    private val viewModel: SearchChatUserBottomSheetViewModel by viewModels()
    private var _binding: BottomSheetSearchChatUserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Given to the view model in onViewCreated and disposed in onDestroyView, so the view model's
     * subscriptions end with the view.
     */
    private val compositeDisposable = CompositeDisposable()
    private var adapter: ChatUserListAdapter? = null
    /**
     * Kept so that the same listener instance can be removed from the view tree observer later.
     */
    private var keyboardChangedListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var softKeyboardChangedListener: SoftKeyboardChanged? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The system recreates the sheet without its caller's listener, so that sheet closes.
        if (actionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSearchChatUserBinding.inflate(inflater, container, false)

        // The dialog already exists when the view is inflated, so its behavior is set here to open
        // fully expanded at the content's height; a dialog of another type is left alone.
        val bottomSheetDialog = (dialog as? BottomSheetDialog)
        bottomSheetDialog?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterKeyboardChangedListener()
        compositeDisposable.dispose()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before subscribe and the first load so that every request the view model starts is
        // tracked by this container.
        viewModel.disposables = compositeDisposable
        binding.lifecycleOwner = viewLifecycleOwner
        initRecycler()
        initListener()
        subscribe()
        registerKeyboardChangedListener()
        // Runs after subscribe, so the first state the load produces reaches the observer.
        viewModel.replaceFriendList()
    }

    /**
     * On the search key, the text is trimmed, so "  kim " searches "kim"; text that is blank after
     * trimming sends no request, but focus and the keyboard are still dropped. Returning false
     * leaves the event unconsumed.
     */
    private val onEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                binding.inputEditText.text.toString().trim().let {
                    if (it.isNotEmpty()) {
                        viewModel.searchList(word = it)
                    }
                }
                binding.inputEditText.clearFocus()
                binding.inputEditText.hideKeyboard()
            }
        }
        return@OnEditorActionListener false
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onClearClick(v: View) {
        binding.inputEditText.text.clear()
    }

    private fun initListener() {
        binding.apply {
            inputEditText.setOnEditorActionListener(onEditorAction)
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // The field becoming empty, by deleting or through the clear button, reloads the
                // friend list and hides the clear button; any text shows it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        viewModel.replaceFriendList()
                        binding.searchChatUserTextClear.visibility = GONE
                    } else {
                        binding.searchChatUserTextClear.visibility = VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            // Both handlers take the clicked View, so they are passed as function references.
            searchChatUserCloseBtn.setOnClickListener(::onCloseClick)
            searchChatUserTextClear.setOnClickListener(::onClearClick)
        }
    }

    private fun initRecycler() {
        adapter = ChatUserListAdapter(object : ChatUserListAdapter.OnActionListener {
            override fun onContentClick(item: Friend) {
                // A listed friend passes its chat_seq; a found member, or a null chat_seq, passes
                // an empty string. Either closes the sheet.
                actionListener?.onContentClick(item, (item as? FriendInfo)?.chat_seq ?: "")
                dismiss()
            }
        })

        // The divider is added only when the drawable resolves; the list works without it.
        binding.searchChatUserRecyclerView.adapter = adapter
        val dividerDrawable = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.divider_grey_010
        )
        if (dividerDrawable != null) {
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(dividerDrawable)
            binding.searchChatUserRecyclerView.addItemDecoration(dividerItemDecoration)
        }
        // The property is initialized when the fragment is constructed, so it is non-null by the
        // time onViewCreated calls this.
        binding.searchChatUserRecyclerView.addOnScrollListener(mScrollListener!!)
        mScrollListener?.setPreLoading(30)
    }

    /**
     * One paging listener serves the whole fragment; the state observer enables and disables it.
     */
    private var mScrollListener: PageScrollListener? = object : PageScrollListener() {
        override fun onNextPaging() {
            // Paging is turned off before the request so that further scroll events cannot start
            // duplicate page loads. It is turned back on by a Success state whose isMore is true,
            // or by an Error state so that the page can be requested again.
            setPagingEnable(false)
            viewModel.pagingList()
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    /**
     * The listener is attached to the root's view tree and removed in onDestroyView.
     */
    private fun registerKeyboardChangedListener() {
        softKeyboardChangedListener = object : SoftKeyboardChanged {
            // Closing the keyboard, for example with the back key, also removes the cursor from
            // the input.
            override fun onSoftKeyboardHide() {
                binding.inputEditText.clearFocus()
            }

            override fun onSoftKeyboardShow() {
            }
        }

        keyboardChangedListener = ViewTreeObserver.OnGlobalLayoutListener {
            checkKeyboardState()
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardChangedListener)
    }

    // Treats a visible frame more than 50dp shorter than the display as an open soft keyboard.
    private fun checkKeyboardState() {
        // Does nothing once the binding is cleared. Example: a 2000 px display with a 1200 px
        // visible frame gives 800 px, well over 50dp, so the keyboard counts as shown; a 1960 px
        // frame gives 40 px, which is under 50dp on any density of 1 or more, so it counts as
        // hidden.
        _binding?.let {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight =
                ScreenUtils.getDisplayMetrics(ScoreApp.applicationContext()).heightPixels
            val keypadHeight = screenHeight - rect.height()
            if (keypadHeight > ScreenUtils.getDynamicPixels(50f).roundToInt()) {
                softKeyboardChangedListener?.onSoftKeyboardShow()
            } else {
                softKeyboardChangedListener?.onSoftKeyboardHide()
            }
        }
    }

    /**
     * Observing with the view lifecycle stops updates after onDestroyView, when the binding is
     * null.
     */
    private fun subscribe() {
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Uninitialized -> {

                }
                is UiState.Loading -> {

                }
                is UiState.Empty -> {
                    // An empty friend list and an empty search result show different empty views;
                    // in both cases the rows are cleared.
                    if (viewModel.isFriendList()) {
                        binding.searchEmptyView.visibility = GONE
                        binding.friendEmptyView.visibility = VISIBLE
                    } else {
                        binding.searchEmptyView.visibility = VISIBLE
                        binding.friendEmptyView.visibility = GONE
                    }
                    adapter?.submitList(emptyList())
                }
                is UiState.Success -> {
                    binding.searchEmptyView.visibility = GONE
                    binding.friendEmptyView.visibility = GONE
                    // Paging stays on only while the result reports more pages, so the last page
                    // stops further requests.
                    mScrollListener?.setPagingEnable(it.isMore)
                    adapter?.submitList(it.data)
                }
                is UiState.Error -> {
                    // The current rows are kept; the message is shown and paging is turned back on
                    // so the failed page can be requested again.
                    Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                    mScrollListener?.setPagingEnable(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Must run before the binding is cleared, because it reads the root view; onDestroyView calls
     * it first.
     */
    private fun unregisterKeyboardChangedListener() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardChangedListener)
        keyboardChangedListener = null
        softKeyboardChangedListener = null
    }

    /**
     * Receives the tapped entry and its chat sequence, which is empty for entries without one.
     */
    interface OnActionListener {
        fun onContentClick(item: Friend, chatSeq: String)
    }
}
