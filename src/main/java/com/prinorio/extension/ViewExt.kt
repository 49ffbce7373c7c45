/*
 * View, TextView, EditText, Chip and ViewGroup extensions for visibility, the soft keyboard, text
 * styling and layout size. Two private helpers at the bottom do the work for textChange and
 * setKeyboardChangeListener. The text watcher is added when the Observable is subscribed and
 * removed when it is disposed. The keyboard listener decides show or hide on each layout pass.
 * isKeyboardShow and that listener use different measures and thresholds, so near the edge they
 * can disagree.
 */
package com.prinorio.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.prinorio.R
import com.prinorio.util.ScreenUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Emits the full text only after 500 ms pass with no further change, so typing "abc" quickly
 * yields a single "abc". Subscribe and dispose run on the main executor, so the watcher is added
 * and removed on the main thread. The debounced values arrive on RxJava's computation scheduler.
 */
fun EditText.textChange(): Observable<String> {
    return Observable.create { emitter: ObservableEmitter<String> ->
        bindTextChangeEmitter(this, emitter)
    }
        .debounce(500, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
        .unsubscribeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
}

fun View?.hideKeyboard() {
    this?.let {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

fun TextView.inputTextBoldType(str: String) {
    val isTextEmpty = str.isEmpty()
    // An empty string gives NORMAL, and anything else, even one space, gives BOLD; the null
    // typeface keeps the default family.
    setTypeface(null, if (!isTextEmpty) Typeface.BOLD else Typeface.NORMAL)
}

fun View.isKeyboardShow(): Boolean {
    val visibleBounds = Rect()
    getWindowVisibleDisplayFrame(visibleBounds)
    // Example: at density 3 the margin is 300 px, and bottom 2000 with visible bottom 1300 gives
    // 700, so the result is true.
    val heightDiff = bottom - visibleBounds.bottom
    // the keyboard counts as shown once it covers more than 100dp of the view
    val marginOfError = 100 * resources.displayMetrics.density
    return heightDiff > marginOfError
}

fun TextView.safeSetTextColor(color: String?) {
    try {
        // A null or unparseable string throws inside parseColor, so the catch falls back to black.
        setTextColor(Color.parseColor(color))
    } catch (e: Exception) {
        e.printStackTrace()
        setTextColor(Color.parseColor("#000000"))
    }
}

fun View.setKeyboardChangeListener(changeInterface: SoftKeyboardChanged) {
    val watcher = ViewTreeObserver.OnGlobalLayoutListener {
        // This runs on every global layout pass, so show or hide fires repeatedly, not only when
        // the keyboard state flips.
        bindKeyboardChangeCallback(this, changeInterface)
    }
    viewTreeObserver.addOnGlobalLayoutListener(watcher)
}

fun View?.showKeyboard() {
    this?.run {
        // Focus comes first because the input method shows for the focused view.
        requestFocus()
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun Chip.updateFilter(
    title: String,
    typeSet: Set<String>
) {
    // An empty set unchecks the chip and any entry checks it; the close-icon tint follows, and the
    // title is set either way.
    when {
        typeSet.isEmpty() -> {
            isChecked = false
            closeIconTint = ContextCompat.getColorStateList(
                context,
                R.color.pick_share_filter_title_color
            )
        }

        else -> {
            isChecked = true
            closeIconTint = ContextCompat.getColorStateList(
                context,
                R.color.grey000
            )
        }
    }
    text = title
}

fun ViewGroup.updateHeight(pixel: Int) {
    val layoutParams = layoutParams
    layoutParams.height = pixel
    // Assigning the params back, rather than only mutating them, makes the view request a new
    // layout.
    this.layoutParams = layoutParams
}

private fun bindKeyboardChangeCallback(view: View, changed: SoftKeyboardChanged) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight: Int = ScreenUtils.getDisplayMetrics(view.context).heightPixels
    // Example: a 2400 px screen with a 1500 px visible frame gives 900, which is above the rounded
    // 50f value from ScreenUtils, so show is called.
    val keypadHeight = screenHeight - rect.height()
    if (keypadHeight > ScreenUtils.getDynamicPixels(50f).roundToInt()) {
        changed.onSoftKeyboardShow()
    } else {
        changed.onSoftKeyboardHide()
    }
}

private fun bindTextChangeEmitter(text: EditText, emitter: ObservableEmitter<String>) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each change emits the whole current text, and a null sequence becomes an empty
            // string.
            emitter.onNext(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    text.addTextChangedListener(watcher)
    // Disposing the subscription removes the watcher, so no listener outlives the Observable.
    emitter.setCancellable { text.removeTextChangedListener(watcher) }
}
