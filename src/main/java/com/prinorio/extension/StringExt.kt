/*
 * Gathers number and text helpers: null-tolerant parsing, guards against a zero denominator,
 * decimal rounding through BigDecimal, dp-to-pixel conversion, SHA-256 hex hashing and pattern
 * checks for digits, English or Hangul text.
 */
package com.prinorio.extension

import android.util.TypedValue
import com.prinorio.base.ScoreApp
import java.math.RoundingMode
import java.security.MessageDigest
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Empty input is rejected explicitly because the pattern's * would otherwise match it.
 */
fun String.isNumber() = this.isNotEmpty() && this.matches(Regex("^[0-9]*$"))

/**
 * Whole values drop the fraction, so 3.0f gives "3" while 3.5f gives "3.5".
 */
fun Float.removeDot() =
    if (this - this.roundToInt() == 0f) this.toInt().toString() else this.toString()

/**
 * Null or zero becomes 1f so the result can serve as a divisor.
 */
fun Int?.toFloatSafeDenominator() = if (this == null || this == 0) 1f else this.toFloat()
fun Int?.toFloatSafe() = this?.toFloat() ?: 0f

/**
 * Null, empty or zero text gives 1f, and text that is not a number throws NumberFormatException
 * from toFloat.
 */
fun String?.toFloatSafeDenominator() =
    if (this.toFloatSafe() == 0f) 1f else this!!.toFloat()

fun String?.toFloatSafe() = if (this.isNullOrEmpty()) 0f else this.toFloat()

fun String?.toLongSafe() = if (this.isNullOrEmpty()) 0L else this.toLong()

fun String?.toIntSafe() = if (this.isNullOrEmpty()) 0 else this.toInt()

fun Float.toDpToPixel() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, ScoreApp.applicationContext().resources.displayMetrics
    )
        .toInt()

/**
 * The separator goes before every element except the first, so an empty collection yields just
 * prefix plus postfix.
 */
fun <T> joinToString(
    collection: Collection<T>, separator: String = ", ", prefix: String = "", postfix: String = ""
): String {
    val result = StringBuilder(prefix)
    for ((count, element) in collection.withIndex()) {
        if (count > 0) result.append(separator)
        result.append(element)
    }
    return result.append(postfix).toString()
}

/**
 * Each digest byte becomes two lowercase hex digits, so SHA-256 gives a 64-character string.
 */
private fun hashString(input: String, algorithm: String): String =
    MessageDigest.getInstance(algorithm).digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })

fun String.sha256(): String = hashString(this, "SHA-256")

/**
 * 숫자와 "-" 외의 문자를 모두 제거한 뒤 Double 로 파싱, 남는 문자가 없으면 0
 */
fun String.toChangeNumber() =
    ("([^0-9-])".toRegex().replace((
        "([^0-9-])".toRegex().replace(this, "")
    ), "").let {
        // Input with no digits or minus signs becomes 0.0 instead of an empty parse.
        it.ifEmpty { "0" }
    }).toDouble()

fun CharSequence?.isEnglish() =
    Pattern.matches("^[a-zA-Z\\s]+$", this)


fun CharSequence?.isHangul() = Pattern.matches("^[ㄱ-ㅎ가-힣0-9]*$",this)

fun CharSequence?.isNumeric() = Pattern.matches("-?\\d+(\\.\\d+)?",this)

/**
 * Rounding goes through the printed decimal text, so 2.25f gives 2.3.
 */
fun Float?.toFloatConvertOnePoint() = this.toString().toBigDecimal().setScale(1, RoundingMode.HALF_UP).toFloat()
fun Float?.toFloatConvertOnePointDown() = this.toString().toBigDecimal().setScale(1, RoundingMode.DOWN).toFloat()
/**
 * Truncates to two decimals, then rounds up to one: 1.234 becomes 1.23, then 1.3.
 */
fun Double?.toDoubleConvertOnePoint() = ((this!! *100).toLong()/100.0).toString().toBigDecimal().setScale(1, RoundingMode.UP).toDouble()

fun Float?.toFloatConvertTwoPoint() = this.toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toFloat()

fun Float?.toFloatConvertThreePoint() = this.toString().toBigDecimal().setScale(3, RoundingMode.HALF_UP).toFloat()
fun Float?.toFloatConvertZeroPoint() = this.toString().toBigDecimal().setScale(0, RoundingMode.HALF_UP).toFloat()
/**
 * DOWN truncates toward zero, so -1.7f gives -1.
 */
fun Float?.toIntDown() = this.toString().toBigDecimal().setScale(0, RoundingMode.DOWN).toInt()
/**
 * The match ignores case, and a null on either side gives false.
 */
fun String?.containSafe(str : String?) : Boolean {
    if(this != null && str != null) {
        return this.contains(str,true)
    }else{
        return false
    }
}

fun String.equalIgnoreCase(str : String) = this.equals(str, true)
