/*
 * Closed row types: Header and Empty carry no data, and GlobalOddsJP wraps one BookList.
 */
package com.prinorio.model

import com.prinorio.ui.globalodd.model.BookList

sealed class GlobalOddsJPUI {
    class Header : GlobalOddsJPUI()
    class Empty : GlobalOddsJPUI()
    class GlobalOddsJP(val rateInfo: BookList) : GlobalOddsJPUI()
}
