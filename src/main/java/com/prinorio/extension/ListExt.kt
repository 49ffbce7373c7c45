/*
 * Concatenates two nullable lists into a new mutable list, receiver first, with null treated as
 * empty.
 */
package com.prinorio.extension

fun <T> List<T>?.mergeList(list: List<T>?) = mutableListOf<T>().apply {
    this@mergeList?.let { this.addAll(it) }
    list?.let { this.addAll(it) }
}
