/*
 * Root of a parsed VAST document: version, error URLs and ads.
 */
package com.naver.ads.video.vast.raw

interface Vast {
    val version: String?
    val errors: List<String>
    val ads: List<Ad>
}
