/*
 * Screen where the user writes a shared pick for a game that has not started yet. onCreate reads
 * the pick list, game fields, betting info and rate from the launching intent, shows the cached
 * receipt image and lets the user attach one extra image from the camera or the photo picker. The
 * finish menu item checks authentication, fills empty text with a default chosen by rate, and may
 * send the attached image to Kakao OCR before calling the view model's registerPick. subscribe()
 * reacts to the view model's state: on success it clears the attach views and returns RESULT_OK,
 * and on error it shows a dialog. The receipt file in cacheDir/receipt is read by getPathList and
 * deleted by removeInfoAtBetCalculate, but only when the screen was opened with the calculator
 * flag.
 */
package com.prinorio.ui.main.freepick.pickshare

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.AttachImageView
import com.prinorio.data.source.remote.KakaoRemoteDataSourceImpl
import com.prinorio.databinding.ActivityPickWritingBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.helper.CameraHelper
import com.prinorio.helper.PermissionHelper
import com.prinorio.model.GalleryCameraModel
import com.prinorio.network.respone.KakaoOcrResult
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CustomAnimationUtil
import com.prinorio.util.ImagePickUtil

import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody

import java.io.File

import kotlin.io.deleteRecursively

@AndroidEntryPoint
class PickWritingActivity : Hilt_PickWritingActivity() {

    private val TAG = "PickWritingActivity"

    /**
     * The first access calls setContentView, so the layout is inflated the first time binding is
     * used, which is in onCreate after super.onCreate.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityPickWritingBinding>(this, R.layout.activity_pick_writing) }
    private val viewModel: PickWriteViewModel by viewModels()

    private lateinit var pickItems: ArrayList<GalleryCameraModel>
    /**
     * Registered in a property initializer, so the launcher exists before the activity starts.
     * When checkMineType returns true the type is treated as unsupported, and when checkFileSize
     * returns true the file is treated as too large. Either case ends the selection with a toast
     * and changes no image.
     */
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                if (ImagePickUtil.checkMineType(uri, this)) {
                    Toast.makeText(this, R.string.error_unsupported_file_type, Toast.LENGTH_SHORT).show()
                    return@registerForActivityResult
                } else {
                    if (ImagePickUtil.checkFileSize(uri, this)) {
                        Toast.makeText(this, R.string.msg_file_size_limit_exceeded, Toast.LENGTH_SHORT).show()
                        return@registerForActivityResult
                    }
                    // An unknown file name becomes an empty string, and the image is still
                    // attached.
                    val fileName = ImagePickUtil.getFileNameFromUri(uri, this) ?: ""
                    setImg(fileName, uri)
                }

            } else {
                Log.d(TAG, "No media selected")
            }
        }

    /**
     * Epoch millis compared with the current time in registerPick. With the default 0,
     * registration is always refused, because 0 is not after now.
     */
    private var gameDate = 0L
    private var gameYear = ""
    private var gameRound = ""

    /**
     * Selects the default text in checkContents when the user leaves the content empty.
     */
    private var rate = 0.00
    private var battingInfo = ""
    private var battingPrice = ""
    private var gameCount = 0
    private lateinit var rateItem: ArrayList<GalleryCameraModel>
    /**
     * When false, removeInfoAtBetCalculate leaves the cached receipt file in place.
     */
    private var isCalculator = false

    private lateinit var cameraHelper: CameraHelper
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Time of the last accepted menu click, used for a 3-second throttle in onOptionsItemSelected.
     */
    private var lastClickTime: Long = 0L

    override fun getStatusBarInsetTargetView(): View {
        return binding.pickWritingToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the view model add its subscriptions to the activity's disposable container.
        viewModel.disposables = disposables

        binding.apply {
            viewModel = this@PickWritingActivity.viewModel
            lifecycleOwner = this@PickWritingActivity

            // The toggle only forwards its checked state to the view model as the public flag.
            openBtn.setOnCheckedChangeListener { _, isChecked ->
                this@PickWritingActivity.viewModel.setPublic(isChecked)
            }
        }

        // bundle data init
        intent?.let {
            // Both lists read the same extra but are separate instances. pickItems is later
            // cleared and refilled by setImg.
            rateItem = it.getParcelableArrayListExtra("pick_list") ?: arrayListOf()
            pickItems = it.getParcelableArrayListExtra("pick_list") ?: arrayListOf()
            gameDate = it.getLongExtra("game_date", 0L)
            gameYear = it.getStringExtra("game_year") ?: ""
            gameRound = it.getStringExtra("game_round") ?: ""
            battingInfo = it.getStringExtra("batting_Info") ?: ""
            battingPrice = it.getStringExtra("batting_price") ?: ""
            gameCount = it.getIntExtra("gameCount", 0)
            rate = it.getDoubleExtra("rate", 0.00)
            isCalculator = it.getBooleanExtra("calculator", false)
        }

        initToolbar()
        val pathList = getPathList()
        binding.attachReceiptImageView.setImageList(
            pathList, AttachImageView.ATTACH_TYPE_PICK_SHARE
        )

        // Adding an image first goes through the permission helper, whose granted callback opens
        // the selection dialog. Adding also hides the guide popup.
        binding.pickWritingAttachBtn.setOnAddListener {
            permissionHelper.storagePermissionCallback()
            binding.layoutGuidePopup.visibility = View.GONE
        }
        binding.pickWritingAttachBtn.setOnCancelListener { binding.attachImageView.clearImage() }
        // The camera result arrives as a cropped Uri with no file name, so setImg receives an
        // empty name.
        cameraHelper = CameraHelper(this) { cropUri ->
            setImg("", cropUri)
        }
        permissionHelper = PermissionHelper(this) {
            showImageSelectDialog()
        }
        showGuidePopup()
        setHint()
        subscribe()
        FBUtil.createPVEventData(applicationContext, "픽공유_픽작성")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_finish, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Clicks closer than 3000 ms to the last accepted one are consumed without action. For
        // example, an accepted click at 1000 followed by one at 3500 (gap 2500) is ignored, while
        // one at 4000 is handled. This also applies to the home button.
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < 3000) return true
        lastClickTime = clickTime
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menuFinish -> {
                // Only users who are not authenticated while certification is enabled are stopped
                // here and offered the certification screen.
                if (!ScoreApp.preference.isAuthenticate && ScoreApp.preference.isEnabledCertified) {
                    showConfirmDialog(
                        context = this,
                        message = this.getString(R.string.msg_auth_needed_for_access),
                        positiveListener = { _, _ -> ActivityUtil.startCertifiedActivity(this) }
                    )
                    return true
                }

                var contents = binding.pickImageContent.text.toString()

                val text = binding.pickImageContent.text
                // Empty content is replaced with a rate-based default, so registration never sends
                // blank text.
                if (text == null || text.isEmpty()) contents = checkContents()

                // 카카오 OCR 적용시
                if (binding.attachImageView.kakaoUploadImagePath.isNotEmpty()
                    && ScoreApp.preference.isRequestKakaoOCR
                ) {
                    // Registration then happens inside the OCR callbacks, so the method returns
                    // here to avoid registering twice.
                    requestKakaoOCR(contents)
                    return true
                }
                registerPick(contents)
            }
            else -> return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled. Request code 4147 on Android Q and above removes
        // the cached receipt.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 4147 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            removeInfoAtBetCalculate()
        }
    }

    private fun subscribe() {
        // Success finishes the screen. Error shows the message and rebuilds the options menu.
        // Loading and other states are ignored here.
        viewModel.state.observe(this) {
            when (it) {
                is UiState.Success -> {
                    completeRegister()
                }
                is UiState.Error -> {
                    showErrorDialog(it.msg)
                    invalidateOptionsMenu()
                }
                else -> {

                }
            }
        }

        viewModel.isLoading.observe(this) {
            showLoadingDialog(it)
        }

        // A false value clears the stored authentication flag, so the next finish click is stopped
        // by the check in onOptionsItemSelected.
        viewModel.authenticate.observe(this) { isAuthenticated ->
            showLoadingDialog(false)
            if (isAuthenticated) return@observe
            // 사용자 인증 실패 했을 때
            ScoreApp.preference.isAuthenticate = false
            showConfirmDialog(
                context = this,
                message = getString(R.string.msg_auth_needed_for_access),
                positiveListener = { _, _ -> ActivityUtil.startCertifiedActivity(this) }
            )
        }
    }

    private fun requestKakaoOCR(contents: String) {
        showLoadingDialog(true)
        val selectedImages = ArrayList<Any?>()
        // For each index, the GIF entry is used when it is non-null, otherwise the regular entry.
        // filterIsInstance then keeps only MultipartBody.Part items, so nulls and other types are
        // not sent.
        for (i in 0 until binding.attachImageView.kakaoUploadImagePath.size) {
            if (binding.attachImageView.kakaoUploadImageGifPath[i] != null)
                selectedImages.add(binding.attachImageView.kakaoUploadImageGifPath[i])
            else
                selectedImages.add(binding.attachImageView.kakaoUploadImagePath[i])
        }

        disposables.add(
            KakaoRemoteDataSourceImpl(
                NetworkModule.provideKakaoRetrofitService(NetworkModule.provideKakaoRetrofit())
            ).getOCRObservable(selectedImages.filterIsInstance<MultipartBody.Part>())
                .subscribe(
                    { ocrResult: KakaoOcrResult? ->
                        var recognizedString: String? = ocrResult?.recognition_words?.let { words ->
                            words.toMutableList().apply {
                                // Removes words that become empty after trimming whitespace and
                                // control characters. For example, ["  ", "abc"] becomes ["abc"],
                                // which is sent as the JSON ["abc"]. If every word is blank, an
                                // empty string is sent, and a null result sends null.
                                removeAll { it.trim { c -> c <= ' ' }.isEmpty() }
                            }
                        }?.run {
                            if (isEmpty())
                                ""
                            else
                                Gson().toJson(this)
                        }
                        showLoadingDialog(false)
                        registerPick(contents, recognizedString)
                    },
                    {
                        // An OCR failure still registers the pick, just without recognized words.
                        it?.printStackTrace()
                        showLoadingDialog(false)
                        registerPick(contents)
                    }
                )
        )
    }

    private fun removeInfoAtBetCalculate() {
        if (!isCalculator) return

        val folder = File(cacheDir, "receipt")
        val imageFile = File(folder, "temp_receipt.jpg")
        if (imageFile.exists()) {
            // On a plain file, deleteRecursively deletes just that file and returns whether it
            // succeeded.
            if (imageFile.deleteRecursively())
                Log.e(TAG, "folder Deleted :" + imageFile)
            else
                Log.e(TAG, "file not Deleted :" + imageFile)
        }
    }

    private fun registerPick(contents: String, words: String? = null) {
        // Guards against registering once the game time has passed. The screen shows a toast and
        // closes instead of sending.
        if (gameDate <= System.currentTimeMillis()) {
            //방어 코드
            showToast(R.string.calculate_not_pregame_msg.toResString())
            finish()
            return
        }

        val images = binding.attachImageView.uploadImagePath.imagePathList
        val thumbImages = binding.attachImageView.uploadImagePath.thumbImagePathList
        viewModel.registerPick(
            gameYear,
            gameRound,
            battingInfo,
            battingPrice,
            contents, words, images, thumbImages
        )
    }

    /**
     * Deletes the receipt, completes both attach views and clears the upload path lists before
     * reporting RESULT_OK to the caller.
     */
    private fun completeRegister() {
        removeInfoAtBetCalculate()
        binding.attachReceiptImageView.complete()
        binding.attachImageView.complete()
        binding.attachImageView.uploadImagePath.imagePathList.clear()
        binding.attachImageView.uploadImagePath.thumbImagePathList.clear()

        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setHint() {
        // The game count is placed directly before the hint text, so a count of 3 gives "3"
        // followed by the resource string.
        binding.pickImageContent.hint =
            "${gameCount}${R.string.pick_write_hint.toResString()}"
    }

    private fun initToolbar() {
        setSupportActionBar(binding.pickWritingToolbar)
        supportActionBar?.let {
            it.setDisplayShowCustomEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            it.setTitle(R.string.writing_content_title)
        }
    }

    private fun setImg(fileName: String, uri: Uri) {
        // Clearing first keeps at most one picked item, so a new image replaces the previous one.
        pickItems.clear()

        pickItems.add(
            GalleryCameraModel(
                uri = uri,
                fileName = fileName
            )
        )
        binding.pickWritingAttachBtn.setFileName(pickItems.firstOrNull()?.fileName)

        val paths = ArrayList<String>()

        // If the Uri cannot be copied to a file, paths stays empty and the attach view receives an
        // empty list.
        ImagePickUtil.uriToFile(uri, this)?.let {
            paths.add(it.absolutePath)
        }

        binding.attachImageView.setImageList(
            paths, AttachImageView.ATTACH_TYPE_PICK_SHARE
        )
    }

    private fun showGuidePopup() {
        // The preference is overwritten with "pick_write" rather than appended to, so the popup
        // shows once until another value replaces it. When shown, a tap fades it out.
        if (ScoreApp.preference.guidePopup.contains("pick_write")) {
            binding.layoutGuidePopup.visibility = View.GONE
        } else {
            ScoreApp.preference.guidePopup = "pick_write"
            binding.layoutGuidePopup.setOnClickListener { CustomAnimationUtil.fadeOutAndGone(it) }
        }
    }

    /**
     * Creates the receipt folder if it is missing. A toast appears when the cached receipt image
     * is absent.
     */
    private fun getPathList(): ArrayList<String> {
        val pathList: ArrayList<String> = arrayListOf()
        val folder = File(cacheDir, "receipt").also {
            if (!it.exists()) it.mkdirs()
        }
        val receiptFile = File(folder, "temp_receipt.jpg")
        if (receiptFile.exists()) {
            pathList.add(receiptFile.path)
        }

        if (pathList.isEmpty()) {
            Toast.makeText(this, R.string.not_found_image, Toast.LENGTH_LONG).show()
        }

        return pathList
    }

    private fun showImageSelectDialog() {
        // Completes the attach view before offering camera or gallery. Each option dismisses the
        // dialog before launching, and its exceptions are only printed.
        binding.attachImageView.complete()

        val dialog = Dialog(this)
        val view: View = LayoutInflater.from(this).inflate(
            R.layout.layout_dlg_attach_options_send_cheer, null, false
        )

        val llCamera = view.findViewById<View>(R.id.ll_option_item_camera_cheer)
        val llGallery = view.findViewById<View>(R.id.ll_option_item_gallery_cheer)

        llCamera.setOnClickListener {
            try {
                dialog.dismiss()
                cameraHelper.requestCamera()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        llGallery.setOnClickListener {
            try {
                dialog.dismiss()
                pickMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Back always asks for confirmation. Confirming removes the calculator receipt and closes the
     * screen without a result.
     */
    override fun onBackPressed() {
        showConfirmDialog(
            context = this,
            message = "작성중인 글이 있습니다. 취소하시겠습니까?",
            positiveListener = { _, _ ->
                removeInfoAtBetCalculate()
                finish()
            },
            negativeListener = { di, _ -> di.dismiss() }
        )
    }

    private fun checkContents(): String {
        // Bands are upper-inclusive: a rate of 5.0 gives text1, 7.5 gives text2, 15 gives text3
        // and 25 gives text4.
        return if (rate <= 5.0) R.string.pick_write_empty_text1.toResString()
        else if (rate <= 10.0) R.string.pick_write_empty_text2.toResString()
        else if (rate <= 20.0) R.string.pick_write_empty_text3.toResString()
        else R.string.pick_write_empty_text4.toResString()
    }

}
