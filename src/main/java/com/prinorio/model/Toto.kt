/*
 * Wraps a list of sports toto matches and turns it into UI rows for either a toto list or an
 * under/over list. Instances come from of, which copies the input and maps null to empty, or from
 * the shared EMPTY. Both builders put one banner row first when banners exist, then one row per
 * match in input order.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsTotoMatch

class Toto private constructor(
    private val matches: List<SportsTotoMatch>
) {

    fun isEmpty(): Boolean = this.matches.isEmpty()

    fun toList() = this.matches.toList()

    fun toTotoList(
        banners: List<BannerInfo>?
    ): List<TotoUI> {
        val list = ArrayList<TotoUI>()
        // Adding at index 0 of the new empty list is the same as appending, so two matches with
        // banners give three rows, banner first.
        if (!banners.isNullOrEmpty()) list.add(HOUSE_BANNER_FIRST_POSITION, TotoUI.Banner(banners))
        this.matches.forEach { match ->
            list.add(TotoUI.Toto(match))
        }
        return list
    }

    fun toUnderOverList(
        banners: List<BannerInfo>?
    ): List<TotoUI> {
        val list = ArrayList<TotoUI>()
        if (!banners.isNullOrEmpty()) list.add(HOUSE_BANNER_FIRST_POSITION, TotoUI.Banner(banners))
        this.matches.forEach { match ->
            list.add(TotoUI.UnderOver(match))
        }
        return list
    }

    companion object {
        private const val HOUSE_BANNER_FIRST_POSITION = 0

        val EMPTY = Toto(emptyList())

        fun of(
            matches: List<SportsTotoMatch>?
        ) = Toto(matches?.toList() ?: emptyList())
    }
}
