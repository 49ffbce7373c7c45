/*
 * Starts image cropping from a source Uri into a file in the app cache directory. The activity and
 * fragment entry points use uCrop on API 24 and above, and the soundcloud Crop library below that.
 * The result comes back through the caller's activity or fragment result callback. uCropImage
 * instead builds a uCrop intent for an ActivityResultLauncher. CROP_IMAGE and COMPRESS_TYPE
 * together set the output file names and the compression format.
 */
package com.prinorio.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.soundcloud.android.crop.Crop
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CropUtil {

    /**
     * CROP_IMAGE is the file-name prefix, and COMPRESS_TYPE is the extension. COMPRESS_TYPE also
     * selects the compression format in cropConfig.
     */
    var CROP_IMAGE = "cropImage"
    val CROP_TYPE_PNG = ".png"
    val CROP_TYPE_JPG = ".jpg"
    val COMPRESS_TYPE = ".jpg"

    /**
     * Chooses the compression format from COMPRESS_TYPE; ".jpg" and any unknown value give JPEG.
     * Sets a 1:1 aspect ratio and enables free-style cropping on the options passed to uCrop.
     */
    private fun cropConfig(uCrop: UCrop, activity: Activity): UCrop {
        val cropOption = UCrop.Options().apply {
            when (COMPRESS_TYPE) {
                CROP_TYPE_PNG -> setCompressionFormat(Bitmap.CompressFormat.PNG)
                CROP_TYPE_JPG -> setCompressionFormat(Bitmap.CompressFormat.JPEG)
                else -> setCompressionFormat(Bitmap.CompressFormat.JPEG)
            }
        }
        val crop = uCrop.withAspectRatio(1f, 1f)
        cropOption.setFreeStyleCropEnabled(true)
        return crop.withOptions(cropOption)
    }


    /**
     * Options for the launcher path: quality 90, free-style cropping off, and white status and
     * tool bars. The toolbar title comes from string resources. ScoreApp's application context
     * must be available when this is called.
     */
    private fun getUCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            setCompressionQuality(90)
            setHideBottomControls(false)
            setFreeStyleCropEnabled(false)

            setStatusBarColor(
                ContextCompat.getColor(
                    ScoreApp.applicationContext(),
                    R.color.white
                )
            )
            setToolbarColor(
                ContextCompat.getColor(
                    ScoreApp.applicationContext(),
                    R.color.white
                )
            )
            setToolbarTitle(ScoreApp.applicationContext().getString(R.string.crop_picture_title))
        }
    }

    /**
     * Creates the cache/image folder if it is missing. The file name uses an HHmmss prefix;
     * createTempFile appends a unique suffix, so two calls within the same second do not clash.
     * Returns null if the file cannot be created.
     */
    fun createImageFile(): File? {
        val imageStorage = File(ScoreApp.applicationContext().cacheDir, "image")
        if (!imageStorage.exists()) {
            imageStorage.mkdirs()
        }
        val timeStamp: String = SimpleDateFormat("HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "ScoreCenter_%s".format(timeStamp)

        return try {
            File.createTempFile(imageFileName, ".jpg", imageStorage)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Adding the current millisecond timestamp gives each crop its own output file in the
     * activity's cache directory.
     */
    fun crop(uri: Uri, activity: Activity) {
        val filename = CROP_IMAGE + System.currentTimeMillis() + COMPRESS_TYPE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val sourceFile = Uri.fromFile(File(activity.cacheDir, filename))
            val crop = UCrop.of(uri, sourceFile)
            cropConfig(crop, activity).start(activity)
        } else {
            Crop.of(uri, Uri.fromFile(File(activity.cacheDir, filename))).asSquare()
                .start(activity)
        }
    }

    /**
     * Does nothing when the Uri is null or the temp file cannot be created. Otherwise the temp
     * file's generated name becomes the output file under cacheDir. Output is square and capped at
     * 1000x1000 pixels.
     */
    fun uCropImage(originUri: Uri?, cropPictureLauncher: ActivityResultLauncher<Intent>) {
        originUri?.let {
            createImageFile()?.let { file ->
                file.name?.let { name ->
                    val cropIntent = UCrop.of(
                        originUri,
                        Uri.fromFile(File(ScoreApp.applicationContext().cacheDir, name))
                    )
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(1000, 1000)
                        .withOptions(getUCropOptions())
                        .getIntent(ScoreApp.applicationContext())

                    cropPictureLauncher.launch(cropIntent)
                }
            }
        }
    }

    /**
     * Routes the crop result to the fragment. requireActivity throws if the fragment is not
     * attached. Below API 24, the request code is Crop.REQUEST_CROP.
     */
    fun crop(uri: Uri, fragment: Fragment) {
        val filename = CROP_IMAGE + System.currentTimeMillis() + COMPRESS_TYPE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val sourceFile = Uri.fromFile(File(fragment.requireActivity().cacheDir, filename))
            val crop = UCrop.of(uri, sourceFile)
            cropConfig(crop, fragment.requireActivity()).start(fragment.requireActivity(), fragment)
        } else {
            val crop = Crop.of(uri, Uri.fromFile(File(fragment.requireActivity().cacheDir, filename)))
                .asSquare()
            fragment.startActivityForResult(crop.getIntent(fragment.requireActivity()), Crop.REQUEST_CROP)
        }
    }

    /**
     * Deletes only the file named CROP_IMAGE plus COMPRESS_TYPE, with no timestamp, if it exists.
     */
    fun deleteCacheFile(activity: Activity) {
        // 진행 중이던 Crop Photo 제거
        val filename = CROP_IMAGE + COMPRESS_TYPE
        val cropFile = File(activity.cacheDir, filename)
        if (cropFile.exists()) {
            cropFile.delete()
        }
    }

}
