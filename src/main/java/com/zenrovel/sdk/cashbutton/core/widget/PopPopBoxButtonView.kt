/*
 * A button view that shows the pop-pop box state. When BenefitBehavior.usePopPopBox is on, its
 * frame background and quantity label switch between on and off forms according to
 * AppDataStore.PopPopBox.isAvailable(), and the view's visibility follows the flag. The state is
 * read at construction and again on each updatePopPopBoxAvailable call, so it must be called again
 * after the store changes. action attaches the click handler.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseButtonView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPoppopBoxButtonBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

@SuppressLint("ClickableViewAccessibility")
class PopPopBoxButtonView(context: Context, attrs: AttributeSet? = null) :
    BaseButtonView<AvtcbLyComponentPoppopBoxButtonBinding>(context, attrs) {

    companion object {
        const val NAME = "PopPopBoxButtonView"
    }

    init {
        // Runs after BaseButtonView's initialisation, since superclass init comes first; a null
        // binding only skips the styling.
        updatePopPopBoxAvailable()
    }

    fun updatePopPopBoxAvailable() {
        LogTracer.i {
            """
            PopPopBoxButtonView -> updatePopPopBoxAvailable {
            |   use-pop-box: ${BenefitBehavior.usePopPopBox}
            |   pop-box-available: ${AppDataStore.PopPopBox.isAvailable()}
            }
            """.trimIndent()
        }
        BenefitBehavior.run {
            // When the flag is off, the background and label keep whatever they last had, because
            // only visibility is updated below.
            if (this.usePopPopBox) {
                binding?.avtCpCpbblPopPopBoxButtonFrame?.let {
                    val isValidPopPopBox = AppDataStore.PopPopBox.isAvailable()
                    it.setBackgroundResource(
                        when (isValidPopPopBox) {
                            true -> R.drawable.avtcb_vd_poppop_box_button_on
                            else -> R.drawable.avtcb_vd_poppop_box_button_off
                        }
                    )
                }
                binding?.avtCpCpbblPopPopBoxQuantity?.let {
                    // isAvailable is read again here rather than reused, so the label reflects the
                    // store at this read.
                    val isValid = AppDataStore.PopPopBox.isAvailable()
                    it.text = when (isValid) {
                        true -> context.getString(R.string.zenrovel_string_box_button_quantity)
                        else -> context.getString(R.string.zenrovel_string_box_button_quantity_empty)
                    }
                }
            }

            ViewExtension.run {
                // Runs whether usePopPopBox is on or off, so the view is hidden when it is off.
                this@PopPopBoxButtonView.toVisible(BenefitBehavior.usePopPopBox)
            }
        }

    }

    /**
     * Attaches a debounced click handler to the whole view that invokes callback.
     */
    fun action(callback: () -> Unit) {
        ViewExtension.run {
            this@PopPopBoxButtonView.setOnClickWithDebounce {
                callback.invoke()
            }
        }
    }

}
