/*
 * Supplies a built-in feed remote config record that reads no storage and makes no network call.
 * load returns one hard-coded FeedRemoteConfigRecord keyed by UNIT_ID. The record holds two tabs:
 * the first has five filters and the second has twelve. Each filter pairs a title with request
 * data made of an ad query config and a content config. The result is the same
 * FeedRemoteConfigRecord type that the remote and cache sources produce.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedAdQueryParamsConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedFilterConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestAdConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestContentConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestData
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedTabConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord

import io.reactivex.Single

/**
 * As a read-only source, load takes no unit id, so the result never depends on caller input.
 * Because Single.just carries a finished value and nothing here can throw, the returned Single
 * never emits an error.
 */
class FeedRemoteConfigDefaultDataSource : FeedRemoteConfigReadOnlyDataSource {

    /**
     * Each call builds a new record tree eagerly, because Single.just takes an already built
     * value, so the cost is paid at call time even without a subscriber. FeedRemoteConfig receives
     * positional arguments: true, two nulls, then the tab list. In the first tab, the first
     * filter's query lists only "-cps", and it is the only filter with isArticleExcluded set to
     * true; the other four list their own revenue-type strings, such as cpm and cpc in the second
     * filter. In the second tab every query lists "cps". Its first filter passes null as the third
     * query argument, and each of the other eleven passes a one-item list equal to its own title.
     */
    override fun load(): Single<FeedRemoteConfigRecord> = Single.just(
        FeedRemoteConfigRecord(
            unitId = UNIT_ID,
            configRemote = FeedRemoteConfig(
                true,
                null,
                null,
                listOf(
                    FeedTabConfig(
                        title = "광고 적립",
                        filters = listOf(
                            FeedFilterConfig(
                                title = "전체",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(listOf("-cps"), null, null)
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = true)
                                )
                            ),
                            FeedFilterConfig(
                                title = "클릭하기",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(listOf("cpm", "cpc"), null, null)
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "참여하기",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf(
                                                "cpi",
                                                "cpa",
                                                "cpq",
                                                "cpqlite",
                                                "cpe"
                                            ),
                                            null,
                                            null
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "시청하기",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cpy"),
                                            null,
                                            null
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "SNS하기",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf(
                                                "cpk",
                                                "cpl",
                                                "cpinsta",
                                                "cpyoutube",
                                                "cptiktok",
                                                "cpnstore"
                                            ),
                                            null,
                                            null
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            )
                        )
                    ),
                    FeedTabConfig(
                        title = "쇼핑 적립",
                        filters = listOf(
                            FeedFilterConfig(
                                title = "전체",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(listOf("cps"), null, null)
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "이벤트 / 기획전",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("이벤트 / 기획전")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "뷰티 / 패션",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("뷰티 / 패션")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "생활용품",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("생활용품")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "식품",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("식품")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "가전 / 디지털",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("가전 / 디지털")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "주방용품",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("주방용품")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "건강식품",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("건강식품")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "가구 / 인테리어",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("가구 / 인테리어")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "출산 / 유아동",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("출산 / 유아동")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "스포츠 / 레저",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("스포츠 / 레저")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            ),
                            FeedFilterConfig(
                                title = "기타",
                                requestData = FeedRequestData(
                                    adConfig = FeedRequestAdConfig(
                                        queryConfig = FeedAdQueryParamsConfig(
                                            listOf("cps"),
                                            null,
                                            listOf("기타")
                                        )
                                    ),
                                    contentConfig = FeedRequestContentConfig(isArticleExcluded = false)
                                )
                            )
                        )
                    )
                )
            )
        )
    )

    /**
     * Holds the fixed unit id used for the default record; the constant is private, so it is
     * visible only inside this class.
     */
    companion object {

        // The record's unitId is always this constant, not a unit id supplied by a caller, so the
        // default record is never keyed to a particular unit.
        private const val UNIT_ID = "DEFAULT_UNIT_ID"
    }
}
