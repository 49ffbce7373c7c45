/*
 * Holds one parsed JSON object, with Gson's SerializedName mapping its many keys onto the nullable
 * properties of a single data class. Every scalar value is kept as a String and every array as an
 * ArrayList of String, so nothing is parsed into numbers here and callers must convert values
 * themselves. Each property is optional with a null default, so a response carrying only some of
 * the keys still parses, and any absent key reads as null. The class has no methods beyond those a
 * data class generates, so equality, copy and toString cover all the listed properties.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

/**
 * Go by the serialized keys rather than the property names: "45" lands in fourty, "int" in steal
 * and "steal" in hockeySteal. Gson matches keys case-sensitively, so "2p" fills twoPoint while
 * "2P" fills twoPeriod, and "3p" and "3P" stay apart the same way. Keys that are digits or a
 * Kotlin keyword need the annotation, and as is written in backticks because it is reserved. Add
 * any new field as a nullable var with a default, or the generated no-argument constructor is
 * lost.
 */
data class Def(
    @SerializedName("0")
    var zero: String? = null,
    @SerializedName("15")
    var fifteen: String? = null,
    @SerializedName("30")
    var thirty: String? = null,
    @SerializedName("45")
    var fourty: String? = null,
    @SerializedName("60")
    var sixty: String? = null,
    @SerializedName("75")
    var seventy: String? = null,
    @SerializedName("90")
    var ninety: String? = null,

    @SerializedName("total")
    var total: String? = null,
    @SerializedName("g")
    var g: String? = null,

    @SerializedName("hg")
    var hg: String? = null,
    @SerializedName("pg")
    var pg: String? = null,
    @SerializedName("og")
    var og: String? = null,

    @SerializedName("starting_r")
    var startingR: String? = null,
    @SerializedName("n_starting_r")
    var nStartingR: String? = null,
    @SerializedName("hold")
    var hold: String? = null,
    @SerializedName("save")
    var save: String? = null,
    @SerializedName("so")
    var so: String? = null,
    @SerializedName("h")
    var h: String? = null,
    @SerializedName("hr")
    var hr: String? = null,
    @SerializedName("hbp")
    var hbp: String? = null,
    @SerializedName("e")
    var e: String? = null,
    @SerializedName("era")
    var eraList: ArrayList<String>? = null,

    @SerializedName("1")
    var oneInning: String? = null,
    @SerializedName("2")
    var twoInning: String? = null,
    @SerializedName("3")
    var threeInning: String? = null,
    @SerializedName("4")
    var fourInning: String? = null,
    @SerializedName("5")
    var fiveInning: String? = null,
    @SerializedName("6")
    var sixInning: String? = null,
    @SerializedName("7")
    var sevenInning: String? = null,
    @SerializedName("8")
    var eightInning: String? = null,
    @SerializedName("9")
    var nineInning: String? = null,

    @SerializedName("2p")
    var twoPoint: ArrayList<String>? = null,
    @SerializedName("3p")
    var threePoint: ArrayList<String>? = null,
    @SerializedName("f")
    var freePoint: ArrayList<String>? = null,
    @SerializedName("reb")
    var rebound: ArrayList<String>? = null,
    @SerializedName("st")
    var st: String? = null,
    @SerializedName("bk")
    var bk: String? = null,

    @SerializedName("1Q")
    var oneQ: String? = null,
    @SerializedName("2Q")
    var twoQ: String? = null,
    @SerializedName("3Q")
    var ThreeQ: String? = null,
    @SerializedName("4Q")
    var fourQ: String? = null,
    @SerializedName("OT")
    var ot: String? = null,

    @SerializedName("atk")
    var attack: ArrayList<String>? = null,
    @SerializedName("srv")
    var serve: ArrayList<String>? = null,
    @SerializedName("blk")
    var block: ArrayList<String>? = null,
    @SerializedName("dig")
    var dig: ArrayList<String>? = null,
    @SerializedName("err")
    var err: String? = null,

    @SerializedName("1S")
    var oneSet: String? = null,
    @SerializedName("2S")
    var twoSet: String? = null,
    @SerializedName("3S")
    var threeSet: String? = null,
    @SerializedName("4S")
    var fourSet: String? = null,
    @SerializedName("5S")
    var fiveSet: String? = null,

    @SerializedName("tds")
    var tds: ArrayList<String>? = null,
    @SerializedName("field")
    var field: ArrayList<String>? = null,
    @SerializedName("extra")
    var extra: ArrayList<String>? = null,
    @SerializedName("int")
    var steal: String? = null,
    @SerializedName("fumble")
    var fumble: String? = null,

    @SerializedName("pp")
    var pp: ArrayList<String>? = null,
    @SerializedName("penalty")
    var penalty: ArrayList<String>? = null,

    @SerializedName("as")
    var `as`: String? = null,
    @SerializedName("fow")
    var fow: String? = null,

    @SerializedName("body")
    var body: String? = null,

    @SerializedName("steal")
    var hockeySteal: String? = null,

    @SerializedName("1P")
    var onePeriod: String? = null,
    @SerializedName("2P")
    var twoPeriod: String? = null,
    @SerializedName("3P")
    var threePeriod: String? = null,

    )
