/*
 * Standalone helpers that build strings with StringBuilder or String.format, do small Int
 * arithmetic and write values into a HashMap or Parcel. They share no state and none calls
 * another. Several wrap Kotlin's null-check intrinsics so that a null input fails with a name the
 * caller supplies.
 */
package kotlin.text

import android.os.Parcel
import android.widget.TextView

import java.util.Arrays
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement

import okio.Path

/**
 * Multiplication binds first, so subtractProduct(2, 3, 4, 30) gives 30 - 5 * 4 = 10, and large
 * inputs wrap on Int overflow.
 */
fun subtractProduct(x: Int, y: Int, z: Int, pad: Int) = pad - (x + y) * z

fun lengthPlusOffsets(a: Int, b: Int, string: String) = string.length + a + b

// Fails with the given parameter names if either argument is null, then returns the sequence length.
fun checkedLength(csq: CharSequence?, csqName: String, transform: Function1<*, *>?, transformName: String): Int {
    Intrinsics.checkNotNullParameter(csq, csqName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    // A null csq has already thrown on the line above, so the !! can never fail here.
    return csq!!.length
}

fun applyToCharAt(csq: CharSequence, index: Int, transform: (Char) -> Any?) = transform(csq[index])

/**
 * capacity only presizes the builder and does not change the result, but a negative capacity makes
 * the StringBuilder constructor throw.
 */
fun concatWithCapacity(capacity: Int, str1: String, str2: String, str3: String, str4: String) =
    StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4).toString()

/**
 * javaClass is the runtime class of the boxed receiver, so 1.5.classNameConcat("!") gives
 * "java.lang.Double!".
 */
fun Number.classNameConcat(str: String) = this.javaClass.name + str

fun String.appendBool(b: Boolean) = StringBuilder(this).append(b).toString()

/**
 * The receiver itself is changed, so the map text and the char stay in it after the string is
 * returned.
 */
fun StringBuilder.appendMapAndChar(map: Map<*, *>, char: Char) = this.append(map).apply { append(char) }.toString()

fun Path.appendPath(str: String) = StringBuilder(str).append(this).toString()

// Formats with the first [count] arguments and fails with [expressionName] if the result is null.
fun formatLocale(args: Array<Any?>, count: Int, locale: Locale, format: String, expressionName: String): String {
    // Arrays.copyOf pads with nulls when count exceeds args.size, so with two args and count 3 a
    // third %s prints "null".
    val formatted = String.format(locale, format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(formatted, expressionName)
    return formatted
}

/**
 * Returns the builder rather than a String, so callers can keep appending.
 */
fun builderConcat(capacity: Int, str1: String, str2: String, str3: String, str4: String) =
    StringBuilder(capacity).append(str1).append(str2).append(str3).append(str4)

fun noImplError(): Nothing = noImpl()

fun putTwoInts(a: Int, map: HashMap<String, Int>, key1: String, b: Int, key2: String) {
    // If key1 equals key2, b overwrites a because it is put second.
    map.put(key1, a)
    map.put(key2, b)
}

fun Parcel.writeIntPair(a: Int, b: Int?) {
    writeInt(a)
    // A null b throws only after a has been written, leaving the parcel with one extra int.
    writeInt(b!!)
}

fun appendSimpleNames(cls: Class<*>, builder: StringBuilder, sep: String, element: JsonElement, suffix: String) {
    builder.append(cls.kotlin.simpleName)
    builder.append(sep)
    // Uses the element's runtime class, not its declared JsonElement type.
    builder.append(element::class.simpleName)
    builder.append(suffix)
}

fun HashMap<String, Int?>.putIntPair(key1: String, value1: Int?, key2: String, value2: Int) {
    put(key1, value1)
    put(key2, value2)
}

// Formats with the first [count] arguments, fails with [expressionName] if the result is null, and shows it in [view].
fun formatToView(args: Array<Any?>, count: Int, format: String, expressionName: String, view: TextView) {
    val formatted = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(formatted, expressionName)
    view.text = formatted
}
