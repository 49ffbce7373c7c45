package com.zenvitec.buzzad.benefit.pop.potto.model

import android.content.Context
import android.text.format.DateUtils
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lottery.LotteryTicket
import io.reactivex.Single
import java.util.Calendar

/**
 * Turns a lottery ticket into the potto screen's state. Slot i of the ticket is the i-th drawing
 * day; its date is counted from today, which is the lottery's day.
 */
class PottoMapper(private val context: Context) {

    /** nativeAd is the ad loaded when the fetch started; the potto's state does not depend on it. */
    fun mapPotto(lotteryTicket: LotteryTicket, nativeAd: NativeAd?): Single<Potto> =
        Single.fromCallable { map(lotteryTicket) }

    fun mapDrawn(lotteryTicket: LotteryTicket): Single<Potto> =
        Single.fromCallable { map(lotteryTicket) }

    private fun map(lotteryTicket: LotteryTicket): Potto {
        val drawableIndices = lotteryTicket.getDrawableIndices()
        val items = lotteryTicket.numbers.mapIndexed { index, number ->
            Potto.Item(dateOf(index - lotteryTicket.lottery.day), number, number == null && index in drawableIndices)
        }
        return Potto(
            lotteryTicket.lottery.id,
            items,
            lotteryTicket.drawable(),
            lotteryTicket.failed(),
            !lotteryTicket.lottery.active,
        )
    }

    private fun dateOf(daysFromToday: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday)
        return DateUtils.formatDateTime(
            context,
            calendar.timeInMillis,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_NUMERIC_DATE,
        )
    }
}
