/*
 * Paints the description text with a two-color gradient sized to that text and sends button clicks
 * to the listener. setListener must be called before the button is clicked.
 */
package com.prinorio.ui.main.freepick.ai

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.HolderAiMypickBinding

class AiMyPickHolder(val binding: HolderAiMypickBinding) :
    RecyclerView.ViewHolder(binding.root) {
    lateinit var clickListener: OnRecyclerItemClick

    fun bind() {
        // Measures the text already in desc1, so the gradient spans its current width. The
        // gradient runs diagonally from (0,0) to (textWidth, textSize), and CLAMP extends the end
        // colors past those bounds.
        val textWidth = binding.desc1.paint.measureText(binding.desc1.text.toString())
        val textShader = LinearGradient(
            0f, 0f, textWidth, binding.desc1.textSize,
            intArrayOf(Color.parseColor("#FFC27B"), Color.parseColor("#FF3100")),
            null, Shader.TileMode.CLAMP
        )

        binding.desc1.paint.shader = textShader
        // Always reports position 0 and false, whatever the holder's adapter position is.
        binding.mypickBtn.setOnClickListener { clickListener.onItemClick(it, 0, false) }
    }

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }
}
