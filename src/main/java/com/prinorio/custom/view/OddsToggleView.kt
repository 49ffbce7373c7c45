/*
 * A two-button proto/toto toggle that stores its selection only in the buttons' alpha, with the
 * chosen one at 1f and the other at 0.5f. Tap handlers set up by init and the select methods both
 * rewrite the alphas and report the chosen ITEM_ID to the listener, and isToto reads the selection
 * back from totoBtn's alpha.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinorio.custom.listener.OnOddsToggleListener
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutOddsToggleBinding

class OddsToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated and attached to this view on first access, so it appears only once
     * init, isToto or a select method touches binding.
     */
    private val binding by lazy {
        LayoutOddsToggleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: OnOddsToggleListener? = null

    /**
     * Taps do nothing until this is called. A tap on the button that is already opaque is ignored
     * and sends no callback.
     */
    fun init() {
        binding.protoBtn.setOnSingleClickListener {
            if(binding.protoBtn.alpha != 1f) {
                binding.protoBtn.alpha = 1f
                binding.totoBtn.alpha = 0.5f
                listener?.onToggleClick(ITEM_ID_PROTO)
            }
        }

        binding.totoBtn.setOnSingleClickListener {
            if(binding.totoBtn.alpha != 1f) {
                binding.protoBtn.alpha = 0.5f
                binding.totoBtn.alpha = 1f
                listener?.onToggleClick(ITEM_ID_TOTO)
            }
        }
    }

    /**
     * Returns true only when totoBtn's alpha is exactly 1f.
     */
    fun isToto(): Boolean {
        return binding.totoBtn.alpha == 1f
    }

    /**
     * Unlike the tap handler, this notifies the listener even when proto is already selected.
     */
    fun selectProto() {
        binding.protoBtn.alpha = 1f
        binding.totoBtn.alpha = 0.5f
        listener?.onToggleClick(ITEM_ID_PROTO)
    }

    /**
     * This mirrors selectProto and also notifies the listener when toto is already selected.
     */
    fun selectToto() {
        binding.protoBtn.alpha = 0.5f
        binding.totoBtn.alpha = 1f
        listener?.onToggleClick(ITEM_ID_TOTO)
    }

    fun setOnOddsToggleListener(listener: OnOddsToggleListener?) {
        this.listener = listener
    }

    companion object {
        const val ITEM_ID_TOTO = "odds_toto"
        const val ITEM_ID_PROTO = "odds_proto"
    }

}
