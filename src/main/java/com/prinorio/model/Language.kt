package com.prinorio.model

/**
 * One row of the language list: the shown name and the locale's language and country codes.
 */
data class Language(val name: String, val language: String, val country: String)
