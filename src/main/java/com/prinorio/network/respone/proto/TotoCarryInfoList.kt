/*
 * Wraps an optional list of carry-over round entries.
 */
package com.prinorio.network.respone.proto

data class TotoCarryInfoList(val list: List<TotoCarryInfo>?)
