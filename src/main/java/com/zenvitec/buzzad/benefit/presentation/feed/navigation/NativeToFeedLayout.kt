/*
 * A clickable LinearLayout that opens the feed through the BuzzAdNavigator given to setFeedLink.
 * It hides itself if attached is still false half a second after a draw pass. The pre-draw
 * listener is registered only between attaching to and detaching from a window, so the delayed
 * check is scheduled only during that span.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator

class NativeToFeedLayout: LinearLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    @Suppress("DEPRECATION")
    internal var buzzAdNavigator: BuzzAdNavigator? = null
    internal var unitId : String? = null
    internal var nativeUnitId: String? = null

    var attached = false

    /**
     * Runs before every draw and posts a check on the main thread 500 ms later. If attached is
     * false when that check runs, the view becomes GONE. The listener returns true so the current
     * draw always goes ahead.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        Handler(Looper.getMainLooper()).postDelayed({
            if (attached.not()){
                visibility = View.GONE
            }
        }, 500)
        true
    }

    init {
        // Opens the feed through the navigator set by setFeedLink
        setOnClickListener {
            // With no navigator set, the click does nothing.
            buzzAdNavigator?.navigate(context)
        }
    }

    override fun onAttachedToWindow() {
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    @Suppress("DEPRECATION")
    fun setFeedLink(buzzAdNavigator: BuzzAdNavigator){
        this.buzzAdNavigator = buzzAdNavigator
    }

    fun setNativeUnitId(nativeUnitId: String) {
        this.nativeUnitId = nativeUnitId
    }

    companion object
}
