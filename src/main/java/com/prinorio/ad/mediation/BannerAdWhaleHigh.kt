/*
 * Declares an empty class BannerAdWhaleHigh with no members or behavior.
 */
package com.prinorio.ad.mediation

class BannerAdWhaleHigh
