/*
 * Builds tinted, resized point icons from three stacked image layers, and rewrites text to use the
 * configured point name. The layer resource ids and the name are read from
 * PrefRepository.PointTheme once, when the object is first used. Each public getter scales the
 * fill, stroke and mark images into a LayerDrawable that is cached per icon type and scale. It
 * then tints the layers for the requested IconType and returns a fresh mutated copy. The
 * notification path keeps its own caches and rejects images that have no positive intrinsic size.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.math.roundToInt

object PointThemeHelper {
    enum class IconType { STROKE, FILL }

    /**
     * Keyed by scale, one cache per icon type and per normal or notification path. Entries are
     * never removed, so each distinct scale value adds bitmaps that stay in memory.
     */
    private val strokeIconDrawableSizeMap: HashMap<Float, LayerDrawable> = HashMap()
    private val strokeNotiIconDrawableSizeMap: HashMap<Float, LayerDrawable> = HashMap()
    private val fillIconDrawableSizeMap: HashMap<Float, LayerDrawable> = HashMap()
    private val fillNotiIconDrawableSizeMap: HashMap<Float, LayerDrawable> = HashMap()

    private val fillIconResId: Int
    private val strokeIconResId: Int
    private val markIconResId: Int

    private var name: String

    /**
     * Runs once, on first access to the object. Later changes to the stored theme do not reach
     * these ids, the name or the drawables already cached.
     */
    init {
        val theme = PrefRepository.PointTheme
        fillIconResId = theme.fillIconResId
        strokeIconResId = theme.strokeIconResId
        markIconResId = theme.markIconResId
        name = theme.name
    }

    /**
     * Builds the layers only on a cache miss, in the fixed order fill, stroke, mark.
     * setColorFilter depends on these being at indexes 0, 1 and 2. Later calls with an equal scale
     * return the same instance.
     */
    private fun getOrNewDrawable(
        map: HashMap<Float, LayerDrawable>,
        context: Context,
        scale: Float,
    ): LayerDrawable? {
        if (!map.contains(scale)) {
            val drawables = arrayOf(
                fillIconResId,
                strokeIconResId,
                markIconResId
            ).map {
                makeScaleDrawable(context, it, scale)
            }.toTypedArray()
            map[scale] = LayerDrawable(drawables)
        }
        return map[scale]
    }

    @Throws(IllegalArgumentException::class)
    private fun getOrNewNotiDrawable(
        map: HashMap<Float, LayerDrawable>,
        context: Context,
        scale: Float,
    ): LayerDrawable? {
        // Same caching as getOrNewDrawable, but it goes through the checked notification scaling,
        // so an image with no positive intrinsic size throws here instead of being cached.
        if (!map.contains(scale)) {
            val drawables = arrayOf(
                fillIconResId,
                strokeIconResId,
                markIconResId
            ).map {
                makeNotiScaleDrawable(context, it, scale)
            }.toTypedArray()
            map[scale] = LayerDrawable(drawables)
        }
        return map[scale]
    }

    private fun getScaleLayerDrawable(context: Context, type: IconType, scale: Float) = when (type) {
        IconType.STROKE -> getOrNewDrawable(
            map = strokeIconDrawableSizeMap,
            context = context,
            scale = scale,
        )

        IconType.FILL -> getOrNewDrawable(
            map = fillIconDrawableSizeMap,
            context = context,
            scale = scale,
        )
    }

    @Throws(IllegalArgumentException::class)
    private fun getNotiScaleLayerDrawable(context: Context, type: IconType, scale: Float) = when (type) {
        IconType.STROKE -> getOrNewNotiDrawable(
            map = strokeNotiIconDrawableSizeMap,
            context = context,
            scale = scale,
        )

        IconType.FILL -> getOrNewNotiDrawable(
            map = fillNotiIconDrawableSizeMap,
            context = context,
            scale = scale,
        )
    }

    private fun makeScaleDrawable(
        context: Context,
        drawable: Drawable,
        scale: Float,
    ): BitmapDrawable {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        val bmDrawable: Bitmap = when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            else -> Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                Canvas(bitmap).apply {
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(this)
                }
            }
        }
        // The target size is the intrinsic size times scale, rounded. For example, 24×24 becomes
        // 36×36 at scale 1.5 and 12×12 at scale 0.5. Filtering is enabled for smoother resampling.
        val scaleBitmap = Bitmap.createScaledBitmap(
            bmDrawable,
            (intrinsicWidth * scale).roundToInt(),
            (intrinsicHeight * scale).roundToInt(),
            true
        )
        return BitmapDrawable(context.resources, scaleBitmap)
    }

    private fun makeScaleDrawable(
        context: Context,
        drawableResId: Int,
        scale: Float,
    ): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null
        return makeScaleDrawable(context, drawable, scale)
    }

    @Throws(IllegalArgumentException::class)
    private fun makeNotiScaleDrawable(
        context: Context,
        drawable: Drawable,
        scale: Float,
    ): BitmapDrawable {
        // A drawable that reports 0 or -1 for either side throws IllegalArgumentException with
        // this message before any bitmap is created.
        require(drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            "Drawable width or height cannot be zero."
        }

        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        val originalBitmap: Bitmap = when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            else -> Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                Canvas(bitmap).apply {
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(this)
                }
            }
        }

        // A positive size can still round to zero at small scales: 3 px at scale 0.1 gives 0,
        // which createScaledBitmap rejects with IllegalArgumentException.
        val scaledWidth = (intrinsicWidth * scale).roundToInt()
        val scaledHeight = (intrinsicHeight * scale).roundToInt()

        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true)

        return BitmapDrawable(context.resources, scaledBitmap)
    }

    @Throws(IllegalArgumentException::class)
    private fun makeNotiScaleDrawable(
        context: Context,
        drawableResId: Int,
        scale: Float,
    ): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableResId)
            ?: return null
        return makeNotiScaleDrawable(context, drawable, scale)
    }

    /**
     * For STROKE, the fill takes backupColor and the outline and mark take color. For FILL, the
     * fill takes color, the stroke is made fully transparent and the mark takes backupColor.
     * Filters are set on the cached layers, so each call overwrites the previous caller's tint.
     */
    private fun setColorFilter(layerDrawable: LayerDrawable, type: IconType, color: Int, backupColor: Int): LayerDrawable {
        when (type) {
            IconType.STROKE -> {
                layerDrawable.getDrawable(0).setColorFilter(backupColor)
                layerDrawable.getDrawable(1).setColorFilter(color)
                layerDrawable.getDrawable(2).setColorFilter(color)
            }

            IconType.FILL -> {
                layerDrawable.getDrawable(0).setColorFilter(color)
                layerDrawable.getDrawable(1).setColorFilter(Color.parseColor("#00000000")) //투명색
                layerDrawable.getDrawable(2).setColorFilter(backupColor)
            }
        }

        return layerDrawable
    }

    /**
     * SRC_IN keeps each layer's alpha shape and replaces its colors with the given one. API 29 and
     * above use BlendModeColorFilter, and older versions use the deprecated PorterDuff overload.
     */
    private fun Drawable.setColorFilter(color: Int) =
        apply {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }

    /**
     * size is a scale factor, not pixels, so 1.0 keeps the intrinsic size. The cached drawable is
     * tinted in place, then copied through its constant state and mutated, so the caller gets its
     * own instance. Returns null when there is no cached drawable or no constant state.
     */
    fun getNewDrawable(
        context: Context,
        type: IconType,
        color: Int,
        backupColor: Int,
        size: Float = 1.0F,
    ): Drawable? {
        val drawable = getScaleLayerDrawable(context, type, size)
        return drawable?.let { setColorFilter(drawable, type, color, backupColor) }?.constantState?.newDrawable()?.mutate()
    }

    /**
     * Same flow as getNewDrawable but over the notification caches. Throws
     * IllegalArgumentException when an icon image has no positive intrinsic size.
     */
    @Throws(IllegalArgumentException::class)
    fun getNewNotiDrawable(
        context: Context,
        type: IconType,
        color: Int,
        backupColor: Int,
        size: Float = 1.0F,
    ): Drawable? {
        val drawable = getNotiScaleLayerDrawable(context, type, size)
        return drawable?.let { setColorFilter(drawable, type, color, backupColor) }?.constantState?.newDrawable()?.mutate()
    }

    /**
     * Replaces every occurrence of the default literal, including inside compounds. When the
     * configured name equals the literal, the text is returned unchanged.
     */
    fun replaceName(text: String) = if ("캐시" != name) text.replace("캐시", name) else text
    /**
     * Unlike replaceName, it leaves those compounds intact. With the name P, "캐시박스 캐시" becomes
     * "캐시박스 P". The pattern is compiled again on each call.
     */
    fun replaceServerText(text: String) = if ("캐시" != name) {
        // replaces the point name unless it is part of 버튼, 박스 or 모아 compounds
        Pattern.compile("캐시(?!버튼|박스|모아)")
            .matcher(text).replaceAll(name)
    } else {
        text
    }
}
