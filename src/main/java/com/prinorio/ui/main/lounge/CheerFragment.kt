/*
 * Shows a paged list of cheer posts for the type named by the "cheer_type" argument, and lets the
 * user post text and photos, reply to a post and open the mention inbox. onViewCreated hands that
 * type to CheerViewModel, sets up the list, listeners and LiveData observers, and only then starts
 * the first refresh and the periodic refresh. cheerState comes back through onCheerStateChanged,
 * which builds up the local items list page by page. Posting runs from onSendClick through the
 * view model and returns as sendCheerState. replyPrefix and the view model's reply properties
 * change together: setReply sets both, and the text watcher or a successful send clears both.
 */
package com.prinorio.ui.main.lounge

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.CheerAdapter
import com.prinorio.custom.dialog.CheerOptionDialog
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FreeboardFragmentBinding
import com.prinorio.helper.CameraHelper
import com.prinorio.helper.PermissionHelper
import com.prinorio.model.CheerUI
import com.prinorio.model.cheer.Cheer
import com.prinorio.ui.discussion.ShareViewModel
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.ImagePickUtil
import com.prinorio.util.ScreenUtils

/**
 * 응원글 목록: the lounge free board, the all-games cheer, the JP community and the game
 * discussion, chosen by the "cheer_type" argument. Paging, posting with photos, replies, the
 * mention inbox and the new-cheer badge.
 */
class CheerFragment : BaseFragment() {

    /**
     * The view binding exists only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so code must read it only while the view is alive.
     */
    private var _binding: FreeboardFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel: CheerViewModel by viewModels()
    /**
     * This view model is scoped to the parent fragment, so it is shared with that parent.
     * requireParentFragment throws if this fragment is not nested. Here it is used only to show
     * the interstitial after a post succeeds.
     */
    private val shareViewModel: ShareViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val adapter = CheerAdapter()
    /**
     * Every loaded page is kept here in order. A fresh copy goes to submitList each time, because
     * ListAdapter ignores a list instance it already holds and would skip the diff.
     */
    private val items = ArrayList<CheerUI>()

    /** "@nickname " while a reply is being written; editing into it drops the reply. */
    private var replyPrefix = ""

    /**
     * Both helpers are created in onViewCreated, and reading either one before that throws.
     */
    private lateinit var cameraHelper: CameraHelper
    private lateinit var permissionHelper: PermissionHelper

    /**
     * The result launchers are field initialisers so they are registered while the fragment is
     * being created, as the Activity Result API requires.
     */
    private val loginActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onLoginResult
    )

    private val noticeActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::handleNoticeResult
    )

    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onMediaPicked)

    /**
     * Paging is switched off before each next-page request, so only one page is in flight at a
     * time. onCheerStateChanged turns it back on after a Success with isMore or after an Error. An
     * Empty result leaves it off.
     */
    private val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            setPagingEnable(false)
            viewModel.pagingCheerList()
        }

        // The jump-to-top button shows only while the list is scrolled away from its first item.
        override fun onTop(isTop: Boolean) {
            binding.freeBoardTopMove.isVisible = !isTop
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}

        // A reply stays active only while the text still begins with its prefix. For example, with
        // replyPrefix "@abc ", deleting the space leaves "@abc", which fails startsWith, so the
        // prefix and the view model's reply properties are both cleared. The send button is
        // highlighted only for non-blank text, yet a post with only photos can still be sent.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (replyPrefix.isNotEmpty() && s?.startsWith(replyPrefix) != true) {
                replyPrefix = ""
                viewModel.clearPostProperties()
            }
            binding.freeBoardSendBtn.isSelected = !s.isNullOrBlank()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FreeboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's disposables are handed to the view model before any request starts.
        viewModel.disposables = disposables
        // With no bundle or no key, the type falls back to "freeboard". The same value is also
        // stored in mScheduleInfoSeq.
        viewModel.cheerType = arguments?.getString("cheer_type") ?: "freeboard"
        viewModel.mScheduleInfoSeq = viewModel.cheerType
        viewModel.setDeviceWidth(ScreenUtils.getDeviceWidth(requireContext()).toString())

        // Camera output goes to onCropResult. A granted permission opens the image source dialog.
        cameraHelper = CameraHelper(this, ::onCropResult)
        permissionHelper = PermissionHelper(this, ::showImageSelectDialog)

        // The list, listeners and observers are set up before refresh, so the first emitted state
        // finds the adapter and views ready.
        initRecyclerView()
        initListener()
        subscribe()

        viewModel.refresh()
        viewModel.requestRefreshInterval()
    }

    private fun initRecyclerView() {
        // The user's own posts (isWrite) get a delete confirmation. Other posts open the option
        // dialog, which can start a reply through setReply or ask for a refresh.
        adapter.setActionListener(object : CheerAdapter.ActionListener {
            override fun onClickCheerOption(cheer: Cheer) {
                if (cheer.isWrite) {
                    // A null post number or data tag is passed on as an empty string.
                    showConfirmDialog(requireContext(), R.string.msg_delete) { _, _ ->
                        viewModel.deleteCheer(cheer.no ?: "", cheer.dataTag ?: "")
                    }
                } else {
                    CheerOptionDialog(requireContext(), cheer, childFragmentManager, object : CheerOptionDialog.CheerOptionCallBack {
                        override fun showReplyName(item: Cheer) = setReply(item)
                        override fun refreshCheer() = viewModel.refresh()
                    }).show()
                }
            }

            override fun onClickPhoto(cheer: Cheer, page: Int) {
                // The photo viewer opens only for a non-null, non-empty photo list, starting at
                // the tapped page.
                cheer.photo?.takeIf { it.isNotEmpty() }?.let {
                    ActivityUtil.startPhotoViewActivity(requireActivity(), it, cheer.nickname ?: "", page)
                }
            }
        })
        pageScrollListener.setPreLoading(20)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, a bare `adapter` would mean the RecyclerView's own property, so the
            // fragment's adapter is named with a qualifier.
            adapter = this@CheerFragment.adapter
            addOnScrollListener(pageScrollListener)
        }
    }

    private fun initListener() {
        binding.swipeContainer.setOnRefreshListener { viewModel.refresh() }
        binding.freeBoardTopMove.setOnClickListener { requestScrollTop() }
        binding.freeBoardSendBtn.setOnClickListener { onSendClick() }
        // The camera button goes through the permission helper, so the source dialog appears only
        // after that helper calls back.
        binding.freeBoardCameraBtn.setOnClickListener { permissionHelper.storagePermissionCallback() }
        binding.freeBoardProfile.setOnClickListener { onInboxClick() }
        binding.freeboardEditText.addTextChangedListener(textWatcher)
        // The attachment strip is visible only while it holds at least one image.
        binding.attachImageView.setOnSizeChangeListener(object : com.prinorio.custom.view.AttachImageView.OnSizeChangeListener {
            override fun onImageCountChange(cnt: Int) {
                binding.attachImageView.isVisible = cnt > 0
            }

            override fun onRotateImage(ing: Boolean) {}
        })
    }

    private fun subscribe() {
        viewModel.cheerState.observe(viewLifecycleOwner, ::onCheerStateChanged)
        viewModel.sendCheerState.observe(viewLifecycleOwner, ::onSendStateChanged)
        // After a delete, any non-empty message is shown as a toast, then the list reloads through
        // refreshNoAction.
        viewModel.removeCheerLive.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            viewModel.refreshNoAction()
        }
        viewModel.badgeLive.observe(viewLifecycleOwner) { binding.newBadge.isVisible = it }
        // Only a false value reacts: it hides any loading dialog and offers to open the
        // certification screen.
        viewModel.authenticate.observe(viewLifecycleOwner) {
            if (!it) {
                showLoadingDialog(false)
                showConfirmDialog(requireContext(), getString(R.string.msg_auth_needed_for_access)) { _, _ ->
                    ActivityUtil.startCertifiedActivity(requireContext())
                }
            }
        }
    }

    /**
     * For example, a refresh returning 20 posts clears items and leaves 20. The next page, with
     * isRefresh false, appends 20 more, and a copy of all 40 is submitted.
     */
    private fun onCheerStateChanged(state: UiState<List<CheerUI>>) {
        when (state) {
            is UiState.Loading -> binding.swipeContainer.isRefreshing = true
            is UiState.Success -> {
                binding.swipeContainer.isRefreshing = false
                if (state.isRefresh) items.clear()
                items.addAll(state.data)
                // The commit callback runs after the diff is applied, so the jump to position 0
                // after a refresh lands on the new list.
                adapter.submitList(ArrayList(items)) {
                    if (state.isRefresh) binding.listView.scrollToPosition(0)
                }
                pageScrollListener.setPagingEnable(state.isMore)
                // The empty view depends on everything loaded so far, not just on this page.
                binding.emptyView.isVisible = items.isEmpty()
            }
            is UiState.Empty -> {
                binding.swipeContainer.isRefreshing = false
                pageScrollListener.setPagingEnable(false)
                binding.emptyView.isVisible = items.isEmpty()
            }
            is UiState.Error -> {
                binding.swipeContainer.isRefreshing = false
                Toast.makeText(requireContext(), state.msg, Toast.LENGTH_SHORT).show()
                // Paging is re-enabled on error so that the next scroll to the end retries the
                // request.
                pageScrollListener.setPagingEnable(true)
            }
            else -> binding.swipeContainer.isRefreshing = false
        }
    }

    private fun onSendStateChanged(state: UiState<String>) {
        when (state) {
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Success -> {
                showLoadingDialog(false)
                binding.freeboardEditText.setText("")
                binding.attachImageView.clearImage()
                replyPrefix = ""
                viewModel.clearPostProperties()
                hideCheerEditKeyboard()
                viewModel.refresh()
                shareViewModel.showLoungeInterstitialAd()
            }
            is UiState.Block -> {
                showLoadingDialog(false)
                showAlertDialog(requireContext(), state.msg)
            }
            is UiState.Error -> {
                showLoadingDialog(false)
                showAlertDialog(requireContext(), state.msg)
            }
            else -> showLoadingDialog(false)
        }
    }

    private fun onSendClick() {
        // A user who is not logged in gets the login popup instead. A successful login refreshes
        // the list through onLoginResult.
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(requireContext(), loginActivityResult)
            return
        }
        // The reply prefix is removed before trimming. "@abc  hi " becomes "hi", while "@abc "
        // alone becomes empty and, with no images, sends nothing.
        val message = binding.freeboardEditText.text.toString().removePrefix(replyPrefix).trim()
        if (message.isEmpty() && binding.attachImageView.getSize() == 0) return
        val uploadImagePath = binding.attachImageView.uploadImagePath
        val ocrImages = binding.attachImageView.getImagePathListForOcrUpload().filterNotNull()
        // The OCR request is used only when at least one non-null OCR image path exists and the
        // preference flag is on. Otherwise the post is registered directly. Both paths receive the
        // same upload path and message.
        if (ocrImages.isNotEmpty() && ScoreApp.preference.requestKakaoOCR) {
            viewModel.requestKakaoOCR(ocrImages, uploadImagePath, message)
        } else {
            viewModel.registerCheer(uploadImagePath, message)
        }
    }

    private fun onInboxClick() {
        if (!CommonUtils.isLoggedIn()) {
            CommonUtils.showLoginPopup(requireContext(), loginActivityResult)
            return
        }
        // The badge is hidden locally before the inbox opens. A Cheer returned from the inbox
        // comes back through handleNoticeResult.
        binding.newBadge.isVisible = false
        ActivityUtil.startInboxActivity(
            requireContext(), viewModel.cheerType, viewModel.mSports, viewModel.cheerType, noticeActivityResult
        )
    }

    /**
     * replyPrefix is assigned before setText so that the text watcher, fired by setText, sees text
     * starting with the new prefix. With the order reversed, an older prefix would clear the
     * properties that were just inserted.
     */
    private fun setReply(cheer: Cheer) {
        viewModel.insertReplyProperties(cheer)
        replyPrefix = "@${cheer.nickname ?: ""} "
        binding.freeboardEditText.setText(replyPrefix)
        binding.freeboardEditText.setSelection(replyPrefix.length)
        binding.freeboardEditText.requestFocus()
    }

    private fun showImageSelectDialog() {
        // The attachment view's complete() runs before the dialog offers the camera or the
        // images-only photo picker.
        binding.attachImageView.complete()
        val dialog = Dialog(requireActivity())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dlg_attach_options_send_cheer, null, false)
        view.findViewById<View>(R.id.ll_option_item_camera_cheer).setOnClickListener {
            dialog.dismiss()
            cameraHelper.requestCamera()
        }
        view.findViewById<View>(R.id.ll_option_item_gallery_cheer).setOnClickListener {
            dialog.dismiss()
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // A window feature must be requested before setContentView adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Cropped camera images are added without the type and size checks that picked media goes
     * through.
     */
    private fun onCropResult(uri: Uri) = addImage(uri)

    private fun onMediaPicked(uri: Uri?) {
        // A null uri, as when the picker is cancelled, is ignored. A true result from
        // checkMineType rejects the file, and the type is checked before the size.
        uri ?: return
        when {
            ImagePickUtil.checkMineType(uri, requireContext()) ->
                Toast.makeText(requireContext(), R.string.error_unsupported_file_type, Toast.LENGTH_SHORT).show()
            ImagePickUtil.checkFileSize(uri, requireContext()) ->
                Toast.makeText(requireContext(), R.string.msg_file_size_limit_exceeded, Toast.LENGTH_SHORT).show()
            else -> addImage(uri)
        }
    }

    private fun addImage(uri: Uri) {
        // If the uri cannot be turned into a file, the image is dropped without a message.
        ImagePickUtil.uriToFile(uri, requireContext())?.let {
            binding.attachImageView.setImageList(arrayListOf(it.absolutePath))
        }
    }

    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    private fun handleNoticeResult(result: ActivityResult) {
        // Only an OK result carrying a "user_notice" Cheer starts a reply to that post.
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        result.data?.getParcelableExtra<Cheer>("user_notice")?.let { setReply(it) }
    }

    private fun requestScrollTop() {
        // An ongoing fling is stopped first so it does not carry the list away from the top after
        // the jump.
        binding.listView.stopScroll()
        binding.listView.scrollToPosition(0)
    }

    private fun hideCheerEditKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.freeboardEditText.windowToken, 0)
        binding.freeboardEditText.clearFocus()
    }

    companion object {
        /**
         * A null bundle is allowed, and the cheer type then falls back to "freeboard".
         */
        fun newInstance(bundle: Bundle?): CheerFragment {
            return CheerFragment().apply { arguments = bundle }
        }
    }
}
