/*
 * Lets the user edit their own profile: photo, nickname, status message, open state and badge,
 * plus a link to change the password. A new photo comes from the gallery picker or the camera
 * helper. Gallery images pass type and size checks, then go through GifCompress, which uploads
 * them directly or falls back to uCrop cropping first. Every path ends in viewModel.uploadProfile,
 * and the profileState observer then updates the image view, the preferences, the user DB and the
 * shared activity view model. setupUi must run before any click, because it creates the lateinit
 * helpers that the listeners call.
 */
package com.prinorio.ui.user.my

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentMyEditBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.firebase.FBUtil
import com.prinorio.helper.CameraHelper
import com.prinorio.helper.PermissionHelper
import com.prinorio.network.respone.ProfileImageResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.CompressResult
import com.prinorio.util.CropUtil
import com.prinorio.util.GifCompress
import com.prinorio.util.GlideUtil
import com.prinorio.util.ImagePickUtil
import com.prinorio.util.ImageUtil
import com.prinorio.util.NetworkUtil
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyEditFragment : Hilt_MyEditFragment() {

    private val TAG: String = "MyEditFragment"

    companion object {
        /**
         * The given bundle becomes the fragment's arguments, so it is kept across fragment
         * recreation.
         */
        fun newInstance(bundle: Bundle): MyEditFragment {
            return MyEditFragment().apply {
                arguments = bundle //데이터 전달
            }
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws from the !! operator.
     */
    private var _binding: FragmentMyEditBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment and holds the profile fields the UI reads: profileImage, nickname,
     * stateMessage, openState, badge data and upload state.
     */
    private val viewModel by viewModels<MyEditViewModel>()
    /**
     * Scoped to the host activity, so edits made here reach anything else sharing that activity's
     * MyViewModel.
     */
    private val activityViewModel by activityViewModels<MyViewModel>()

    // 카메라, 권한 관련 헬퍼
    private lateinit var cameraHelper: CameraHelper
    private lateinit var permissionHelper: PermissionHelper

    /**
     * Casting to MyActivity means this fragment may only be hosted by MyActivity; any other host
     * throws ClassCastException. Without an action bar the menu is left untouched.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val activity = activity as MyActivity
        val actionBar = activity.supportActionBar

        actionBar?.let {
            menu.clear()
            it.setDisplayHomeAsUpEnabled(true) // 뒤로가기 버튼 보여줌
            it.setHomeAsUpIndicator(R.drawable.ic_action_white_back) // 뒤로가기 아이콘
            it.setTitle(R.string.my_info_edit) // 상단 액션바 텍스트
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyEditBinding.inflate(inflater, container, false)
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it alive while it sits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the fragment's disposables to the view model so its subscriptions share the
        // fragment's cleanup.
        viewModel.disposables = disposables
        binding.lifecycleOwner = activity
        // setupUi has to come before setupListener and subscribe, since it initializes
        // cameraHelper and permissionHelper.
        setupUi()
        setupListener()
        subscribe()
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A null uri means the user closed the picker.
     */
    private val pickMedia = registerForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) {

            val imageUtil = ImagePickUtil
            // A true result from checkMineType is treated as an unsupported type, and the image is
            // dropped with a toast.
            if (imageUtil.checkMineType(uri, requireContext())){
                Toast.makeText(requireContext(), R.string.error_unsupported_file_type, Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }

            // A true result from checkFileSize means the file is over the limit, so it is rejected
            // before any compression work starts.
            if (imageUtil.checkFileSize(uri, requireContext())){
                Toast.makeText(requireContext(), R.string.msg_file_size_limit_exceeded, Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }

            cropImage(uri)

        } else {
            Log.d(TAG, "No media selected")
        }
    }
    /**
     * Receives uCrop's output, reached only when GifCompress fails in cropImage. Any result code
     * other than OK or RESULT_ERROR, such as a user cancel, does nothing.
     */
    private val uCropPictureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let { cropUri ->

                //이미지 업로드
                val filePath = ImageUtil.imageSampling(cropUri.path!!, 0)
                // Both files are sampled from the same cropped path, one with 0 and one with 100,
                // and are sent as the "photo" and "thumb" multipart parts.
                val thumbPath = ImageUtil.imageSampling(cropUri.path!!, 100)
                val oriPhoto = NetworkUtil.toRequestBodyImage(multipartBodyName = "photo", imagePath = filePath)
                val thumb = NetworkUtil.toRequestBodyImage(multipartBodyName = "thumb", imagePath = thumbPath)

                viewModel.uploadProfile(oriPhoto, thumb)

            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            // Crop errors are only printed; the user gets no message.
            val cropError = UCrop.getError(result.data!!)
            cropError?.printStackTrace()
        }
    }

    /**
     * Copies the picked uri to a file, and returns silently if that fails. The loading dialog
     * stays up while compression runs.
     */
    private fun cropImage(uri: Uri){

        val fileSelected = ImagePickUtil.uriToFile(uri, requireContext()) ?: return
        val imageUri = Uri.fromFile(fileSelected)

        // 압축
        showLoadingDialog(true)
        val gifCompress = GifCompress(ScoreApp.applicationContext(), fileSelected.absolutePath)
        // Both callbacks hide the loading dialog. On success the compressed original and thumbnail
        // are uploaded without cropping. On failure the file is handed to uCrop instead.
        gifCompress.compress(80, "", object : CompressResult {
            override fun onCompressFailed() {

                showLoadingDialog(false)
                CropUtil.uCropImage(imageUri, uCropPictureLauncher)
            }

            override fun onCompressSuccess(oriPath: String, thumbPath: String) {

                showLoadingDialog(false)
                val photo = NetworkUtil.toRequestBodyImage("photo", oriPath)
                val thumb = NetworkUtil.toRequestBodyImage("thumb", thumbPath)

                viewModel.uploadProfile(photo, thumb)
            }
        })
    }

    /**
     * Marks the host activity's result as OK with the extra login=success. The activity is not
     * finished here, so the result is delivered whenever it later finishes.
     */
    private fun requestActivityResult() {
        val intent = Intent()
        intent.putExtra("login", "success")
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    private fun setupListener() = with(binding) {

        btnEditProfile.setOnClickListener {

            // Opens the image-source dialog only through PermissionHelper's callback, which is
            // wired up in setupUi.
            permissionHelper.storagePermissionCallback()
        }

        layoutProfile.setOnClickListener {

            // Opens the full-screen photo viewer with the current image and nickname from the view
            // model.
            val profileUrl = viewModel.profileImage
            val nickName = viewModel.nickname
            activity?.let {
                ActivityUtil.startPhotoViewActivity(it, profileUrl, nickName)
            }
        }

        btnEditNickName.setOnClickListener {

            val nickName = viewModel.nickname

            activity?.let {
                // The callback updates the label and the shared activity view model;
                // viewModel.nickname itself is not changed here.
                MyEditTextDialog(it, "nickName", nickName) { text ->

                    binding.tvNickName.text = text
                    activityViewModel.updateNickName(text)
                }.show()
            }


        }

        btnEditStateMsg.setOnClickListener {

            val stateMsg = viewModel.stateMessage

            activity?.let {

                MyEditTextDialog(it, "stateMessage", stateMsg) { text ->

                    binding.tvStateMsg.text = text
                    activityViewModel.updateStateMessage(text)
                }.show()
            }

        }

        layoutOpen.setOnClickListener  {
            activity?.let {
                MyOpenSettingDialog(it) { state ->
                    viewModel.openState = state
                    activityViewModel.updateOpenState(state)
                    // openStateTextRes reads viewModel.openState, so the new state must be stored
                    // in the line above before the label is refreshed.
                    binding.tvOpen.setText(openStateTextRes)

                }.show()
            }
        }

        layoutBadge.setOnClickListener  {

            // Asks the activity view model to show the badge screen for the user key of the
            // current login type.
            activityViewModel.showBadgeFragment(ScoreApp.preference.loginTypeUserKey)
            //ga4 이벤트
            FBUtil.createPVEventData(binding.root.context, "MY_배지")
        }

        tvChangePassword.setOnClickListener {
            activity?.let {
                // Passes this fragment so the password-change screen is started on its behalf.
                ActivityUtil.startPasswordChangeActivity(it, this@MyEditFragment)
            }
        }
    }

    private fun setupUi() = with(binding) {
        GlideUtil.loadImage(
            ivProfile,
            viewModel.profileImage,
            ImageView.ScaleType.CENTER_CROP,
            R.drawable.icn_no_profile
        )

        tvNickName.text = viewModel.nickname
        tvStateMsg.text = viewModel.stateMessage

        // In Japan the open-state and badge rows and their divider lines are hidden, so their
        // labels and images are never filled in.
        if (CommonUtils.isJapan(root.context)) {
            layoutOpen.visibility = View.GONE
            fragmentMyEditOpenLine.visibility = View.GONE
            layoutBadge.visibility = View.GONE
            fragmentMyEditBadgeLine.visibility = View.GONE
        } else {
            tvOpen.setText(openStateTextRes)
            if (viewModel.badgeImage.isEmpty()) {
                ivBadge.toGone()
            } else {
                ivBadge.toVisible()
                GlideUtil.loadImage(
                    ivBadge,
                    viewModel.badgeImage,
                    ImageView.ScaleType.CENTER_CROP
                )
            }

            // The badge count is inserted into the resource template and then parsed as HTML. For
            // example, a count of 3 fills the template's placeholder with "3", and any markup in
            // the template becomes styling.
            val myBadgeText = String.format(toResString(R.string.my_get_badge), viewModel.badgeCount.toString())
            val badgeRichText = HtmlCompat.fromHtml(myBadgeText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvBadgeTitle.text = badgeRichText
        }
        // The change-password entry is shown only for email users.
        tvChangePassword.isVisible = viewModel.isEmailUser

        // The camera path's crop result is sampled and uploaded the same way as the uCrop result
        // in uCropPictureLauncher.
        cameraHelper = CameraHelper(this@MyEditFragment) { cropUri ->

            val filePath = ImageUtil.imageSampling(cropUri.path!!, 0)
            val thumbPath = ImageUtil.imageSampling(cropUri.path!!, 100)
            val oriPhoto = NetworkUtil.toRequestBodyImage("photo", filePath)
            val thumb = NetworkUtil.toRequestBodyImage("thumb", thumbPath)

            viewModel.uploadProfile(oriPhoto, thumb)
        }

        // Runs showDiaLogImageSelecting once PermissionHelper invokes its callback.
        permissionHelper = PermissionHelper(this@MyEditFragment) {

            showDiaLogImageSelecting()

        }
    }

    /**
     * Maps the stored open state to a label: "y" gives public, "f" gives friend, "n" gives
     * private, and any other value, including an empty one, falls back to public.
     */
    private val openStateTextRes: Int
        get() {
            return when (viewModel.openState) {
                "y" -> R.string.my_page_public
                "f" -> R.string.friend
                "n" -> R.string.my_page_private
                else -> R.string.my_page_public
            }
        }

    private fun subscribe() {
        // Applies the same visibility rule as setupUi each time the badge changes: an empty image
        // string hides ivBadge, and any other value shows and loads it.
        activityViewModel.updateBadgeLive.observe(viewLifecycleOwner) { badgeImage ->

            //배지 변경 시
            viewModel.badgeImage = badgeImage

            if (viewModel.badgeImage.isEmpty()) {
                binding.ivBadge.toGone()
            } else {
                binding.ivBadge.toVisible()
                GlideUtil.loadImage(
                    binding.ivBadge,
                    viewModel.badgeImage,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
        }

        // Loading shows the dialog, while Success and Error both hide it again. Any other state is
        // ignored.
        viewModel.profileState.observe(viewLifecycleOwner) { state ->

            when (state) {
                is UiState.Loading -> {

                    showLoadingDialog(true)
                }
                is UiState.Success -> {

                    // Casts the success payload to ProfileImageResponse, which throws for any
                    // other type. If its data is null, only the loading dialog is hidden.
                    val profileImage = (state.data as ProfileImageResponse).data
                    profileImage?.let {

                        GlideUtil.loadImage(
                            binding.ivProfile,
                            it.photo,
                            ImageView.ScaleType.CENTER_CROP,
                            R.drawable.icn_no_profile
                        )

                        // Stores the new photo and thumbnail URLs in preferences and the user DB,
                        // so the rest of the app sees the new image.
                        ScoreApp.preference.userPhoto = profileImage.photo
                        ScoreApp.preference.userPhotoThumb = profileImage.thumb

                        viewModel.updateUserImageFromUserDB(profileImage.photo, profileImage.thumb)
                        activityViewModel.updateProfileImage(it.photo)
                    }
                    showLoadingDialog(false)
                }
                is UiState.Error -> {

                    Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                    showLoadingDialog(false)
                }
                else -> {}
            }
        }
    }


    //프로필 이미지 바꾸는 대화 상자 다른 곳 클릭하면 꺼짐
    private fun showDiaLogImageSelecting() {

        activity?.let {
            val alertDialogBuilder = AlertDialog.Builder(it, R.style.myDialogStyle)
                .setTitle(toResString(R.string.image_select))
                .setItems(R.array.camera_select) { di, which ->
                    when (which) {
                        // Item order follows R.array.camera_select: 0 opens the image-only gallery
                        // picker, 1 the camera and 2 deletes the profile image; other indices do
                        // nothing.
                        0 -> {
                            //갤러리
                            pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                        }
                        1 -> {
                            //카메라
                            cameraHelper.requestCamera()
                        }
                        2 -> {
                            viewModel.deleteProfile()
                        }
                    }
                    // Runs for every item picked, before any upload finishes. Only the cancel
                    // button leaves the activity result unset.
                    requestActivityResult()
                    di.dismiss()
                }
                .setNegativeButton(toResString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }

            val alertDialog = alertDialogBuilder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
        }
    }

}
