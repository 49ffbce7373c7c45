/*
 * Shows a grid of attached image files and keeps multipart upload parts for each image in the
 * adapter. Adding a list sets the column count, hands the paths to AttachImageAdapter, then builds
 * two sets of parts. uploadImagePath holds an original and a thumbnail part per image.
 * kakaoUploadImagePath and kakaoUploadImageGifPath hold the OCR parts. Every list is indexed like
 * adapter.datas, so removal and rotation, driven by the adapter's ItemChangeListener, edit the
 * same position in each.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.LayoutAttachImageBinding
import com.prinorio.util.CompressResult
import com.prinorio.util.GifCompress
import com.prinorio.util.ImageUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder

/**
 * 이미지를 첨부하는 View
 */
class AttachImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)  : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * onImageCountChange receives adapter.itemCount after a list is added or an image removed;
     * onRotateImage gets true when a rotation starts and false once rotateImage has rebuilt that
     * image's parts.
     */
    interface OnSizeChangeListener {
        fun onImageCountChange(cnt:Int)

        fun onRotateImage(ing:Boolean)
    }

    /**
     * Values for setImageList(list, type); only ATTACH_TYPE_PICK_SHARE changes behavior.
     */
    companion object {
        val ATTACH_TYPE_NORMAL: Int = 0
        val ATTACH_TYPE_PICK_SHARE: Int = 1
    }

    var binding: LayoutAttachImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_attach_image, this, true)

    /**
     *이미지 그리드 기본 컬럼 수.
     */
    val GRID_DEFAULT_SIZE: Int = 2

    /**
     * 이미지 그리드 최대 컬럼수
     */
    val GRID_MAX_SIZE: Int = 4

    var uploadImagePath: UploadImagePath = UploadImagePath()
    var sizeChangeListener: OnSizeChangeListener? = null

    /**
     * Field name for original-image parts; ATTACH_TYPE_PICK_SHARE switches it to "origin[]" and
     * nothing switches it back.
     */
    var multybodyImage = "attatch_image[]"

    /**
     * Per index, the Gif list holds a PNG re-encoding of the source and the other list the
     * compressed or sampled file; null where nothing was stored.
     */
    var kakaoUploadImageGifPath = arrayListOf<MultipartBody.Part?>()
    var kakaoUploadImagePath = arrayListOf<MultipartBody.Part?>()

    var adapter: AttachImageAdapter
    /**
     * This block must precede the next one, which attaches the adapter; Kotlin runs initializers
     * in declaration order.
     */
    init {
        adapter = AttachImageAdapter()
    }

    init {
        binding.rvAttachImage.layoutManager = GridLayoutManager(context, GRID_DEFAULT_SIZE)
        binding.rvAttachImage.adapter = adapter

        adapter.itemChangeListener = object : AttachImageAdapter.ItemChangeListener {
            override fun onRotateStart() {
                sizeChangeListener?.onRotateImage(true)
            }

            override fun remove(position: Int) {
                removeImage(position)
            }

            override fun rotate(position: Int) {
                rotateImage(position)
                sizeChangeListener?.onRotateImage(false)
            }
        }
    }

    /**
     * Rebuilds both OCR lists from adapter.datas. A null placeholder goes in at each index first,
     * so each callback can set its own slot whenever it runs.
     */
    private fun getKakaoOCRImage() {
        kakaoUploadImagePath.clear()
        kakaoUploadImageGifPath.clear()
        adapter.datas.forEachIndexed { index, imagePath ->
            kakaoUploadImagePath.add(index, null)
            kakaoUploadImageGifPath.add(index, null)
            val fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1)
            GifCompress(ScoreApp.applicationContext(), imagePath).compress(200,fileName, object : CompressResult {
                override fun onCompressSuccess(oriPath: String, thumbPath: String) {
                    val file = File(oriPath)
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val fileBody = MultipartBody.Part.createFormData("image", URLEncoder.encode(file.name, "utf-8"), requestBody)
                    kakaoUploadImagePath.set(index, fileBody)

                    // After compression succeeds, Glide also decodes the source and saves it as a
                    // PNG whose name appends ".png" to the full file name, so "a.gif" becomes
                    // "a.gif.png".
                    Glide.with(ScoreApp.applicationContext())
                        .asBitmap()
                        .load(imagePath)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1)
                                val fileNameWithoutExt = fileName.substringBeforeLast(".")
                                val file = ImageUtil.saveBitmapToFileCache(resource,ImageUtil.tempFileFolder,fileName + ".png","png")!!
                                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                val fileBody = MultipartBody.Part.createFormData("image", URLEncoder.encode(file.name, "utf-8"), requestBody)
                                kakaoUploadImageGifPath.set(index, fileBody)
                            }
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }

                // Only the sampled original is stored here; the PNG slot stays null, so the OCR
                // list falls back to this part.
                override fun onCompressFailed() {
                    val file = File(ImageUtil.imageSampling(imagePath))
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val fileBody = MultipartBody.Part.createFormData("image", URLEncoder.encode(file.name, "utf-8"), requestBody)
                    kakaoUploadImagePath.set(index, fileBody)
                }
            })


        }
    }

    /**
     * The position must exist in all four lists, which holds once setUploadImagePath and
     * getKakaoOCRImage have added their placeholders.
     */
    private fun removeImage(position: Int) {
        adapter.remove(position)
        // Removing the same position from the adapter and all upload lists keeps their indices
        // aligned.
        uploadImagePath.imagePathList.removeAt(position)
        uploadImagePath.thumbImagePathList.removeAt(position)
        kakaoUploadImagePath.removeAt(position)
        kakaoUploadImageGifPath.removeAt(position)
        sizeChangeListener?.onImageCountChange(adapter.itemCount)
    }

    /**
     * Re-samples the source to replace only this index in uploadImagePath, then rebuilds every OCR
     * part, because getKakaoOCRImage has no single-index form.
     */
    private fun rotateImage(position: Int) {
        val originPath = adapter.datas.get(position)

        val originFile = File(ImageUtil.imageSampling(originPath))
        uploadImagePath.imagePathList.set(position, ImageUtil.createMultyBody(originFile.path, multybodyImage)!!)

        val thumbFile = File(ImageUtil.imageSampling(originPath, 200))
        uploadImagePath.thumbImagePathList.set(position, ImageUtil.createMultyBody(thumbFile.path, "thumb[]")!!)
        getKakaoOCRImage()
    }

    /**
     * Leaves the OCR lists and temporary files; complete also deletes temporary files and clears
     * kakaoUploadImagePath.
     */
    fun clearImage() {
        adapter.clear()
        uploadImagePath.imagePathList.clear()
        uploadImagePath.thumbImagePathList.clear()
    }

    fun complete() {
        ImageUtil.deleteAllTempFile()
        adapter.clear()
        uploadImagePath.imagePathList.clear()
        uploadImagePath.thumbImagePathList.clear()
        kakaoUploadImagePath.clear()
    }

    /**
     * Takes the PNG part per index when present, else the kakaoUploadImagePath part: slots [A, B]
     * and [P, null] give [P, B]. An entry is null if neither callback has stored a part yet.
     */
    fun getImagePathListForOcrUpload(): ArrayList<MultipartBody.Part?> {
        val newList = arrayListOf<MultipartBody.Part?>()
        for(i in 0 until kakaoUploadImagePath.size){
            if(kakaoUploadImageGifPath[i]!=null) {
                newList.add(kakaoUploadImageGifPath[i])
            }else{
                newList.add(kakaoUploadImagePath[i])
            }
        }
        return newList
    }


    fun getSize(): Int {
        return adapter.datas.size
    }


    /**
     * 이미지 첨부 사이즈 변화 listener
     * @param listener 첨부 이미지 수가 변경된 경우 콜백으로 전달
     */
    fun setOnSizeChangeListener(listener: OnSizeChangeListener?) {
        sizeChangeListener = listener
    }

    /* 이미지파일 업로드를 위한 multy형식으로 경로 저장.. */
    private fun setUploadImagePath() {
        // Cleared because every image in adapter.datas is rebuilt, not only new ones; each index
        // gets a null placeholder that the callback replaces.
        uploadImagePath.imagePathList.clear()
        uploadImagePath.thumbImagePathList.clear()

        adapter.datas.forEachIndexed { index, imagePath ->
            uploadImagePath.imagePathList.add(index, null)
            uploadImagePath.thumbImagePathList.add(index, null)

            val fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1)
            GifCompress(ScoreApp.applicationContext(), imagePath).compress(200,fileName, object : CompressResult {
                override fun onCompressSuccess(oriPath: String, thumbPath: String) {
                    uploadImagePath.imagePathList.set(index, ImageUtil.createMultyBody(oriPath, multybodyImage)!!)
                    uploadImagePath.thumbImagePathList.set(index, ImageUtil.createMultyBody(thumbPath,"thumb[]")!!)
                }

                // On failure both parts come from ImageUtil.imageSampling of the source, the
                // thumbnail with 200 passed as the extra argument.
                override fun onCompressFailed() {
                    val file = File(ImageUtil.imageSampling(imagePath))
                    uploadImagePath.imagePathList.set(index, ImageUtil.createMultyBody(file.path, multybodyImage)!!)
                    val file2 = File(ImageUtil.imageSampling(imagePath, 200))
                    uploadImagePath.thumbImagePathList.set(index, ImageUtil.createMultyBody(file2.path,"thumb[]")!!)
                }
            })


        }
    }

    /**
     * Goes through the list overload, so grid columns, upload parts and the count callback are
     * handled there.
     */
    fun setImageList(path: String) {
        val paths: MutableList<String?> = arrayListOf()
        paths.add(path)
        adapter.add(path)

        setImageList(paths as ArrayList<String>)
    }

    /**
     * ATTACH_TYPE_PICK_SHARE sets the adapter type and field name before parts are built, so
     * original parts from this and later calls use "origin[]".
     */
    fun setImageList(list: ArrayList<String>, type:Int) {
        if(type == ATTACH_TYPE_NORMAL){
            //일반
        }else if(type== ATTACH_TYPE_PICK_SHARE){
            //픽공유새창
            adapter.setType(ATTACH_TYPE_PICK_SHARE)
            multybodyImage = "origin[]"
        }
        setImageList(list)
    }

    fun setImageList(list: ArrayList<String>) {
        // Columns follow the size of the list passed in: up to 2 gives 2, 3 or 4 give that many,
        // and more than 4 gives 4. For example, 3 images make 3 columns and 7 make 4.
        if(list.size <= GRID_DEFAULT_SIZE) {
            binding.rvAttachImage.layoutManager = GridLayoutManager(context, GRID_DEFAULT_SIZE)
        } else if(list.size > GRID_MAX_SIZE){
            binding.rvAttachImage.layoutManager = GridLayoutManager(context, GRID_MAX_SIZE)
        } else {
            binding.rvAttachImage.layoutManager = GridLayoutManager(context, list.size)
        }
        adapter.addAll(list)
        // Both builders run after addAll because they read adapter.datas; the count is reported
        // last.
        setUploadImagePath()
        getKakaoOCRImage()
        sizeChangeListener?.onImageCountChange(adapter.itemCount)
    }


}
