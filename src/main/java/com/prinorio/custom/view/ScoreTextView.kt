/*
 * A score text view that can blink when its value changes during a game, and can switch between
 * win, lose and in-progress styles. setText with game state "i" starts a delayed blink only when
 * the old text was non-empty and differs from the new one. doBlinkAnimation also requires the view
 * not to be GONE and the score-animation preference to be on.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.util.CustomAnimationUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ScoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * This is the delay before the blink starts, not the length of the blink.
         */
        const val BOUNCE_DURATION = 1500L // unit: ms.
    }

    fun setText(text: CharSequence?, gameState: String?) {
        // An empty current text means the score is being filled for the first time, so it does not
        // blink.
        if (gameState == "i" && this.text != "" && this.text != text) {
            doBlinkAnimation(true)
        }

        this.setText(text)
    }

    fun doBlinkAnimation(blink: Boolean) {
        if (visibility == View.GONE) {
            return
        }

        if (blink) {
            if (ScoreApp.getPreference().isPlayScoreAnimation) {
                // blinkScore runs on a computation-scheduler thread after the 1500 ms delay.
                Observable.timer(BOUNCE_DURATION, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.computation())
                    .subscribeOn(Schedulers.io())
                    .subscribe() {
                        CustomAnimationUtil.blinkScore(this)
                    }
            }
        }
    }

    /**
     * Sets bold with the win color. showBaseEffectInEnd and showBaseEffectInProceeding reset to
     * normal weight, with the lose color or black respectively.
     */
    fun showWinEffect() {
        setTypeface(Typeface.DEFAULT_BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.win_score_color))
    }

    fun showBaseEffectInEnd() {
        setTypeface(Typeface.DEFAULT)
        setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
    }

    fun showBaseEffectInProceeding() {
        setTypeface(Typeface.DEFAULT)
        setTextColor(Color.BLACK)
    }

}
