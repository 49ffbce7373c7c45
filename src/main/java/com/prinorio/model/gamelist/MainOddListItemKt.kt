package com.prinorio.model.gamelist

import java.text.SimpleDateFormat
import java.util.Locale

// Earliest game_date in epoch millis; items without a parsable date count as Long.MAX_VALUE
fun List<MainListItem>?.findGameFastDate() : Long? {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
    // A null or empty list returns null. A null game_date counts as Long.MAX_VALUE. Dates are
    // parsed in the default time zone.
    return this?.map { item -> item.game_date?.let { gameDate -> runCatching { sdf.parse(gameDate) }.getOrNull()?.time }?:Long.MAX_VALUE }.orEmpty().minOrNull()
}
