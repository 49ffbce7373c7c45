/*
 * Holds one bookmaker's odds row as non-null strings, and RateInfoViewModel only checks whether
 * the list of these rows is null.
 */
package com.prinorio.ui.globalodd.model

data class BookList(
    var book_id: String,
    var handicap_yn: String,
    var handicap_score: String,
    var home_w_rate: String,
    var home_d_rate: String,
    var home_l_rate: String,
    var home_w_rate_change: String,
    var home_d_rate_change: String,
    var home_l_rate_change: String,
    var book_name: String,
    var logo_img: String,
    var sort: String)
