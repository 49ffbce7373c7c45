/*
 * Marker type for the options given to VastParser.create, such as PreOptimizationOptions.
 */
package com.naver.ads.video

interface VideoAdsOptimizationOptions
