/*
 * Row types produced by Proto's list builders. Banner holds the whole banner list for one slot,
 * Record is the row type of toRecordList, and the objects carry no data.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.network.respone.proto.TotoCarryInfoUiModel

sealed class ProtoUI {
    class HeaderToWinner(val match: SportsTotoMatch) : ProtoUI()
    class Winner(val match: SportsTotoMatch) : ProtoUI()
    class Banner(val banner: List<BannerInfo>) : ProtoUI()
    class TotoNotification(val totoCarryInfo: TotoCarryInfoUiModel) : ProtoUI()
    object Footer : ProtoUI()
    object Empty : ProtoUI()

    class Record(val match: SportsTotoMatch) : ProtoUI()
    class Header(val s_date: String?, val e_date: String?) : ProtoUI()
}
