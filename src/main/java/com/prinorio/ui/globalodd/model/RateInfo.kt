/*
 * Carries parsed rate data: match counts, the kr and gl rates, an optional site list and game type
 * info, with the site list exposed sorted through _bookList.
 */
package com.prinorio.ui.globalodd.model

import com.google.gson.annotations.SerializedName

data class RateInfo(

    var rate_match_cnt: RateMatchCnt,
    var kr: Rate,
    var gl: Rate,
    var list: ArrayList<BookList>?, // 사이트목록

    @SerializedName("game_type_info")
    val gameTypeInfo: List<GameTypeInfo>?

) {

    private fun getBookList(bookList: ArrayList<BookList>?): ArrayList<BookList> {

        return when (bookList) {

            null -> {
                ArrayList()
            }
            else -> {
                // The sort is in place, so list itself is reordered, and the same object is
                // returned on each read of _bookList.
                if (bookList.size > 1) {
                    bookList.sortBy { it.sort }
                }
                bookList
            }
        }
    }

    val _bookList: ArrayList<BookList>
        get() = getBookList(list)

}
