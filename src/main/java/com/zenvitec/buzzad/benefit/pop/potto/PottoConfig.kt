package com.zenvitec.buzzad.benefit.pop.potto

import androidx.annotation.StringRes
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.potto.customization.DefaultPottoPlaceHolder
import com.zenvitec.buzzad.benefit.pop.potto.customization.PottoPlaceHolder

/**
 * The potto screen of a pop unit (PopConfig.Builder.pottoConfig): the ad unit whose native ad the
 * screen shows, the tutorial page and the screen's texts and place holder.
 */
class PottoConfig @JvmOverloads constructor(
    val unitId: String,
    val tutorialUrl: String,
    @StringRes val titleResId: Int = R.string.pop_potto_title,
    @StringRes val noticeDescriptionResId: Int = R.string.pop_potto_notice_description,
    @StringRes val drawOneMoreDescriptionResId: Int = R.string.pop_potto_draw_one_more_description,
    val placeHolderClass: Class<out PottoPlaceHolder> = DefaultPottoPlaceHolder::class.java,
)
