/*
 * Builds themed coin icons and applies them to ImageView and TextView, and turns point text
 * through PointThemeHelper. Each public helper resolves colour resources to ARGB ints with
 * ContextCompat.getColor, asks PointThemeHelper for a drawable of FILL or STROKE type, and sets or
 * returns it. The notification bitmap helpers convert that drawable to a Bitmap and, when it is
 * null or the conversion throws IllegalArgumentException, fall back to a packaged coin image. The
 * packaged image is chosen from the theme name stored in PrefRepository.PointTheme at call time.
 */
package com.zenrovel.sdk.cashbutton.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.PointThemeHelper
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import kotlin.math.roundToInt

/**
 * Theme Button Icon Image
 * fill
 */
internal fun ImageView.setFillPointIcon(
    @ColorRes colorRes: Int,
    @ColorRes markColor: Int,
    size: Float = 1F,
) = setPointIcon(
    PointThemeHelper.IconType.FILL,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, markColor),
    size
)

/**
 * Returns the drawable without setting it, so a caller can reuse or adjust it; null when
 * PointThemeHelper yields none.
 */
internal fun ImageView.getFillPointIconDrawable(
    @ColorRes colorRes: Int,
    @ColorRes markColor: Int,
    size: Float = 1F,
): Drawable? = PointThemeHelper.getNewDrawable(
    context,
    PointThemeHelper.IconType.FILL,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, markColor),
    size
)

/**
 * Theme Button Icon Image
 * stroke
 */
internal fun ImageView.setStrokePointIcon(
    @ColorRes colorRes: Int,
    @ColorRes innerColor: Int = R.color.avt_theme_00000000,
    size: Float = 1F,
) = setPointIcon(
    PointThemeHelper.IconType.STROKE,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, innerColor),
    size
)

/**
 * Like getFillPointIconDrawable but uses the STROKE type, with the second colour filling the
 * inside.
 */
internal fun ImageView.getStrokePointIconDrawable(
    @ColorRes colorRes: Int,
    @ColorRes innerColor: Int = R.color.avt_theme_00000000,
    size: Float = 1F,
): Drawable? = PointThemeHelper.getNewDrawable(
    context,
    PointThemeHelper.IconType.STROKE,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, innerColor),
    size
)

/////////////////////////////////////////////////

internal fun TextView.setFillPointIcon(
    @ColorRes colorRes: Int,
    @ColorRes markColor: Int,
    size: Float = 1F,
    isStart: Boolean = false,
) = setPointIcon(
    PointThemeHelper.IconType.FILL,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, markColor),
    size,
    isStart
)

/**
 * With isStart false the icon goes after the text.
 */
internal fun TextView.setStrokePointIcon(
    @ColorRes colorRes: Int,
    @ColorRes innerColor: Int = R.color.avt_theme_00000000,
    size: Float = 1F,
    isStart: Boolean = false,
) = setPointIcon(
    PointThemeHelper.IconType.STROKE,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, innerColor),
    size,
    isStart
)

/////////////////////////////////////////////////

private fun ImageView.setPointIcon(
    type: PointThemeHelper.IconType,
    color: Int,
    backupColor: Int,
    size: Float,
) = PointThemeHelper.getNewDrawable(context, type, color, backupColor, size)?.let {
    // A null drawable skips this, so the view keeps whatever image it had.
    setImageDrawable(it)
}

/**
 * Passing one drawable through setCompoundDrawablesWithIntrinsicBounds sets the other three sides
 * to null. Any top, bottom or opposite icon already on the view is removed.
 */
private fun TextView.setPointIcon(
    type: PointThemeHelper.IconType,
    color: Int,
    backupColor: Int,
    size: Float,
    isStart: Boolean = false,
) = PointThemeHelper.getNewDrawable(context, type, color, backupColor, size)?.let {
    // The slots are absolute left and right, not start and end, so under a right-to-left layout
    // the icon does not flip sides.
    if (isStart) {
        compoundDrawablesWithIntrinsicBoundStart(drawable = it)
    } else {
        compoundDrawablesWithIntrinsicBoundEnd(drawable = it)
    }
}

/**
 * noti Theme Other Type Icon Image
 */
internal fun getFillPointMarkIconBitmap(
    context: Context,
    @ColorRes colorRes: Int,
    @ColorRes backupColor: Int,
    size: Float = 1F,
): Bitmap? = try {
    // Fallback order: the themed bitmap first, then the packaged mark coin at the same size
    // factor.
    getFillPointIconBitmap(context, colorRes, backupColor, size) ?: getBlueCoinBitmap(context, size)
} catch (e: IllegalArgumentException) {
    // An IllegalArgumentException can come from toBitmap, for example when the drawable has no
    // positive intrinsic width or height. It is replaced by the packaged coin rather than
    // propagated.
    getBlueCoinBitmap(context, size)
}

/**
 * Uses the default size of 1F, and the fallback is the gray inspect coin.
 */
internal fun getFillPointInspectIconBitmap(
    context: Context,
    @ColorRes colorRes: Int,
    @ColorRes backupColor: Int,
): Bitmap? = try {
    getFillPointIconBitmap(context, colorRes, backupColor) ?: getGrayCoinBitmap(context)
} catch (e: IllegalArgumentException) {
    getGrayCoinBitmap(context)
}

/**
 * Uses the default size of 1F, and the fallback is the white button coin.
 */
internal fun getFillPointButtonIconBitmap(
    context: Context,
    @ColorRes colorRes: Int,
    @ColorRes backupColor: Int,
): Bitmap? = try {
    getFillPointIconBitmap(context, colorRes, backupColor) ?: getWhiteCoinBitmap(context)
} catch (e: IllegalArgumentException) {
    getWhiteCoinBitmap(context)
}

/////////////////////////////////////////////////

@Throws(IllegalArgumentException::class)
internal fun getFillPointIconBitmap(
    context: Context,
    @ColorRes colorRes: Int,
    @ColorRes backupColor: Int,
    size: Float = 1F,
): Bitmap? = PointThemeHelper.getNewNotiDrawable(
    context,
    PointThemeHelper.IconType.FILL,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, backupColor),
    size
)?.toBitmap()

/**
 * Context-based twin of ImageView.getFillPointIconDrawable, for callers without a view.
 */
internal fun getFillPointIconDrawable(
    context: Context,
    @ColorRes colorRes: Int,
    @ColorRes markColor: Int,
    size: Float = 1F,
): Drawable? = PointThemeHelper.getNewDrawable(
    context,
    PointThemeHelper.IconType.FILL,
    ContextCompat.getColor(context, colorRes),
    ContextCompat.getColor(context, markColor),
    size
)

/////////////////////////////////////////////////

private fun TextView.compoundDrawablesWithIntrinsicBoundStart(
    drawable: Drawable? = null,
) = compoundDrawablesWithIntrinsicBounds(left = drawable)

private fun TextView.compoundDrawablesWithIntrinsicBoundEnd(
    drawable: Drawable? = null,
) = compoundDrawablesWithIntrinsicBounds(right = drawable)

/**
 * Draws each drawable at its intrinsic size; null leaves that side empty.
 */
private fun TextView.compoundDrawablesWithIntrinsicBounds(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null,
) = setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/////////////////////////////////////////////////

/**
 * Point Theme Custom Text (replace)
 */
val String.inAppPointName: String get() = PointThemeHelper.replaceName(this)

/**
 * Uses the server-text replacement rather than the name replacement, so the two properties are not
 * interchangeable.
 */
val String.inAppPointServerText: String get() = PointThemeHelper.replaceServerText(this)

/**
 * Without distinct JVM names, this, the top-level overload and the inAppPointName getter would all
 * compile to getInAppPointName(String) and clash.
 */
@JvmName("inAppPointNameOfReceiver")
fun String.getInAppPointName(): String = inAppPointName

/**
 * Plain function form for Java callers that cannot use the extension property syntax.
 */
@JvmName("inAppPointNameOf")
fun getInAppPointName(text: String): String = text.inAppPointName

/**
 * Same clash avoidance as the name helpers, against the inAppPointServerText getter.
 */
@JvmName("inAppPointServerTextOfReceiver")
fun String.getInAppPointServerText(): String = inAppPointServerText

@JvmName("inAppPointServerTextOf")
fun getInAppPointServerText(text: String): String = text.inAppPointServerText

/////////////////////////////////////////////////

private fun getWhiteCoinBitmap(context: Context): Bitmap = createScaledBitmap(
    context, when (PrefRepository.PointTheme.name) {
        "포인트" -> R.drawable.avtcb_noti_button_coin_p
        "마일리지" -> R.drawable.avtcb_noti_button_coin_m
        else -> R.drawable.avtcb_noti_button_coin_c
    }, 1F
)

/**
 * Only this fallback honours a size factor; the white and gray coins are always drawn at scale 1F.
 */
private fun getBlueCoinBitmap(context: Context, scale: Float): Bitmap = createScaledBitmap(
    context, when (PrefRepository.PointTheme.name) {
        "포인트" -> R.drawable.avtcb_noti_mark_coin_p
        "마일리지" -> R.drawable.avtcb_noti_mark_coin_m
        else -> R.drawable.avtcb_noti_mark_coin_c
    }, scale
)

/**
 * The theme name is read on every call, so a change to PrefRepository.PointTheme shows up on the
 * next bitmap without caching.
 */
private fun getGrayCoinBitmap(context: Context): Bitmap = createScaledBitmap(
    context, when (PrefRepository.PointTheme.name) {
        "포인트" -> R.drawable.avtcb_noti_inspect_coin_p
        "마일리지" -> R.drawable.avtcb_noti_inspect_coin_m
        else -> R.drawable.avtcb_noti_inspect_coin_c
    }, 1F
)

/**
 * Scales both sides by the same factor and rounds each to the nearest pixel. For example, a 45×30
 * image at 0.5 gives 22.5→23 and 15, so 23×15.
 */
private fun createScaledBitmap(
    context: Context,
    resId: Int,
    scale: Float,
): Bitmap {
    // Decodes at the density-adjusted size that Resources picks for the device, before scale is
    // applied.
    val originalBitmap = BitmapFactory.decodeResource(context.resources, resId)
    // Passing true enables bilinear filtering, which smooths the result when shrinking or
    // enlarging.
    return Bitmap.createScaledBitmap(
        originalBitmap,
        (originalBitmap.width * scale).roundToInt(),
        (originalBitmap.height * scale).roundToInt(),
        true
    )
}
