/*
 * Detects the soft keyboard showing or hiding by watching layout passes of the activity's decor
 * view and comparing the visible window height with the display height. init registers this
 * lifecycle observer, stores the callback and adds the layout listener, and onDestroy removes
 * both. Each layout pass runs measureKeyboardLayout, which reports only when the visible height
 * has changed. init must run before the first layout pass, because the callback is lateinit and
 * reading it earlier throws.
 */
package com.prinorio.custom.keyboard

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardObserver(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    interface OnSoftKeyboardChanged {
        fun onSoftKeyboardShow()
        fun onSoftKeyboardHide()
    }

    /**
     * Refreshed by every getWindowHeight call; true when the visible frame's top is 0, and then
     * measureKeyboardLayout only records the height without reporting.
     */
    private var invalidHeight = false

    private lateinit var onSoftKeyboardChanged: OnSoftKeyboardChanged
    private val decorView = activity.window.decorView
    /**
     * Read once at construction and never updated, so every later comparison uses this value.
     */
    private val displayHeight = getDisplayHeight()
    private var beforeWindowHeight = getWindowHeight()
    /**
     * Fixed by the first detected change from the taller of its two frames, the one without the
     * keyboard, whether the screen opened with the keyboard shown or hidden. E.g. display 2400,
     * windows 2300 and 1500 give 100; a 1500 window gives 900, reported as show, and a 2300 window
     * gives 100, reported as hide.
     */
    private var keyboardGoneHeight = -1

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        measureKeyboardLayout()
    }

    private fun getDisplayHeight(): Int {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = activity.resources.displayMetrics
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            DisplayMetrics().also {
                windowManager.defaultDisplay.getMetrics(it)
            }.heightPixels
        }
    }

    private fun getWindowHeight(): Int {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // Each height read also resets the flag, so it always reflects the most recent frame.
        invalidHeight = isEmptyStatusBarHeight(rect.top)
        return rect.bottom - rect.top
    }

    private fun measureKeyboardLayout() {
        if (invalidHeight) {
            // Still updating the baseline means the next valid pass compares against this frame,
            // not an older one.
            beforeWindowHeight = getWindowHeight()
            return
        }
        val changedWindowHeight = getWindowHeight()

        if (changedWindowHeight == beforeWindowHeight) {
            return
        }

        if (keyboardGoneHeight < 0) keyboardGoneHeight = displayHeight - maxOf(beforeWindowHeight, changedWindowHeight)
        beforeWindowHeight = changedWindowHeight

        (displayHeight - changedWindowHeight)
            .also {
                // Strictly greater, so a gap equal to keyboardGoneHeight is reported as hide.
                if (it > keyboardGoneHeight)
                    onSoftKeyboardChanged.onSoftKeyboardShow()
                else
                    onSoftKeyboardChanged.onSoftKeyboardHide()
            }
    }

    fun init(onSoftKeyboardChanged: OnSoftKeyboardChanged) {
        activity.lifecycle.addObserver(this)
        this.onSoftKeyboardChanged = onSoftKeyboardChanged
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removing the listener here stops layout callbacks from reaching a destroyed activity.
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        activity.lifecycle.removeObserver(this)
    }

    private fun isEmptyStatusBarHeight(statusBarHeight: Int) = statusBarHeight == 0
}
