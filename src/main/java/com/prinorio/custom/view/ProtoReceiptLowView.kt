/*
 * Fills one receipt row from nullable strings and flags. The text fields are copied straight to
 * the bound views, and the cancel and hit flags then restyle the rate, the result and the cancel
 * line.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.prinorio.R
import com.prinorio.databinding.LayoutProtoReceiptLowBinding
import com.prinorio.extension.toDrawable
import com.prinorio.extension.toResColor

class ProtoReceiptLowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutProtoReceiptLowBinding = LayoutProtoReceiptLowBinding.inflate(LayoutInflater.from(context), this, true)

    fun initData(
        type: String?,
        seq: String?,
        homeTeam: String?,
        awayTeam: String?,
        typeData: String?,
        result: String?,
        rate: String?,
        isCancel: Boolean?,
        isHit: Boolean?,
        isHalfGame: Boolean?
    ) {
        binding.type.text = type
        binding.seq.text = seq
        binding.homeTeam.text = homeTeam
        binding.awayTeam.text = awayTeam
        binding.typeData.text = typeData
        binding.result.text = result
        binding.rate.text = rate
        // INVISIBLE rather than GONE keeps the half-game view's space in the layout.
        binding.halfGame.visibility =
            if (isHalfGame != null && isHalfGame) View.VISIBLE
            else View.INVISIBLE
        // Styling runs only when both flags are non-null. A null in either flag, or both flags
        // false, leaves the cancel line, rate color and result background as the layout or an
        // earlier call set them.
        if (isCancel != null && isHit != null) {
            if (isCancel) {
                binding.cancelLine.visibility = View.VISIBLE
                binding.rate.setTextColor(toResColor(R.color.red060))
                // A cancelled pick always shows a rate of 1.00, replacing the rate passed in.
                binding.rate.text = "1.00"
            } else {
                if (isHit) {
                    binding.cancelLine.visibility = View.GONE
                    binding.rate.setTextColor(toResColor(R.color.grey100))
                    binding.result.background = toDrawable(R.drawable.icn_pick_right)
                }
            }
        }
    }
}
