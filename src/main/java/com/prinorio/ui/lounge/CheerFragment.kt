/*
 * Runs a cheer board screen whose list, reply input and image attachments are driven by
 * CheerViewModel through data binding. onActivityCreated must run first: it creates the view
 * model, fixes the board type, wires the reply text watcher, pull-to-refresh and image view, loads
 * the first page, and then calls subscribe. The view model raises events, and subscribe turns them
 * into a login popup, the user notice screen, camera permission checks or the image picker.
 * Results from those screens come back through onActivityResult, which feeds image paths, a chosen
 * reply or the new login state into the view model.
 */
package com.prinorio.ui.lounge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.soundcloud.android.crop.Crop
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.view.AttachImageView
import com.prinorio.databinding.FreeboardFragmentBinding
import com.prinorio.gallery.ScreenUtils
import com.prinorio.model.cheer.Cheer
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.CropUtil
import com.prinorio.util.ImageUtil
import com.yalantis.ucrop.UCrop

class CheerFragment : BaseFragment() {
    private val TAG = this::class.java.simpleName
    private lateinit var binding: FreeboardFragmentBinding
    lateinit var viewModel: CheerViewModel

    /**
     * The watcher reads viewModel, so it must not fire before onActivityCreated has assigned it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(newStr: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val count = newStr?.length ?: 0
            // It only acts while a reply target is set, and then compares the field against the
            // reply prefix from getReply().
            if (viewModel.mReferUserKey.isNotEmpty()) {
                // If the field is no longer than the prefix, the user is erasing it, so the reply
                // state is cleared. For example, with a 5-character prefix, deleting one character
                // leaves 4, which is at most 5, so the reply is dropped.
                if (count <= viewModel.getReply().get()?.length ?: 0) {
                    viewModel.mReferUserKey = ""
                    viewModel.setMReferNickName("")
                    viewModel.mScheduleInfoSeq = viewModel.cheerType
                    viewModel.mSports = ""
                    viewModel.getReply().set("")
                } else {
                    // If the text is longer and still contains the prefix, the user is typing
                    // after it, so the reply is kept.
                    if (newStr?.contains(viewModel.getReply().get() ?: "") == true) {
                        return
                    }

                    val string = newStr?.toString() ?: ""
                    viewModel.mReferUserKey = ""
                    viewModel.setMReferNickName("")
                    viewModel.mScheduleInfoSeq = viewModel.cheerType
                    viewModel.mSports = ""
                    // The reply key was cleared just above, so the change event fired by setText
                    // skips the block at the top and does not recurse. The cursor is then moved
                    // back to the end.
                    binding.freeboardEditText.setText(string, TextView.BufferType.NORMAL)
                    binding.freeboardEditText.setSelection(string.length)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FreeboardFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this)[CheerViewModel::class.java]
        // The view model shares the fragment's disposables, so its subscriptions follow the
        // fragment's cleanup.
        viewModel.disposables = disposables
        binding.viewModel = viewModel; binding.lifecycleOwner = this
        // A null bundle or a missing "cheer_type" falls back to "freeboard". mScheduleInfoSeq then
        // starts equal to that type, which is the same reset value the text watcher uses.
        viewModel.cheerType = arguments?.getString("cheer_type") ?: "freeboard"
        viewModel.mScheduleInfoSeq = viewModel.cheerType

        // 실제 답글 texttchanged
        binding.freeBoardInputField.findViewById<EditText>(R.id.freeboardEditText)
            .addTextChangedListener(textWatcher)

        binding.swipeContainer.setOnRefreshListener {
            // The refresh flag and page 1 are set before the request, so the reload replaces the
            // list from the start.
            viewModel.isRefresh().set(true)
            viewModel.setMPage(1)
            viewModel.requestCheerList()
        }

        viewModel.attachImageView = binding.attachImageView

        viewModel.attachImageView.addOnSizeChangeListener(object :
            AttachImageView.OnSizeChangeListener {
            override fun onRotateImage(p0: Boolean) {
            }

            override fun onImageCountChange(imageCount: Int) {
                // Image count changes are pushed into an observable for the bound layout.
                viewModel.getImageSize().set(imageCount)
            }

        })

        viewModel.isLogin().set(CommonUtils.isLoggedIn(activity))

        viewModel.deviceWith = ScreenUtils.getDeviceWidth(context)
        viewModel.getPageScrollListener().setPreLoading(20)
        viewModel.requestCheerList()
        viewModel.requestRefreshInterval()

        subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored in every branch.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Both crop libraries hand back a single output file, so it is wrapped in a
                // one-item path list.
                Crop.REQUEST_CROP -> {
                    if (data != null) {
                        val uri = Crop.getOutput(data)
                        uri?.path?.let {
                            val paths = ArrayList<String>()
                            paths.add(it)
                            viewModel.setImagePathList(paths)
                        }
                    }
                }
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        val uri = UCrop.getOutput(data)
                        uri?.path?.let {
                            val paths = ArrayList<String>()
                            paths.add(it)
                            viewModel.setImagePathList(paths)
                        }
                    }
                }
                // image picker result
                1100 -> {
                    if (data != null) {
                        val imagePaths = data.getStringArrayListExtra("pick_result")
                        if (imagePaths != null) {
                            viewModel.setImagePathList(imagePaths)
                        }
                    }
                }
                // camera shot, crop the temp image
                1101 -> {
                    // The temp image from the camera is passed to CropUtil with this fragment as
                    // the result target.
                    activity?.let { CropUtil.crop(ImageUtil.getTempPathUri(it), this) }
                }
                // reply chosen from the user notice screen
                1105 -> {
                    // A missing intent or extra throws here and stops the app instead of being
                    // skipped.
                    val cheer = data?.getParcelableExtra<Cheer>("user_notice")
                        ?: throw TypeCastException("null cannot be cast to non-null type com.prinorio.model.cheer.Cheer")
                    viewModel.getActionListener().onReplyCheer(cheer)
                }
                // login finished
                11000 -> {
                    // After login, the list is reloaded from page 1 so it reflects the logged-in
                    // state.
                    viewModel.isLogin().set(true)
                    viewModel.setMPage(1)
                    viewModel.requestCheerList()
                }
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. This
     * requires the view to exist, which is why it is called at the end of onActivityCreated.
     */
    fun subscribe() {
        viewModel.isLoadingLive().observe(viewLifecycleOwner) { isLoadingLive ->
            showLoadingDialog(isLoadingLive)
        }

        viewModel.getLoginLive().observe(viewLifecycleOwner) {
            CommonUtils.showLoginPopup(
                activity,
                this
            )
        }

        viewModel.profileLive.observe(viewLifecycleOwner) {
            // The current reply context (mScheduleInfoSeq and mSports) and the board type are
            // passed on. A reply picked on that screen returns through request code 1105.
            ActivityUtil.startUserNoticeActivity(
                this,
                viewModel.mScheduleInfoSeq,
                viewModel.mSports,
                viewModel.cheerType
            )
        }

        viewModel.getCameraLive().observe(viewLifecycleOwner) {
            activity?.let { ImageUtil.checkCameraPermission(it, this) }
        }

        viewModel.getGalleryLive().observe(viewLifecycleOwner) {
            // Request code 1100 matches the image picker branch in onActivityResult.
            ActivityUtil.startImagePickActivity(
                this,
                2,
                1100
            )
        }
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, where onActivityCreated reads "cheer_type".
         */
        fun newInstance(bundle: Bundle?): CheerFragment {
            val fragment = CheerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
