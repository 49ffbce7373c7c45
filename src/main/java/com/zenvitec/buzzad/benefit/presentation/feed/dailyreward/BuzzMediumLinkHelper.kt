/*
 * Launches a shopping product's price check URL with the launcher from BuzzAdBenefitBase, without
 * a unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo

/** Opens the price comparison page of a shopping ad's product. */
internal object BuzzMediumLinkHelper {
    fun openPriceCheckUrl(context: Context, product: Ad.Product) {
        // A null or empty URL returns quietly, so nothing opens and no error surfaces.
        val url = product.priceCheckUrl?.takeIf { it.isNotEmpty() } ?: return
        BuzzAdBenefitBase.getInstance().launcher.launch(context, LaunchInfo.Builder(Uri.parse(url)).build())
    }
}
