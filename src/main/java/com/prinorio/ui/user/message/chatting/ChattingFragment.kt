/*
 * Runs one chat room screen: it shows the message list, reads text or one attached image, and
 * sends it through ChattingViewModel. onViewCreated sets up the toolbar, the list and the input
 * listeners, then subscribes to the view model's LiveData before the first requestChattingInfo.
 * The state observers send data back into ChatAdapter, and the send path reloads the chat with
 * replaceChattingInfo(true) once a message is accepted. Several flags are shared across the
 * callbacks: isUploading blocks double sends, moveScrollBottom limits auto-scrolling during
 * polling, and isRefreshOutSideData decides whether shareViewModel.changeInfo runs when the view
 * is destroyed.
 */
package com.prinorio.ui.user.message.chatting

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.ChatAdapter
import com.prinorio.custom.decoration.ChatMarginDecoration
import com.prinorio.custom.listener.ReversePageScrollListener
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.model.ChatUI
import com.prinorio.custom.state.UiState.Block
import com.prinorio.custom.state.UiState.Empty
import com.prinorio.custom.state.UiState.Error
import com.prinorio.custom.state.UiState.Loading
import com.prinorio.custom.state.UiState.Success
import com.prinorio.custom.state.UiState.Uninitialized
import com.prinorio.custom.view.AttachImageView
import com.prinorio.databinding.FragmentChattingBinding
import com.prinorio.extension.SoftKeyboardChanged
import com.prinorio.extension.hideKeyboard
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.helper.CameraHelper
import com.prinorio.helper.PermissionHelper
import com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheet
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.ImagePickUtil
import com.prinorio.util.ScreenUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.roundToInt

@AndroidEntryPoint
class ChattingFragment : Hilt_ChattingFragment() {
    //------------------------------------------------------------------
    // 변수 영역
    //------------------------------------------------------------------
    private val TAG: String? = ChattingFragment::class.simpleName
    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, which is why the layout callbacks check _binding first.
     */
    private var _binding: FragmentChattingBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ChattingViewModel by viewModels()
    private val shareViewModel: ChattingShareViewModel by activityViewModels()
    /**
     * Created in initRecyclerView, so it is null until onViewCreated has run; callers use ?. on
     * it.
     */
    private var adapter: ChatAdapter? = null
    /**
     * Holds the pending delayed fade of the warning banner. It is nulled once removed, so a second
     * removeWarringCallback does nothing.
     */
    private var warringMsgRunnable: Runnable? = null
    /**
     * Swaps the input hint when the keyboard appears or disappears, and is removed again in
     * onDestroyView.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set true by a positive unread-count argument, a send, an attach, an exit or a polling
     * Success. onDestroyView reads it to decide whether to call shareViewModel.changeInfo.
     */
    private var isRefreshOutSideData = false
    /**
     * Last keyboard visibility seen by keyboardListener, so the hint changes only when visibility
     * flips.
     */
    private var isKeyboardVisible = false
    /**
     * Mirrors the scroll listener's onBottom flag. Polling updates scroll down only while this is
     * true.
     */
    private var moveScrollBottom = false
    /**
     * Blocks registerComment until the send state reaches Block, Success or Error, or a
     * certification dialog is confirmed.
     */
    private var isUploading = false
    /**
     * Lets a tap on the warning banner start the fade only once.
     */
    private var isNotClickMsg = true
    /**
     * Kept so that onDestroyView can dismiss a dialog that is still open.
     */
    private var imageSelectDialog: Dialog? = null

    /**
     * Receives show and hide events from keyboardChangedListener; hiding the keyboard clears the
     * input's focus.
     */
    private var softKeyboardChangedListener: SoftKeyboardChanged? = null
    /**
     * Measures the keyboard on every global layout and forwards the result to
     * softKeyboardChangedListener.
     */
    private var keyboardChangedListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    //------------------------------------------------------------------
    // 클래스 영역
    //------------------------------------------------------------------
    private lateinit var cameraHelper: CameraHelper
    /**
     * Both helpers are assigned at the end of onViewCreated, so the attach and dialog paths that
     * use them work only after that point.
     */
    private lateinit var permissionHelper: PermissionHelper


    //------------------------------------------------------------------
    // 라이브러리 영역
    //------------------------------------------------------------------
    /**
     * 상단메뉴
     */
    private val toolbarItemClickListener =
        androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
            // Returning true marks the two known menu items as handled; any other id falls through
            // to false.
            when (it.itemId) {
                R.id.menu_more -> {
                    // The sheet is given the other user's key and the chat sequence. Exit results
                    // come back through exitLive, which is handled by observeExitLive.
                    val chatOptionBottomSheetFragment =
                        ChatMoreBottomSheet(viewModel.otherUserKey, viewModel.chatSeq,
                            object :
                                ChatMoreBottomSheet.OnActionListener {
                                override fun onBlock() {
                                    viewModel.blockChatting()
                                }

                                override fun onExit() {
                                    viewModel.exitChatting()
                                }
                            })
                    chatOptionBottomSheetFragment.show(parentFragmentManager, TAG)
                    return@OnMenuItemClickListener true
                }

                // Reloads the whole chat, the same path the adapter's onRefresh uses.
                R.id.menu_refresh -> {
                    viewModel.replaceChattingInfo()
                    return@OnMenuItemClickListener true
                }
            }
            return@OnMenuItemClickListener false
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentChattingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the fragment's disposables to the view model, so its subscriptions are held there;
        // onPause calls detachSelf on this same object.
        viewModel.disposables = disposables
        binding.setLifecycleOwner(viewLifecycleOwner)
        // A string count such as "3" gives true and "0" gives false, so a room opened with unread
        // messages always tells the shared view model on exit.
        isRefreshOutSideData = (arguments?.getString(EXTRA_NOT_READ_MESSAGE).toIntSafe()) > 0
        initToolbar()
        initRecyclerView()
        initListener()
        // Runs here because it reads view?.viewTreeObserver, which is only non-null once the view
        // exists.
        setupKeyboardListener()

        // Observers are attached before requestChattingInfo so the first Loading and Success
        // states reach the screen.
        subscribe()
        registerKeyboardChangedListener()
        viewModel.requestChattingInfo()
        startWarringAnimation()
        // The camera helper returns a crop Uri to setImg. The permission helper's callback opens
        // the camera or gallery chooser.
        cameraHelper = CameraHelper(this) { cropUri ->
            setImg(cropUri)
        }
        permissionHelper = PermissionHelper(this) {
            showImageSelectDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending fade and hides the banner. startWarringAnimation runs only from
        // onViewCreated, so the banner does not come back after a stop.
        removeWarringAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Polling starts again on every resume and is paired with the detachSelf call in onPause.
        viewModel.startChattingPolling()
    }

    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
    }

    override fun onDestroyView() {
        // Removed before _binding is cleared so a late layout pass cannot reach the binding.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        keyboardListener = null
        imageSelectDialog?.dismiss()
        imageSelectDialog = null
        // Resets the stored room sequence to an empty string when this screen's view goes away.
        ScoreApp.preference.displayChattingRoomSeq = ""
        if (isRefreshOutSideData) {
            shareViewModel.changeInfo()
        }
        // Must run before _binding = null because it reads binding.root.
        unregisterKeyboardChangedListener()
        _binding = null
        super.onDestroyView()
    }

    private fun moveToBottom() {
        binding.chattingRecyclerView.apply {
            stopScroll()
            // Jumps to the last index, for example position 19 for 20 items. stopScroll first
            // cancels any fling that would otherwise override the jump.
            layoutManager?.scrollToPosition((this@ChattingFragment.adapter?.itemCount ?: 1) - 1)
        }
    }

    private fun scrollToBottomIfNeeded() {
        // 맨 아래를 보고 있을 때만 스크롤
        if (moveScrollBottom) {
            // Runs after a polling list is committed, and only if the user was already at the
            // bottom, so reading older messages is not interrupted.
            binding.chattingRecyclerView.smoothScrollToPosition(adapter?.itemCount ?: 0)
        }
    }

    /**
     * 입력창 및 첨부 이미지 초기화
     */
    private fun initComment() {
        try {
            // Clearing the text also fires afterTextChanged, and the explicit updateChatUIStatus
            // below covers the cleared attachment as well.
            binding.inputEditText.setText("")
            binding.attachImageView.complete()
            updateChatUIStatus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //------------------------------------------------------------------
    // 초기화 영역
    //------------------------------------------------------------------
    /**
     * 키보드 리스너 해제
     */
    private fun unregisterKeyboardChangedListener() {
        // Uses the same root observer that registerKeyboardChangedListener registered on.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardChangedListener)
        keyboardChangedListener = null
        softKeyboardChangedListener = null
    }

    /**
     * 차단/신고 배너 애니메이션
     */
    private fun startWarringAnimation() {
        warringMsgRunnable = Runnable {
            fadeAnimation()
        }

        // The banner stays fully visible for 3000 ms, then fadeAnimation runs.
        binding.warringGuideBox.postDelayed(warringMsgRunnable, ANIMATION_DURATION_MILLISECONDS)
    }

    private fun fadeAnimation() {
        val fadeAnimation =
            AlphaAnimation(1f, 0f)
                .apply {
                    // 3000 / 6 gives a 500 ms fade.
                    duration = ANIMATION_DURATION_MILLISECONDS / 6
                    this.interpolator = AccelerateInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Set to GONE after the fade so the banner no longer takes space or
                            // receives taps.
                            binding.warringGuideBox.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
        binding.warringGuideBox.startAnimation(fadeAnimation)
    }

    /**
     * 애니메이션 종료
     */
    private fun removeWarringAnimation() {
        removeWarringCallback()
        binding.warringGuideBox.visibility = View.GONE
    }

    private fun removeWarringCallback() {
        // The block runs only when a runnable is pending; it removes the runnable and then clears
        // the field.
        warringMsgRunnable?.run {
            binding.warringGuideBox.removeCallbacks(warringMsgRunnable)
            warringMsgRunnable = null
        }
    }

    /**
     * 키보드 변경 및 포커스에 따른 입력창 상태변경
     */
    private fun setupKeyboardListener() {

        view?.viewTreeObserver?.let { observer ->
            keyboardListener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    // Layout callbacks can arrive after the view is destroyed, so they return
                    // early instead of touching a null binding.
                    if (view == null || _binding == null) return@OnGlobalLayoutListener
                    val rootView = requireActivity().window.decorView.rootView
                    val r = Rect()
                    rootView.getWindowVisibleDisplayFrame(r)

                    val screenHeight = rootView.height
                    // The height hidden below the visible frame is treated as the keyboard.
                    val keypadHeight = screenHeight - r.bottom

                    // For example, a screen 2000 px tall with a visible bottom at 1200 gives 800
                    // px hidden, which is above 300 px, so the keyboard counts as visible.
                    val keyboardVisible = keypadHeight > screenHeight * 0.15 // 화면의 15% 이상인 경우

                    if (keyboardVisible != isKeyboardVisible) {
                        isKeyboardVisible = keyboardVisible

                        // The caution hint appears only when the keyboard is up and the input has
                        // focus; every other transition restores the size guide hint.
                        if (keyboardVisible && binding.inputEditText.hasFocus()) {
                            binding.inputEditText.hint = getString(R.string.hint_caution)
                        } else {
                            binding.inputEditText.setHint(R.string.message_comment_max_size_guide)
                        }
                    }
                }

            observer.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            // Uses the other user's name from the arguments, or a fixed title when none was
            // passed.
            title = arguments?.getString(EXTRA_OTHER_USER_NAME) ?: "대화방"
            inflateMenu(R.menu.menu_refresh_more)
            setNavigationIcon(R.drawable.ic_action_white_back)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            setOnMenuItemClickListener(toolbarItemClickListener)
        }
    }

    private fun initRecyclerView() {
        adapter =
            ChatAdapter(object : ChatAdapter.OnActionListener {
                // Opens the photo viewer at index 0. Its result is registered through
                // photoViewActivityResult and not read.
                override fun onImageClick(imageList: List<String>, nickname: String) {
                    activity?.run {
                        ActivityUtil.startPhotoViewActivity(
                            this,
                            imageList,
                            nickname,
                            0,
                            photoViewActivityResult
                        )
                    }
                }

                override fun onRefresh() {
                    viewModel.replaceChattingInfo()
                }
            })

        binding.chattingRecyclerView.apply {
            // set a LinearLayoutManager with default vertical
            layoutManager = LinearLayoutManager(binding.root.context)
                .apply {
                    orientation = RecyclerView.VERTICAL
                }
        }

        binding.chattingRecyclerView.addItemDecoration(ChatMarginDecoration())
        // With no item animator, list swaps from paging and polling do not animate rows.
        binding.chattingRecyclerView.itemAnimator = null

        binding.chattingRecyclerView.adapter = adapter
        // Safe to unwrap because reverseScrollListener is initialized as a property when the
        // fragment is constructed.
        binding.chattingRecyclerView.addOnScrollListener(reverseScrollListener!!)
        reverseScrollListener?.setPreLoading(30)
    }

    private fun initListener() {

        /* 응원글 입력 체크 */
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateChatUIStatus()
            }
        })

        // Asks for certification when the input gains focus, but only for a logged-in user in
        // Korea who is not yet authenticated while certification is enabled.
        binding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && CommonUtils.isLoggedIn() && CommonUtils.isKorea(requireContext())) {
                //인증 체크
                if (!ScoreApp.preference.isAuthenticate && ScoreApp.preference.isEnabledCertified) {
                    onLoginEventCallback()
                }
            }
        }

        /* 입력내용 전송 */
        binding.sendBtn.setOnSingleClickListener(
            ::onSendClick
        )

        binding.inputImageBtn.setOnSingleClickListener(::onAttachImageClick)


        binding.attachImageView.setOnSizeChangeListener(object : AttachImageView.OnSizeChangeListener {
            override fun onRotateImage(ing: Boolean) {

            }

            // When the last attachment is removed, the input text and buttons are re-enabled.
            override fun onImageCountChange(cnt: Int) {
                if (cnt == 0) {
                    updateChatUIStatus()
                }
            }
        })

        /* 차단무글 클릭 이벤트 */
        binding.warringGuideBox.setOnSingleClickListener(::onWarringGuideDismiss)

        binding.bottomMoveBtn.setOnSingleClickListener(::onScrollDownClick)

    }

    //------------------------------------------------------------------
    // 이벤트 영역
    //------------------------------------------------------------------
    private fun onSendClick(view: View) {
        // Checks run in order: first whether the other side cannot receive, then certification,
        // and only then the actual send.
        binding.inputEditText.hideKeyboard()
        if (viewModel.unableReceive()) {
            showErrorDialog(R.string.chat_unable_to_receive_guide_msg.toResString())
        } else if (!ScoreApp.preference.isAuthenticate && ScoreApp.preference.isEnabledCertified) {
            onUploadEventCallBack()
        } else {
            registerComment()
            // A sent message changes the room, so the shared view model is notified on exit.
            isRefreshOutSideData = true
        }
    }

    private fun onAttachImageClick(view: View) {
        // isSelected is true only while the text is empty (see updateInputImageBtnStatus), so text
        // and image cannot be combined in one message.
        if (view.isSelected) {
            binding.inputEditText.hideKeyboard()
            binding.attachImageView.multybodyImage = "origin[]"
            // Its granted callback opens showImageSelectDialog.
            permissionHelper.storagePermissionCallback()
            isRefreshOutSideData = true
        } else {
            Toast.makeText(view.context, R.string.message_camera_disable_guide, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onWarringGuideDismiss(view: View) {
        // The banner fade is one-shot: the first tap cancels the delayed fade and starts it at
        // once.
        if (isNotClickMsg) {
            isNotClickMsg = false
            removeWarringCallback()
            fadeAnimation()
        }
    }

    private fun onScrollDownClick(view: View) {
        moveToBottom()
    }

    /**
     * 응원글 남기기
     */
    private fun registerComment() {
        // Ignores taps while a send is in flight; the flag is reset by the send state observer or
        // by the certification dialogs.
        if (isUploading) return
        isUploading = true
        showLoadingDialog(true)
        val comment = binding.inputEditText.text.toString()
        // Splits the attachment view's upload data into image parts and origin parts for
        // sendMessage.
        val (imageParts, originParts) = binding.attachImageView.uploadImagePath

        viewModel.sendMessage(comment, imageParts, originParts)
    }

    private fun updateChatUIStatus() {
        updateSendBtnStatus()
        updateInputImageBtnStatus()
        updateInputEditTextStatus()
    }

    private fun updateSendBtnStatus() {
        val imageCount = binding.attachImageView.getSize()
        val commentLength = binding.inputEditText.text.toString().length

        // With MAX_ATTACH_COUNT of 1, either one image or at least one character enables sending;
        // empty text with no image leaves the button disabled.
        binding.sendBtn.isEnabled = imageCount >= MAX_ATTACH_COUNT || commentLength >= 1
    }

    private fun updateInputImageBtnStatus() {
        val msgIsNullOrEmpty = binding.inputEditText.text.isNullOrEmpty()

        binding.inputImageBtn.isSelected = msgIsNullOrEmpty
    }

    /**
     * The input is disabled while any image is attached, because a message carries text or an
     * image but not both.
     */
    private fun updateInputEditTextStatus() {
        val isFieldEnable =
            binding.attachImageView.getSize() == 0
        binding.inputEditText.isEnabled = isFieldEnable

        binding.inputEditText.hint = if (isFieldEnable) {
            R.string.hint_caution.toResString()
        } else {
            R.string.message_comment_disable_guide.toResString()
        }
    }

    //------------------------------------------------------------------
    // 라이브러리 영역
    //------------------------------------------------------------------
    private fun doTakeAlbumAction() {
        // Opens the image-only picker; its result goes to onMediaSelected.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * If uriToFile returns null, an empty list is passed and nothing is attached.
     */
    private fun setImg(croppedImageUri: Uri) {
        val imageFiles = arrayListOf<String>()

        ImagePickUtil.uriToFile(croppedImageUri, requireContext())?.also {
            imageFiles.add(it.absolutePath)
        }
        binding.attachImageView.setImageList(imageFiles)

        updateChatUIStatus()
    }

    private fun registerKeyboardChangedListener() {
        softKeyboardChangedListener = object : SoftKeyboardChanged {
            override fun onSoftKeyboardShow() {
            }

            // Hiding the keyboard clears the focus, which feeds the hint logic in
            // setupKeyboardListener.
            override fun onSoftKeyboardHide() {
                binding.inputEditText.clearFocus()
            }
        }

        keyboardChangedListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                onKeyboardLayoutChangedEventCallBack()
            }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardChangedListener)
    }


    private fun clearFocusCheerEdit() {
        // Posted so the focus and keyboard change runs after the dialog's click handling has
        // finished.
        binding.inputEditText.post {
            binding.inputEditText.clearFocus()
            binding.inputEditText.hideKeyboard()
        }
    }

    private fun showImageSelectDialog() {
        binding.attachImageView.complete()
        val dlg = Dialog(requireActivity())
        imageSelectDialog = dlg
        val view =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.layout_dlg_attach_options_send_cheer,
                null,
                false
            )

        // Each option dismisses the dialog before launching, so the chooser is not left under the
        // camera or picker.
        view.findViewById<View>(R.id.ll_option_item_camera_cheer).setOnClickListener {
            try {
                dlg.dismiss()
                cameraHelper.requestCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        view.findViewById<View>(R.id.ll_option_item_gallery_cheer).setOnClickListener {
            try {
                dlg.dismiss()
                doTakeAlbumAction()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // The no-title feature has to be requested before setContentView, or the Dialog throws.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(view)
        dlg.show()
    }

    //------------------------------------------------------------------
    // 이벤트 콜백
    //------------------------------------------------------------------
    private fun subscribe() {
        with(viewModel) {
            // Each LiveData is tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed.
            state.observe(viewLifecycleOwner, ::observeChattingState)
            sendMessageState.observe(viewLifecycleOwner, ::observeSendMessageState)
            exitLive.observe(viewLifecycleOwner, ::observeExitLive)
            pollingState.observe(viewLifecycleOwner, ::observePollingState)
            authenticate.observe(viewLifecycleOwner, ::observeAuthenticateLive)
        }
    }

    /**
     * As a property it exists before initRecyclerView attaches it.
     */
    private var reverseScrollListener: ReversePageScrollListener? =
        object : ReversePageScrollListener() {
            // The scroll-down button is shown only while the list is away from the bottom.
            override fun onBottom(isBottomArrived: Boolean) {
                moveScrollBottom = isBottomArrived
                binding.bottomMoveBtn.isVisible = !isBottomArrived
            }

            override fun onNextPaging() {
                // Paging is switched off until the next Success state sets it again from isMore,
                // so one scroll cannot request the same page twice. An Error state switches it
                // back on so the failed page is asked for again.
                pagingEnable = false
                viewModel.pagingChattingInfo()
            }
        }

    /**
     * Live Data Event Callback Func
     */
    private fun observeExitLive(it: String?) {
        // Shows the view model's message, marks the room as changed and leaves the screen.
        Toast.makeText(binding.root.context, it, Toast.LENGTH_SHORT).show()
        isRefreshOutSideData = true
        activity?.onBackPressed()
    }

    private fun observeSendMessageState(it: UiState<Unit>) {
        when (it) {
            is Empty, is Uninitialized -> {}
            is Loading -> {
                // The dialog raised here stays up on Success; it is closed when the reload from
                // replaceChattingInfo(true) reaches Success in observeChattingState.
                showLoadingDialog(true)
            }

            is Block -> {
                // Block and Error both clear the input, show the message and release the send
                // lock.
                initComment()
                showErrorDialog(it.msg)
                isUploading = false
                showLoadingDialog(false)
            }

            is Success -> {
                initComment()
                // Reloads the room with the refresh flag, so the resulting Success scrolls to the
                // newest message.
                viewModel.replaceChattingInfo(true)
                isUploading = false
            }

            is Error -> {
                initComment()
                showErrorDialog(it.msg)
                isUploading = false
                showLoadingDialog(false)
            }
        }
    }

    private fun observeChattingState(it: UiState<List<ChatUI>>) {
        when (it) {
            is Uninitialized -> {
            }

            is Loading -> {
                showLoadingDialog(true)
            }

            is Empty -> {
                // An empty room submits an empty list, so old rows do not linger.
                adapter?.submitList(listOf())
                showLoadingDialog(false)
            }

            is Success -> {
                // isMore turns paging back on; it was turned off in onNextPaging.
                reverseScrollListener?.pagingEnable = it.isMore
                // A refresh scrolls to the bottom once the list is committed, while a paging
                // result keeps the current scroll position.
                if (it.isRefresh) {
                    adapter?.submitList(it.data) {
                        moveToBottom()
                    }
                } else {
                    adapter?.submitList(it.data)
                }
                showLoadingDialog(false)
            }

            is Block -> {
                Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                showLoadingDialog(false)
            }

            is Error -> {
                Toast.makeText(ScoreApp.applicationContext(), it.msg, Toast.LENGTH_SHORT).show()
                // Re-enables paging so the failed page can be requested again.
                reverseScrollListener?.pagingEnable = true
                showLoadingDialog(false)
            }
        }
    }

    private fun observePollingState(it: UiState<List<ChatUI>>) {
        when (it) {
            is Uninitialized, is Loading, is Empty -> {
            }

            is Success -> {
                // Polling failures are ignored. A successful poll updates the list and scrolls
                // only when the user was at the bottom.
                adapter?.submitList(it.data) {
                    scrollToBottomIfNeeded()
                }
                isRefreshOutSideData = true
            }

            is Block, is Error -> {
            }
        }
    }

    private fun observeAuthenticateLive(isSuccess: Boolean?) {
        showLoadingDialog(false)
        // Only an explicit false resets authentication and prompts; true or null just closes the
        // loading dialog.
        if (isSuccess == false) {
            ScoreApp.preference.isAuthenticate = false
            showConfirmDialog(
                requireContext(),
                getString(R.string.msg_auth_needed_for_access),
                onAuthCertifiedConfirm
            )
        }
    }


    private fun onKeyboardLayoutChangedEventCallBack() {
        // Returns early after onDestroyView, because layout callbacks can still arrive.
        if (_binding == null) return

        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)

        val screenHeight = ScreenUtils.getDisplayMetrics(ScoreApp.applicationContext()).heightPixels
        // Uses the display height minus the visible frame height; for example, 2000 − 1200 gives
        // 800 px, which is compared with a threshold from getDynamicPixels(50f) instead of the 15%
        // rule in setupKeyboardListener.
        val keypadHeight = screenHeight - r.height()

        val keyboardVisible =
            keypadHeight > ScreenUtils.getDynamicPixels(50f).roundToInt()

        if (keyboardVisible) {
            softKeyboardChangedListener?.onSoftKeyboardShow()
        } else {
            softKeyboardChangedListener?.onSoftKeyboardHide()
        }
    }

    /**
     * Camera, Gallery Image Event
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onMediaSelected)

    /**
     * A true result from either check stops the attach with a toast; only a Uri that passes both
     * checks reaches setImg.
     */
    private fun onMediaSelected(uri: Uri?) {
        if (uri != null) {
            if (ImagePickUtil.checkMineType(uri, requireContext())) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_unsupported_file_type,
                    Toast.LENGTH_SHORT
                ).show()
            } else if (ImagePickUtil.checkFileSize(uri, requireContext())) {
                Toast.makeText(
                    requireContext(),
                    R.string.msg_file_size_limit_exceeded,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                setImg(uri)
            }
        } else {
            Log.d(TAG, "No media selected")
        }
    }

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires; the
     * result code is not used.
     */
    private val photoViewActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.resultCode
        }

    /**
     * Used when certification is asked for on focus: it clears focus and the draft, then opens
     * certification.
     */
    private val onLoginCertifiedConfirm = DialogInterface.OnClickListener { _, _ ->
        clearFocusCheerEdit()

        isUploading = false
        initComment()

        // 본인 인증
        ActivityUtil.startCertifiedActivity(requireContext())
    }

    /**
     * Used when certification blocks a send; it drops the draft and the send lock.
     */
    private val onUploadCertifiedConfirm = DialogInterface.OnClickListener { _, _ ->
        isUploading = false
        initComment()

        // 본인 인증
        ActivityUtil.startCertifiedActivity(requireContext())
    }


    /**
     * Used after a failed authenticate result; it behaves the same as the upload case.
     */
    private val onAuthCertifiedConfirm = DialogInterface.OnClickListener { _, _ ->
        isUploading = false
        initComment()

        // 본인 인증
        ActivityUtil.startCertifiedActivity(requireContext())
    }

    /**
     * Used as the second listener of the focus prompt, so declining only clears the focus.
     */
    private val onClearCommentFocus = DialogInterface.OnClickListener { _, _ ->
        clearFocusCheerEdit()
    }

    /**
     * Insets for the status bar are applied to the toolbar.
     */
    override fun getStatusBarInsetTargetView(): View = binding.toolbar

    /**
     * Passes both the certification listener and onClearCommentFocus, unlike the upload and
     * authentication prompts.
     */
    private fun onLoginEventCallback() {
        showConfirmDialog(
            requireContext(),
            getString(R.string.msg_auth_needed_for_access),
            onLoginCertifiedConfirm,
            onClearCommentFocus
        )
    }

    private fun onUploadEventCallBack() {
        showConfirmDialog(
            requireContext(),
            getString(R.string.msg_auth_needed_for_access),
            onUploadCertifiedConfirm
        )
    }

    /**
     * The EXTRA_ keys name the arguments this screen reads; the attach limit and banner timing are
     * used above.
     */
    companion object {
        private const val MAX_ATTACH_COUNT = 1
        const val EXTRA_NOT_READ_MESSAGE = "not_read_message"
        const val EXTRA_OTHER_USER_KEY = "other_user_key"
        const val EXTRA_OTHER_USER_NAME = "other_user_name"
        const val EXTRA_OTHER_PROFILE_THUMB = "other_profile_thumb"
        const val EXTRA_CHAT_SEQ = "chat_seq"
        private const val ANIMATION_DURATION_MILLISECONDS = 3000L
    }
}
