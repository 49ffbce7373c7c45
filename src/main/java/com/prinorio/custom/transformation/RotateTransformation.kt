/*
 * Rotates each bitmap by degree into a new, filtered bitmap built with a Matrix. The disk cache
 * key, equals and hashCode all include degree, so results for different angles are cached
 * separately.
 */
package com.prinorio.custom.transformation

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that turns the bitmap clockwise by degree.
 */
class RotateTransformation(private val degree: Float) : BitmapTransformation() {

    constructor(degree: Int) : this(degree.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degree) }
        // The output takes its size from the rotated source, so a 90-degree turn swaps width and
        // height; outWidth and outHeight are not used.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(CHARSET))
        // The angle enters the key as the 4 bytes of the float, so 90 and 90.5 give different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(degree).array())
    }

    override fun equals(other: Any?): Boolean = other is RotateTransformation && other.degree == degree

    override fun hashCode(): Int = ID.hashCode() + degree.hashCode()

    companion object {
        // Identifies this transformation in the cache key and in the hash.
        private const val ID = "com.prinorio.custom.transformation.RotateTransformation"
    }
}
