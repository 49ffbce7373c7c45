/*
 * Turns content URIs for picked or cropped images into local files or OkHttp multipart parts, and
 * checks them against a 5 MB size limit and a JPEG/PNG/GIF type list. The private mimeType field
 * is state shared across calls. checkMineType writes it, and createTempImageFile reads it as the
 * file extension, so checkMineType should run before uriToFile for the copy to get a matching
 * suffix. The two multipart builders read the whole stream once to learn its length, then reopen
 * the URI each time the body is written.
 */
package com.prinorio.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

object ImagePickUtil {
    /**
     * Starts as "jpg" and is overwritten by every checkMineType call; an unrecognized type leaves
     * it empty.
     */
    private var mimeType: String = "jpg" // mimeType 초기화
    // InputStream을 사용해 파일로 저장
    private fun copyInputStreamToFile(inputStream: InputStream, file: File) {
        try {
            val outputStream = FileOutputStream(file)
            inputStream.use {
                outputStream.use { out ->
                    val buffer = ByteArray(4 * 1024) // buffer size
                    var byteCount: Int
                    while (inputStream.read(buffer).also { byteCount = it } != -1) {
                        out.write(buffer, 0, byteCount)
                    }
                    out.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 임시 파일 생성 함수
    private fun createTempImageFile(context: Context): File {
        // Can be null when external storage is unavailable, in which case File.createTempFile
        // falls back to the system temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp = System.currentTimeMillis()
        // createTempFile inserts random characters between prefix and suffix, giving names like
        // scoreCenter_<millis><random>.png. With an empty mimeType the suffix is just ".".
        return File.createTempFile("scoreCenter_${timeStamp}", ".$mimeType", storageDir)
    }

    // 이미지 파일 크기 확인 함수 (5MB 초과 여부 확인)
    fun checkFileSize(selectedUri: Uri, context: Context): Boolean {
        var fileSize = 0L
        // ParcelFileDescriptor를 사용하여 파일 크기 가져오기
        context.contentResolver?.openFileDescriptor(selectedUri, "r")?.use { parcelFileDescriptor ->
            fileSize = parcelFileDescriptor.statSize
        }
        Log.e(
            "PhotoPicker","""
            Selected URI: $selectedUri
            File Size: ${fileSize / 1024}KB
            """.trimIndent())

        // 5 * 1024 * 1024 = 5242880, so a 5242880-byte file passes (false) and a 5242881-byte one
        // is rejected (true).
        return fileSize > 5 * 1024 * 1024 // 5MB 기준
    }

    // 이미지 파일 타입 확인 함수
    fun checkMineType(selectedUri: Uri, context: Context): Boolean {
        val mineType = context.contentResolver?.getType(selectedUri) ?: ""

        mimeType = when (mineType) {
            "image/jpeg" -> "jpg"
            "image/jpg" -> "jpg"
            "image/png" -> "png"
            "image/gif" -> "gif"
            else -> ""
        }

        Log.e(
            "PhotoPicker","""
            Selected URI: $selectedUri
            MIME Type: $mimeType
            """.trimIndent())


        return mimeType != "gif" && mimeType != "jpg" && mimeType != "png"
    }

    // URI로 부터 파일명 가져오는 함수
    fun getFileNameFromUri(uri: Uri,context: Context): String? {
        var fileName: String? = null
        val contentResolver: ContentResolver = context.contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)

        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex != -1) {
                fileName = it.getString(nameIndex)
            }
        }
        return fileName
    }

    // 이미지 URI를 파일로 변환
    fun uriToFile(uri: Uri, context: Context): File? {
        val contentResolver: ContentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(uri) ?: return null
        val file = createTempImageFile(context)
        copyInputStreamToFile(inputStream, file)
        return file
    }

    // UCrop 전용 URI를 MultipartBody로 변환
    fun getMultipartBodyUCrop(name: String, contentResolver: ContentResolver?, imageUri: Uri): MultipartBody.Part? {
        contentResolver ?: return null

        val inputStream: InputStream = contentResolver.openInputStream(imageUri) ?: return null

        // Bytes are kept only to report contentLength; writeTo reopens the URI and streams it
        // again, so each write reads the content anew.
        val byteArray = inputStream.use { it.readBytes() }

        val requestBody = object : RequestBody() {
            override fun contentType(): MediaType? {
                return contentResolver.getType(imageUri)?.toMediaTypeOrNull() ?: "image/jpeg".toMediaTypeOrNull()
            }

            override fun contentLength(): Long {
                return byteArray.size.toLong()
            }

            override fun writeTo(sink: BufferedSink) {
                contentResolver.openInputStream(imageUri)?.use { inputStream ->
                    sink.writeAll(inputStream.source())
                }
            }
        }

        // 고정 파일 이름 사용
        val fileName = "cropped_image.jpg"

        return MultipartBody.Part.createFormData(name, fileName, requestBody)
    }

    // 선택된 URI를 MultipartBody로 변환
    fun getMultipartBody(name: String, contentResolver: ContentResolver?, imageUri: Uri): MultipartBody.Part? {
        contentResolver ?: return null

        val cursor: Cursor = contentResolver.query(imageUri, null, null, null, null) ?: return null

        // On a fresh cursor, moveToNext moves to the first row.
        if (cursor.moveToNext()) {
            // Closes the cursor before rethrowing when the DISPLAY_NAME column is absent.
            val displayNameIndex = try { cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME) } catch (e: IllegalArgumentException) { cursor.close(); throw e }
            val fileName: String? = cursor.getString(displayNameIndex)

            val inputStream: InputStream = contentResolver.openInputStream(imageUri) ?: run { cursor.close(); return null }

            val byteArray = inputStream.use { it.readBytes() }

            val requestBody = object : RequestBody() {
                override fun contentType(): MediaType? {
                    // No fallback here, so the part has no content type when the resolver reports
                    // none.
                    return contentResolver.getType(imageUri)?.toMediaTypeOrNull()
                }

                override fun contentLength(): Long {
                    return byteArray.size.toLong()
                }

                override fun writeTo(sink: BufferedSink) {
                    contentResolver.openInputStream(imageUri)?.use { inputStream ->
                        sink.writeAll(inputStream.source())
                        inputStream.close()
                    }
                }
            }

            cursor.close()
            // fileName may be null; OkHttp's createFormData accepts a nullable file name.
            return MultipartBody.Part.createFormData(name, fileName, requestBody)
        }
        cursor.close()
        return null
    }
}
