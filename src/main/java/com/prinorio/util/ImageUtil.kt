/*
 * Manages image files for the app: a private temp folder under the app's external files directory,
 * gallery inserts and deletes through MediaStore, screen captures, camera permission checks,
 * downscaling with EXIF rotation, and multipart upload parts. setTempFileFolder must run before
 * any method that reads tempFileFolder, since that lateinit property throws on access until it is
 * set. Gallery reads are copied into the temp folder so imageSampling and createMultyBody can work
 * on plain file paths, and imageSampling writes its output back into that same folder through
 * saveBitmapToFileCache. On Android Q and later, gallery writes go through MediaStore with
 * IS_PENDING set until the bytes are written. Older versions write straight to a folder under
 * public DCIM and broadcast a media scan.
 */
package com.prinorio.util

import android.Manifest
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.model.GalleryCameraModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

object ImageUtil {

    private val TAG = ImageUtil::class.java.simpleName

    //Temp folder and file name
    private val folderName = "scorecenter_capture"
    /**
     * Appended to the package name in getTempPathUri to form the FileProvider authority, which
     * must match a declared provider or getUriForFile throws.
     */
    private const val FILE_PROVIDER = ".fileprovider"

    /**
     * Fixed name of the camera output file. getTempPathUri hands out a URI for it and
     * deleteTempFile removes it, so each capture replaces the previous one.
     */
    const val TEMP_FILE_NAME = "capture.jpg"
    /**
     * Default target edge in pixels for imageSampling, and the divisor for its decode sample size.
     */
    const val IMAGE_WIDTH = 600

    /**
     * Absolute path ending in a slash, set only by setTempFileFolder. The trailing slash matters
     * because saveBitmapToFileCache joins directory and file name by plain string concatenation.
     */
    lateinit var tempFileFolder : String

    var cacheFilePath = ""


    const val RECEIPT_PATH = "receipt"
    const val RECEIPT_IMG_NAME = "temp_receipt"
    const val RECEIPT_IMG_OTHER_NAME = "other_temp_receipt"


    /**
     * Request code passed to startIntentSenderForResult in deleteImage, so a result handler can
     * tell the delete consent result apart from other results.
     */
    const val DELETE_PERMISSION_REQUEST = 0x1033

    /**
     * Removes the whole temp folder including the folder itself; methods that call makeFolder
     * recreate it later.
     */
    fun deleteTempFolder() {
        deleteRecursive(File(tempFileFolder))
    }

    /**
     * Depth-first: children go before their parent because File.delete fails on a non-empty
     * directory. A null listFiles result is treated as having no children.
     */
    private fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory)
        for (child in fileOrDirectory.listFiles() ?: emptyArray()) deleteRecursive(child)

        fileOrDirectory.delete()
    }

    /**
     * Ensures the temp folder exists, then wraps capture.jpg in a content URI from the app's
     * FileProvider, so access can be granted to another app without exposing a file path.
     */
    fun getTempPathUri(activity: Activity): Uri {

        makeFolder(tempFileFolder)

        return FileProvider.getUriForFile(activity,
            "com.prinorio$FILE_PROVIDER",
            File(tempFileFolder, TEMP_FILE_NAME))
    }

    /**
     * Chooses the save path by API level. On Q and later the bytes go through MediaStore and
     * fileType becomes a MIME type, e.g. "png" gives image/png. On older versions the bytes go to
     * a file under DCIM, and a scanner broadcast with that file URI lets the gallery index it.
     * Either way the URI of the saved image is returned.
     */
    @Throws(IOException::class)
    fun insertContent(context: Context, bytes: ByteArray, fileName: String, fileType: String) = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        insertContentToCurrentVersion(context, bytes, fileName,"image/$fileType")
    else
        insertContentToLegacyVersion(bytes, fileName).also {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it))
        }

    /**
     * Builds DCIM/scorecenter_capture/<fileName> and creates the folder if it is absent. A failed
     * mkdirs is only logged, so the failure shows up later when the file is written.
     */
    private fun getPhotoFilePath(fileName: String): File {
        val rootDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folderName)

        if(!rootDir.exists() && !rootDir.mkdirs()) {
            Log.d(TAG, "File creation failed")
        }

        val file = File(rootDir.path + File.separator + fileName)
        val uriPathHelper = file.asRequestBody("image/*".toMediaTypeOrNull())
        return file
    }

    /**
     * Inserts a pending row, writes the bytes through a file descriptor, then clears IS_PENDING so
     * the image becomes visible only once complete. insert and openFileDescriptor are
     * force-unwrapped, so a null from either throws NullPointerException to the caller.
     */
    private fun insertContentToCurrentVersion(context: Context, bytes: ByteArray, filename: String, fileType: String): Uri {

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, fileType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val uri = context.contentResolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues)!!

        context.contentResolver.openFileDescriptor(uri, "w")!!.use {
            FileOutputStream(it.fileDescriptor).use { stream ->
                stream.write(bytes)
                stream.flush()
            }
        }

        // Cleared so the update below sends only IS_PENDING and does not re-send the name and MIME
        // type.
        contentValues.clear()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)
        }

        return uri
    }

    /**
     * Writes the bytes directly into the public DCIM folder and returns a file URI, which
     * insertContent passes to the media scanner broadcast.
     */
    private fun insertContentToLegacyVersion(bytes: ByteArray, filename: String): Uri {
        val imageFile = getPhotoFilePath(filename)

        FileOutputStream(imageFile).use {
            it.write(bytes)
            it.flush()
        }

        return imageFile.toUri()
    }

    /**
     * Same pending-insert sequence as insertContentToCurrentVersion, but the bitmap is compressed
     * to JPEG at quality 100 straight into the descriptor. Here fileType is stored as given, so it
     * must already be a full MIME type. Below Q no pending flag is set and the row goes to
     * EXTERNAL_CONTENT_URI.
     */
    fun insertImage(context: Context, bitmap: Bitmap, filename: String, fileType: String): Uri {

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, fileType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val uri = context.contentResolver.insert(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues)!!

        context.contentResolver.openFileDescriptor(uri, "w")!!.use {
            FileOutputStream(it.fileDescriptor).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }

        contentValues.clear()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)
        }

        return uri
    }

    /**
     * Copies the window's decor view from its drawing cache into a JPEG in the temp folder, named
     * by a yyyyMMdd_HHmmss timestamp, and returns its file URI. Two captures within the same
     * second share a name, so the later one overwrites the earlier. Any exception is printed and
     * null is returned, so callers must handle a null URI.
     */
    fun captureScreen(activity: Activity): Uri? {
        var uri : Uri? = null

        try {

            // Date 포멧변경 가능
            val format = SimpleDateFormat("yyyyMMdd_HHmmss")
            val date = Date()
            val fileName = format.format(date)
            val captureFile = "$tempFileFolder/$fileName" + ".jpg"

            // The folder may have been removed by deleteTempFolder, so it is recreated before
            // writing.
            makeFolder(tempFileFolder)

            //View 객체를 생성하고 값을 대입
            val view = activity.window.decorView

            //캐시를 허용 한다.
            view.isDrawingCacheEnabled = true

            //캐시를 가져온다.
            val bitmap = Bitmap.createBitmap(view.drawingCache)

            //캐시 기능 지움 (지우지 않으면 다른 화면을 캡쳐 할 경우 위에 캡쳐된 이미지가 계속 나옴)
            view.isDrawingCacheEnabled = false

            //캐쉬를 파일로 저장해줌.
            val file = File(captureFile)
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            uri = file.toUri()

            Log.v(ScreenUtils.TAG, "captureScreen() : uri : $uri  |  path : ${file.absolutePath}")
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return uri
    }

    /**
     * Starts the camera at once when CAMERA is already granted. Otherwise it asks through
     * TedPermission, which starts the camera from its granted callback, so
     * ActivityUtil.startCamera runs at most once per call. The fragment, when given, is passed on
     * to startCamera.
     */
    fun checkCameraPermission(activity: Activity, fragment: Fragment? = null){
        Log.e("AllCheerViewModel", "Build.VERSION_CODES.M")
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 사용권한 존재
            Log.v("AllCheerViewModel", "cameraPermission.PERMISSION_GRANTED")
            ActivityUtil.startCamera(activity, fragment)
        } else {
            // 사용권한 없음
            Log.v("AllCheerViewModel", "cameraPermission.PERMISSION_DENIED")
            resuestCameraPermission(activity, fragment)
        }
    }

    /**
     * TedPermission shows the rationale message before asking, and the settings message after a
     * refusal. A denial only shows a toast and does not start the camera. Exceptions raised while
     * building or checking the request are printed and swallowed.
     */
    private fun resuestCameraPermission(activity: Activity, fragment: Fragment? = null) {

        try {
            TedPermission.create()
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(activity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                        ActivityUtil.startCamera(activity, fragment)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(activity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    }
                })
                .setRationaleMessage(R.string.request_camera_permission_msg)
                .setDeniedMessage(R.string.permission_setting_msg)
                .setPermissions(Manifest.permission.CAMERA)
                .check()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same grant-or-request flow as the fragment overload, but the launcher is what gets passed to
     * ActivityUtil.startCamera.
     */
    fun checkCameraPermission(activity: Activity, registerForActivityResult: ActivityResultLauncher<Intent>) {
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 사용권한 존재
            Log.v("AllCheerViewModel", "cameraPermission.PERMISSION_GRANTED")
            ActivityUtil.startCamera(activity, registerForActivityResult)
        } else {
            // 사용권한 없음
            Log.v("AllCheerViewModel", "cameraPermission.PERMISSION_DENIED")
            resuestCameraPermission(activity, registerForActivityResult)
        }
    }

    /**
     * Mirrors the fragment-based request. The listener captures the launcher and uses it only when
     * the permission is granted.
     */
    private fun resuestCameraPermission(activity: Activity, registerForActivityResult: ActivityResultLauncher<Intent>) {

        try {
            TedPermission.create()
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(activity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                        ActivityUtil.startCamera(activity, registerForActivityResult)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(activity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    }
                })
                .setRationaleMessage(R.string.request_camera_permission_msg)
                .setDeniedMessage(R.string.permission_setting_msg)
                .setPermissions(Manifest.permission.CAMERA)
                .check()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Variant with a launcher typed for a string array. Only the launcher reaches
     * ActivityUtil.startCamera; the activity serves just the permission check and the toasts.
     */
    fun checkCameraPermissions(activity: Activity,
                               registerForActivityResult : ActivityResultLauncher<Array<String>>) {
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 사용권한 존재
            ActivityUtil.startCamera(registerForActivityResult)
        } else {
            // 사용권한 없음
            requestCameraPermission(activity, registerForActivityResult)
        }
    }

    /**
     * Denial shows a toast only. Exceptions from TedPermission are printed and swallowed, as in
     * the other request methods.
     */
    private fun requestCameraPermission(activity: Activity, cameraPermissionLauncher : ActivityResultLauncher<Array<String>>) {
        try {
            TedPermission.create()
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        Toast.makeText(activity, R.string.permission_granted_msg, Toast.LENGTH_SHORT).show()
                        ActivityUtil.startCamera(cameraPermissionLauncher)
                    }

                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                        Toast.makeText(activity, R.string.permission_denied_msg, Toast.LENGTH_SHORT).show()
                    }
                })
                .setRationaleMessage(R.string.request_camera_permission_msg)
                .setDeniedMessage(R.string.permission_setting_msg)
                .setPermissions(Manifest.permission.CAMERA)
                .check()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the image for the cursor's current row into the temp folder and returns the new path,
     * or an empty string on FileNotFoundException or IOException. Column 0 must hold the image id
     * and column 1 a file name. The copy is named <id>.<extension of column 1>, e.g. id 42 with
     * IMG_1.png gives 42.png. If openInputStream returns null, nothing is written but the path is
     * still returned.
     */
    fun copyToAppFile(cursor: Cursor): String {
        try {
            val resolver = ScoreApp.applicationContext().contentResolver
            // The content URI is built by appending the id to the external images URI.
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getString(0)

            makeFolder(tempFileFolder)

            val outFile = File(tempFileFolder, "${cursor.getString(0)}.${cursor.getString(1).substringAfterLast(".")}")
            val iStream = resolver.openInputStream(imageUri.toUri())

            iStream?.let {
                // readBytes loads the whole image into memory before writing, so memory use grows
                // with the image size.
                val inputData = it.readBytes()
                FileOutputStream(outFile).use { out -> out.write(inputData) }
            }

            iStream?.close()
            return outFile.path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Same copy for a picked content URI. The copy is named from the URI's last path segment plus
     * the extension of model.fileName, e.g. .../media/42 with photo.jpg gives 42.jpg. The model is
     * changed in place so its uri points at the temp copy as a file URI. On FileNotFoundException
     * or IOException it comes back with its uri unchanged.
     */
    fun copyToAppFile(model : GalleryCameraModel) : GalleryCameraModel {
        try {
            val imageUri = model.uri
            val fileName = model.fileName

            val resolver = ScoreApp.applicationContext().contentResolver

            makeFolder(tempFileFolder)
            val outFile = File(tempFileFolder, "${imageUri.path?.substringAfterLast("/")}.${fileName.substringAfterLast(".")}")
            val iStream = resolver.openInputStream(imageUri)

            iStream?.let {
                val inputData = it.readBytes()
                FileOutputStream(outFile).use { out -> out.write(inputData) }
            }

            iStream?.close()
            val tempFile = File(outFile.path)
            model.uri = tempFile.toUri()
            model.fileName = model.fileName
            return model
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return model
    }

    /**
     * Downscales and uprights an image file and returns the path of a new file in the temp folder.
     * If any exception occurs, originalPath itself is returned. JvmOverloads lets Java callers
     * pass only the path and get IMAGE_WIDTH.
     */
    @JvmStatic
    @JvmOverloads
    fun imageSampling(originalPath : String, maxWidth : Int = IMAGE_WIDTH) : String {
        try {
            // fails early when the temp folder was never set
            tempFileFolder

            var startTime = System.currentTimeMillis()

            Log.v(TAG, "imageSampling")
            // Get the dimensions of the bitmap

            val bmOptions = BitmapFactory.Options()
            // The first pass decodes only the header, reading the pixel size without allocating a
            // bitmap.
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(originalPath, bmOptions)
            val width = bmOptions.outWidth
            val height = bmOptions.outHeight
            var realWidth = width.toFloat()
            var realHeight = height.toFloat()

            // Determine how much to scale down the image
            val scaleFactor = Math.floor(Math.min(width, height) / IMAGE_WIDTH.toDouble()).toInt()

            bmOptions.inJustDecodeBounds = false
            bmOptions.inSampleSize = scaleFactor

            // The second pass decodes through the content resolver with the file URI. The non-null
            // assertion turns a null stream into an exception, which is caught below and leads to
            // originalPath being returned.
            var bitmap: Bitmap = ScoreApp.applicationContext().contentResolver.openInputStream(File(originalPath).toUri())!!.use { BitmapFactory.decodeStream(it, null, bmOptions) }

            // A maxWidth of zero or below falls back to IMAGE_WIDTH.
            var imageWidth : Int = if (maxWidth <= 0) IMAGE_WIDTH else maxWidth

            // Scaling happens only when the width exceeds the target, and the target is applied to
            // the shorter side. For portrait 3000x4000 at 600 the ratio is 600/(3000/100)/100 =
            // 0.2, giving 600x800. Landscape 4000x3000 uses the height for the same 0.2, giving
            // 800x600. A 500x2000 image is left at full size.
            if (realWidth > imageWidth) {
                if (width < height) {
                    val scaleRatio = imageWidth / (realWidth / 100F) / 100F
                    realWidth = Math.round(realWidth * scaleRatio).toFloat()
                    realHeight = Math.round(realHeight * scaleRatio).toFloat()
                } else {
                    val scaleRatio = imageWidth / (realHeight / 100F) / 100F
                    realWidth = Math.round(realWidth * scaleRatio).toFloat()
                    realHeight = Math.round(realHeight * scaleRatio).toFloat()
                }
            }

            // The output is sized from the full-resolution dimensions, and the matrix stretches
            // the subsampled pixels onto it: 600/750 = 0.8, so 750x1000 maps to 600x800.
            var resultBitmap = Bitmap.createBitmap(realWidth.toInt(), realHeight.toInt(), Bitmap.Config.ARGB_8888)

            val ratioX = realWidth / bitmap.width
            val ratioY = realHeight / bitmap.height

            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, 0.toFloat(), 0.toFloat())

            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(bitmap, scaleMatrix, Paint(Paint.FILTER_BITMAP_FLAG))

            val matrix = Matrix()

            // Bitmap.compress writes no EXIF orientation, so the rotation from the original file
            // is applied to the pixels instead.
            val degree = getDegree(originalPath).toFloat()

            if (degree != 0f) {
                matrix.setRotate(degree)
                // A rotating createBitmap returns a new bitmap sized for the rotation, so 600x800
                // turned by 90 becomes 800x600.
                resultBitmap = Bitmap.createBitmap(resultBitmap, 0, 0, resultBitmap.width, resultBitmap.height, matrix, true)
            }

            // Recycles the sampled decoded bitmap once a separate result exists. The check keeps
            // the bitmap being saved from being recycled.
            if (bitmap != resultBitmap) {
                bitmap.recycle()
                bitmap = resultBitmap
            }

            // Only the original extension survives: photo.JPG at target 600 becomes <current
            // millis>_600.JPG. saveBitmapToFileCache then picks PNG or JPEG from that extension.
            var filename = originalPath.substring(originalPath.lastIndexOf("/") + 1)
            val ext = filename.substring(filename.lastIndexOf(".") + 1)
            filename = System.currentTimeMillis().toString() + "_" + imageWidth

            val scaleImg = ImageUtil.saveBitmapToFileCache(bitmap, tempFileFolder, ("$filename.$ext").toString(), ext)

            // The non-null assertion turns a null result into an exception, caught below, so the
            // original path is returned instead.
            return scaleImg!!.absolutePath
        } catch (e : java.lang.Exception) {
            e.printStackTrace()
        }

        return originalPath
    }

    /**
     * strFilePath and filename are joined by plain concatenation, so strFilePath must end with a
     * separator, as tempFileFolder does. The directory is created if absent. ext png or PNG
     * selects lossless PNG, where the quality argument is ignored, and anything else becomes JPEG
     * at quality 100. Write errors are printed, not thrown, and the File is returned even if
     * nothing was written.
     */
    fun saveBitmapToFileCache(bitmap: Bitmap, strFilePath: String, filename: String, ext: String): File? {
        var file : File? = null
        try {

            Log.v(TAG, "SaveBitmapToFileCache")

            // 파일 경로를 만들기 위해 File 객체 생성
            file = File(strFilePath)

            if (!file.exists()) {
                // 디렉터리 경로에 해당 파일이 없으면
                // 파일에 디렉토리가 있는지 먼저 체크하고
                // 파일과 디렉토리를 만든다.
                Log.v(TAG, "!file.exists()")
                file.mkdirs()
            } else {
                Log.v(TAG, "file.getAbsolutePath() : " + file.absolutePath)
            }

            file = File(strFilePath + filename)

            var fos: FileOutputStream? = null
            var bos: BufferedOutputStream? = null
            try {
                // createNewFile leaves an existing file as it is, and FileOutputStream then
                // truncates it, so a file with the same name is overwritten.
                file.createNewFile()

                fos = FileOutputStream(file)
                // A 4 KB buffer batches the compressor's small writes before they reach the file
                // stream.
                bos = BufferedOutputStream(fos, 4096)

                if (ext == "png" || ext == "PNG") {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            } finally {
                try {
                    if (bos != null) {
                        bos.flush()
                        bos.close()
                    }
                    if (bos != null) {
                        fos!!.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return file
    }

    /**
     * Reads the EXIF orientation tag and maps it to degrees. An IOException or a missing tag gives
     * 0. Only IOException is caught, so other exceptions reach the caller.
     */
    fun getDegree(oripath : String) : Int {

        try {
            val path = oripath
            val exif = ExifInterface(path)
            return exifOrientationToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
        } catch (e : IOException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Only the three plain rotations map to angles. Mirrored and transposed orientations give 0,
     * so imageSampling leaves flips as they are.
     */
    private fun exifOrientationToDegrees(exifOrientation : Int) : Int {

        return when(exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {90}
            ExifInterface.ORIENTATION_ROTATE_180 -> {180}
            ExifInterface.ORIENTATION_ROTATE_270 -> {270}
            else -> {0}
        }
    }

    /**
     * Finds every image whose display name contains fileName and deletes each through the Uri
     * overload. LIKE with %name% matches substrings, so "capture" also matches
     * "old_capture_2.jpg", and an _ or % inside fileName acts as a wildcard.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun deleteImage(context: Context, fileName : String) {
        val uriList = mutableListOf<Uri>()
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = "${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?"

        val selectionArgs = arrayOf("%$fileName%")
        context.contentResolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                uriList.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString()))
            }
        }

        uriList.forEach { uri -> deleteImage(context, uri) }
    }

    /**
     * Deletes the entries directly inside the temp folder and keeps the folder. Subfolders that
     * still hold files stay, since File.delete fails on non-empty directories.
     */
    fun deleteAllTempFile() {
        val dir = File(tempFileFolder)
        if(dir.isDirectory) {
            val children = dir.list()!!
            for(i in children.indices) {
                File(tempFileFolder, children[i]).delete()
            }
        }
    }

    /**
     * Removes only capture.jpg. Returns true only when the file existed and was deleted.
     */
    fun deleteTempFile() : Boolean{
        var result = false

        val file = File(tempFileFolder, TEMP_FILE_NAME)
        if(file.exists()) result = file.delete()

        return result
    }

    /**
     * Uri.EMPTY is ignored. On Q and later, deleting media this app does not own throws
     * RecoverableSecurityException, and the system consent screen it carries is launched with
     * DELETE_PERMISSION_REQUEST. The delete is not retried here, so it has to be repeated after a
     * successful result. That path casts context to AppCompatActivity, so any other context type
     * throws ClassCastException.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun deleteImage(context : Context, uri: Uri) {
        if(Uri.EMPTY == uri) {
            Log.d(TAG, "deleteImage Uri.EMPTY")
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                context.contentResolver.delete(uri, null, null)
            } catch (securityException: RecoverableSecurityException) {
                val recoverableSecurityException = securityException
                val intentSender = recoverableSecurityException.userAction.actionIntent.intentSender

                (context as AppCompatActivity).apply {
                    startIntentSenderForResult(
                        intentSender,
                        DELETE_PERMISSION_REQUEST,
                        null,
                        0,
                        0,
                        0,
                        null
                    )
                }

            }

        } else {
            context.contentResolver.delete(uri, null, null)
        }
    }

    /**
     * mkdirs creates any missing parents and does nothing when the folder already exists; its
     * result is ignored.
     */
    fun makeFolder(path : String) {
        val dir = File(path)
        dir.mkdirs()
    }

    /**
     * Must be called before any other method that touches the temp folder. It builds <external
     * files dir>/scorecenter_capture/temp/ and creates it.
     */
    fun setTempFileFolder(context: Context) {
        tempFileFolder = "${context.getExternalFilesDir(null)?.absolutePath}/$folderName/temp/"

        makeFolder(tempFileFolder)
    }

    /**
     * Wraps the file at path as a multipart form part named by attatch. The file name is
     * URL-encoded as UTF-8 so the header stays ASCII; a space, for example, becomes +. A null path
     * throws NullPointerException. null is returned only on UnsupportedEncodingException.
     */
    @JvmStatic
    fun createMultyBody(path : String?, attatch : String) : MultipartBody.Part? {
        val file = File(path!!)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

        var body: MultipartBody.Part? = null

        try {
            body = MultipartBody.Part.createFormData(
                attatch,
                URLEncoder.encode(file.name, "utf-8"),
                requestBody
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return body
    }
}
