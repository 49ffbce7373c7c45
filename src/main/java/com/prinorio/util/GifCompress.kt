/*
 * Loads a GIF file through Glide and decodes its frames. It writes a small thumbnail GIF and, when
 * the file is over the size limit, a scaled-down copy, then reports both paths to a
 * CompressResult. The public compress sets the output name and starts an asynchronous Glide load.
 * onResourceReady builds one StandardGifDecoder over the GIF bytes, then runs the thumbnail pass
 * before the resize pass. Each pass encodes with AnimatedGifEncoder into memory and then writes a
 * file under ImageUtil.tempFileFolder.
 */
package com.prinorio.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.prinorio.base.ScoreApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.sqrt

class GifCompress(val context: Context, val filePath: String) {
    /**
     * Makes onCompressFailed fire at most once per compress call; it is reset at the start of each
     * call.
     */
    private var isOnceCalled = false

    private var fileName = "compress.gif"

    companion object {
        private var TAG = javaClass.simpleName
        /**
         * Limit in whole megabytes, compared with the file size rounded down to megabytes.
         */
        private const val LIMIT_UPLOAD_SIZE = 5
        const val PROFILE_THUMB_SIZE = 80
        const val CHEER_THUMB_SIZE = 200
        /**
         * The loop breaks only when the index exceeds this value, so up to 21 frames are kept.
         */
        private const val MAX_FRAME = 20
    }

    private fun createResizingOriginalFile(
        gifDecoder: StandardGifDecoder,
        rimitedSize: Int,
        fileSize: Int
    ): File {
        val bos = ByteArrayOutputStream()
        val encoder = AnimatedGifEncoder()
        encoder.start(bos)
        // Scales the pixel area by limit over file size and takes the root as the longer side: a
        // 400x300 GIF of 8 MB with a 5 MB limit gives sqrt(400*300*5/8) = sqrt(75000), about 273
        // px.
        val maxSize =
            sqrt((gifDecoder.width * gifDecoder.height * rimitedSize / fileSize).toDouble()).toInt()
        // Frame stride: 250 frames gives 250/100 + 1 = 3, so one frame in three is encoded, while
        // under 100 frames every frame is kept.
        val progress = gifDecoder.frameCount.div(100) + 1
        // With a zero side no frames are added, but the GIF is still finished and written.
        if (maxSize > 0) {
            for (n in 0 until gifDecoder.frameCount step progress) {
                for (p in 0 until progress) gifDecoder.advance()
                val frame = gifDecoder.nextFrame
                frame?.let { encoder.addFrame(getResizedBitmap(it, maxSize)) }
            }
        }
        encoder.finish()

        val dest =
            File("${ImageUtil.tempFileFolder}/${rimitedSize}MB_$fileName")
        val outStream = FileOutputStream(dest)
        outStream.write(bos.toByteArray())
        outStream.close()
        return dest
    }

    private fun createThumbnailGifFile(gifDecoder: StandardGifDecoder, size: Int): File {
        val bos = ByteArrayOutputStream()
        val encoder = AnimatedGifEncoder()
        encoder.start(bos)

        val count = gifDecoder.frameCount
        for (n in 0 until count) {
            if (n > MAX_FRAME) break
            // ここでindex進める
            gifDecoder.advance()
            val frame = gifDecoder.nextFrame
            frame?.let { encoder.addFrame(getResizedBitmap(it, size)) }
        }
        encoder.finish()

        // Creates the temp folder that createResizingOriginalFile also writes into without
        // creating it, so this pass runs first.
        ImageUtil.makeFolder(ImageUtil.tempFileFolder)
        val dest =
            File("${ImageUtil.tempFileFolder}/$fileName")
        val outStream = FileOutputStream(dest)
        outStream.write(bos.toByteArray())
        outStream.close()

        return dest
    }

    fun compress(maxWidth: Int, name: String, resultInterface: CompressResult) {
        compress(maxWidth, LIMIT_UPLOAD_SIZE, name, resultInterface)
    }

    private fun compress(
        size: Int,
        rimitedSize: Int,
        name: String,
        resultInterface: CompressResult
    ) {
        val file = File(filePath)
        val originalFileSizeByte = file.length()
        val fileSize =
            (originalFileSizeByte / 1024 / 1024).toString().toInt()
        val originUri = Uri.fromFile(file)
        if (name.isNotEmpty()) this.fileName = name
        isOnceCalled = false
        Glide.with(ScoreApp.applicationContext())
            .asGif()
            .load(originUri)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!isOnceCalled) {
                        resultInterface.onCompressFailed()
                        isOnceCalled = true
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    val parser = GifHeaderParser()
                    parser.setData(resource.buffer)
                    val provider = GifBitmapProvider(
                        Glide.get(ScoreApp.applicationContext()).bitmapPool
                    )
                    val gifDecoder = StandardGifDecoder(
                        provider,
                        parser.parseHeader(),
                        resource.buffer
                    )
                    val thumbFile = createThumbnailGifFile(gifDecoder, size)
                    var resizedFile: File? = null

                    if (fileSize > rimitedSize) {
                        resizedFile = createResizingOriginalFile(
                            gifDecoder,
                            rimitedSize,
                            fileSize
                        )
                    }

                    resultInterface.onCompressSuccess(
                        resizedFile?.path ?: filePath,
                        thumbFile.path
                    )
                }
            })
    }
}
