package com.naver.gfpsdk.internal

import com.naver.ads.util.ClickHandler

/**
 * What a banner adapter is given with its request.
 */
class BannerMutableParam(val clickHandler: ClickHandler)
