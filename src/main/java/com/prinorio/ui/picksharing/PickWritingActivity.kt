/*
 * Shows a screen where the user writes text for a pick-share post with images passed in by intent,
 * then submits it. onCreate reads the "pick_list" and "calculator" extras, turns each image URI
 * into a file path and hands the paths to AttachImageView. The finish menu item checks the text,
 * may run an OCR request on the attached image first, and then registerPick sends the text, the
 * upload paths and any OCR words as JSON. The isCalculator flag decides whether the temporary
 * receipt image is deleted on back, on a successful post, or on one activity result.
 */
package com.prinorio.ui.picksharing

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.prinorio.R
import com.prinorio.base.BaseAdActivity
import com.prinorio.base.ScoreApp
import com.prinorio.custom.view.AttachImageView
import com.prinorio.databinding.ActivityPickWritingBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.GalleryCameraModel
import com.prinorio.network.repository.CheerRepository
import com.prinorio.network.repository.CommonRepository
import com.prinorio.util.ImageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickWritingActivity : BaseAdActivity() {
    private val TAG = this::class.java.simpleName
    private lateinit var binding: ActivityPickWritingBinding
    /**
     * Set in onCreate before setImagePathList reads it; a missing extra gives an empty list, not
     * null.
     */
    private lateinit var pickItems: ArrayList<GalleryCameraModel>
    /**
     * True only when the caller passed "calculator"; every cleanup call checks it.
     */
    private var isCalculator: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_writing)
        intent?.apply {
            pickItems = getParcelableArrayListExtra("pick_list") ?: arrayListOf()
            isCalculator = getBooleanExtra("calculator", false)
        }
        initToolbar()
        setImagePathList(pickItems)
        FBUtil.createPVEventData(applicationContext, "픽공유_픽작성")
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.menuFinish -> {
                // Blank text shows a toast and returns true, so the tap is handled but nothing is
                // sent.
                if (binding.pickImageContent.text.isNullOrEmpty()) {
                    Toast.makeText(this, R.string.writing_text, Toast.LENGTH_LONG).show()
                    return true
                }
                // OCR runs only when the attach view has an OCR upload path and the preference
                // allows it; otherwise the post is sent with empty filter words.
                if (!binding.attachImageView.kakaoUploadImagePath.isEmpty() && ScoreApp.getPreference().isRequestKakaoOCR()) {
                    requestKakaoOCR(binding.pickImageContent.text.toString())
                } else {
                    registerPick(binding.pickImageContent.text.toString(), "")
                }
                return true
            }
            else -> {
                // Unhandled items return false so the default menu handling still applies.
                return false
            }
        }
    }

    override fun onBackPressed() { // 이 부분이 뒤로가기 버튼하고 제스처 뷰백
        // super runs first and may finish the activity, but the cleanup below still runs in the
        // same call.
        super.onBackPressed()
        removeInfoAtBetCalculate()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_finish, menu)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleanup here needs all three conditions: an OK result, request code 4147 and Android Q
        // or later.
        if (resultCode == RESULT_OK && requestCode == 4147 &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            removeInfoAtBetCalculate()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.pickWritingToolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowCustomEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_action_white_back)
            supportActionBar!!.setTitle(R.string.writing_content_title)
        }
    }

    private fun setImagePathList(uriList: ArrayList<GalleryCameraModel>) {
        val pathList = arrayListOf<String>()
        for (media in uriList) {
            var realPath = getRealPathFromURI(media.uri)
            // When the media store gives no DATA path, the URI's own path is tried; entries with
            // neither are dropped.
            if (realPath.isEmpty()) {
                realPath = media.uri.path ?: ""
            }
            if (realPath.isNotEmpty()) {
                pathList.add(realPath)
            }
        }
        // The toast only warns; an empty list is still passed to the attach view.
        if (pathList.isEmpty()) {
            Toast.makeText(this, R.string.not_found_image, Toast.LENGTH_LONG).show()
        }
        binding.attachImageView.setImageList(pathList, AttachImageView.ATTACH_TYPE_PICK_SHARE)
    }

    private fun getRealPathFromURI(contentUri: Uri): String {
        val contentUris = contentUri
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = contentResolver.query(contentUris, proj, null, null, null)
        var path: String = ""
        if (cursor != null) {
            try {
                // Every row overwrites path, so the last row's value wins; no rows or a null
                // cursor give "".
                while (cursor.moveToNext()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    path = cursor.getString(columnIndex) ?: ""
                }
            } finally {
                cursor.close()
            }
        }
        return path
    }

    private fun requestKakaoOCR(content: String) {
        // The dialog is hidden in both callbacks before registerPick shows it again for the
        // upload.
        showLoadingDialog(true)
        disposables.add(CheerRepository().getOCRObservable(binding.attachImageView)
                .subscribe({ kakaoOcrResponse ->
                    val ocrWords = arrayListOf<String>()
                    // Flattens every result's words into one list and drops blank ones, e.g.
                    // ["AB", " ", "12"] and ["X"] give ["AB", "12", "X"].
                    kakaoOcrResponse?.result?.let { result ->
                        for (itKakaoResult in result) {
                            itKakaoResult.recognition_words?.let { words ->
                                val ocrResult = mutableListOf<String>().apply {
                                    words.forEach { word ->
                                        if (word.trim().isNotEmpty()) {
                                            add(word)
                                        }
                                    }
                                }
                                ocrWords.addAll(ocrResult)
                            }
                        }
                    }
                    // Stays "" when no words survive, so the post is sent the same way as the path
                    // without OCR.
                    var json = ""
                    if (ocrWords.isNotEmpty()) {
                        Gson().toJson(ocrWords).also { ocrJson-> json = ocrJson }.let { Log.d(TAG, "kch requestKakaoOCR() json : $it") }
                    }
                    showLoadingDialog(false)
                    registerPick(content, json)
                }, { throwable ->
                    throwable?.printStackTrace()
                    showLoadingDialog(false)
                    // An OCR error still posts with empty filter words, so OCR never blocks
                    // posting.
                    registerPick(content, "")
                })
        )
    }

    private fun registerPick(content: String, filterWords: String) {
        showLoadingDialog(true)
        // The upload is tracked in disposables; it runs on the io scheduler and its results come
        // back on the main thread.
        disposables.add(
                CommonRepository().registerPickSharing(content,
                        binding.attachImageView.uploadImagePath.imagePathList,
                        binding.attachImageView.uploadImagePath.thumbImagePathList,
                        filterWords
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.isSuccess()) {
                                // On success the temp receipt is cleaned up, the attach view is
                                // completed, and RESULT_OK is returned to the caller before
                                // finishing.
                                Toast.makeText(this, "${response.message}", Toast.LENGTH_LONG).show()
                                removeInfoAtBetCalculate()
                                binding.attachImageView.complete()
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                // On a failed response the screen stays open with the text intact,
                                // so the user can submit again.
                                Toast.makeText(this, "${response.message}", Toast.LENGTH_LONG).show()
                                Log.e(TAG, "response fail code : ${response.code} msg : ${response.message}")
                            }
                            showLoadingDialog(false)
                        }, { t ->
                            t.printStackTrace()
                            // A thrown error only hides the dialog; no toast is shown.
                            showLoadingDialog(false)
                        })
        )
    }

    private fun removeInfoAtBetCalculate() {
        if (isCalculator) { // 베팅 계산기로부터 넘어온 데이터라면
            // Deletes by the fixed name "temp_receipt.jpg", and only for posts opened from the
            // calculator.
            ImageUtil.deleteImage(this, "temp_receipt.jpg")
        }
    }
}
