/*
 * Fills an inflated game-info card from a GameInfo: it picks a flag image, then shows or hides the
 * stadium, broadcast and player sections along with the separator lines between them. Each section
 * is shown only when its data is present. The player section runs after the broadcast section and
 * sets the shared second separator again, so its result decides that separator. init returns the
 * view itself, so the caller can add it straight to a parent.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinorio.R
import com.prinorio.databinding.GameInfoLayoutBinding
import com.prinorio.ui.detail.GameInfo
import com.prinorio.util.CommonUtils

class GameInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The layout is inflated and attached to this view during construction, so every child binding
     * exists before init is called.
     */
    val binding: GameInfoLayoutBinding =
        GameInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Can be called again on the same view, because every section sets its own visibility in both
     * branches instead of relying on the layout defaults.
     */
    fun init(info: GameInfo): ConstraintLayout {
        // 태극기
        when {
            // If the context is neither Korea nor Japan, no branch runs and the flag keeps
            // whatever image the layout declares.
            CommonUtils.isKorea(binding.root.context) -> {
                binding.taegukgi.setImageResource(R.drawable.icn_korea)
            }

            CommonUtils.isJapan(binding.root.context) -> {
                binding.taegukgi.setImageResource(R.drawable.icn_japan_flag)
            }
        }

        // 경기장 소개
        if (info.isEmptyStadiumInfo) {
            binding.stadiumRoot.visibility = GONE
            binding.underlineOne.visibility = GONE
        } else {
            binding.stadiumRoot.visibility = VISIBLE
            // The first separator is needed only if some section below the stadium will be
            // visible. For example, with no TV info and no players on either side, the stadium is
            // shown but its underline is hidden.
            if (info.isEmptyTvInfo && info.isEmptyHomeKorean && info.isEmptyAwayKorean) {
                binding.underlineOne.visibility = GONE
            } else {
                binding.underlineOne.visibility = VISIBLE
            }
            binding.stadiumInfo.text = info.stadiumInfo
        }

        // 중계정보
        if (info.isEmptyTvInfo) {
            binding.tvRoot.visibility = GONE
            binding.underlineTwo.visibility = GONE
        } else {
            binding.tvRoot.visibility = VISIBLE
            binding.underlineTwo.visibility = VISIBLE
            binding.tvInfo.text = info.tvInfo
        }
        // 선수명단
        if (info.isEmptyHomeKorean && info.isEmptyAwayKorean) {
            binding.playerRoot.visibility = GONE
            // This overrides the underlineTwo value set by the broadcast section above, so with TV
            // info but no players the second separator ends up hidden.
            binding.underlineTwo.visibility = GONE
        } else {
            binding.playerRoot.visibility = VISIBLE
            binding.underlineTwo.visibility = VISIBLE

            var sb = StringBuilder()
            // This checks only for null. A non-null empty list leaves the loop unrun, so the label
            // stays visible with blank text.
            if (info.homePlayerInfo != null) {
                binding.homePlayerInfo.visibility = VISIBLE

                val size = info.homePlayerInfo?.size ?: 0
                var index = 0
                while (index < size) {
                    // The side prefix is written once, before the first name. For example, a home
                    // list of ["Kim", "Lee"] becomes "H Kim, Lee".
                    if (index == 0) {
                        sb.append("H ")
                    }
                    // Null entries are appended as empty strings, but they still get a ", "
                    // separator after them.
                    sb.append(info.homePlayerInfo?.get(index) ?: "")

                    if (index < size - 1) {
                        sb.append(", ")
                    }
                    index++
                }
                binding.homePlayerInfo.text = sb.toString()
            } else {
                binding.homePlayerInfo.visibility = GONE
            }

            sb = StringBuilder()
            if (info.awayPlayerInfo != null) {
                binding.awayPlayerInfo.visibility = VISIBLE

                val size = info.awayPlayerInfo?.size ?: 0
                var index = 0
                while (index < size) {
                    if (index == 0) {
                        sb.append("A ")
                    }
                    sb.append(info.awayPlayerInfo?.get(index) ?: "")

                    if (index < size - 1) {
                        sb.append(", ")
                    }
                    index++
                }
                binding.awayPlayerInfo.text = sb.toString()
            } else {
                binding.awayPlayerInfo.visibility = GONE
            }
        }

        return this
    }
}
