/*
 * Loads the analysis home screen and the user's followed-analyst list from
 * AnalysisRemoteDataSource and exposes both as LiveData. getAnalysisHome builds a five-slot list
 * from the response plus the current myAnalystList value, so slot 0 only holds analysts after
 * getMyAnalystList has posted them. Lifecycle callbacks re-check login state and the
 * followed-analyst set on resume. They then either refetch analysts or recompute their update
 * flags from locally stored article times.
 */
package com.prinorio.ui.main.analysis.home

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.F1
import com.prinorio.base.function.F2
import com.prinorio.custom.handler.MyAnalystArticleHandler
import com.prinorio.custom.handler.MyAnalystHandler
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.MyAnalystList
import com.prinorio.network.respone.AnalysisResponse
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreviewHomeViewModel @Inject constructor(
    private val analysis: AnalysisRemoteDataSource
) : BaseViewModel(), LifecycleEventObserver {
    // 리스트 타입
    private var analysisType: String = "match"
    /**
     * Past tab whose entry is marked selected and fills slot 4; replaced by the first tab's type
     * when the response has no matching tab.
     */
    private var pastType: String = "1"

    /**
     * An unset page is sent as page 1.
     */
    private val _page: MutableLiveData<Int> = MutableLiveData()
    private val _myAnalystList: MutableLiveData<List<MyAnalystList>?> = MutableLiveData()
    private val _homeList: MutableLiveData<ArrayList<Any?>> = MutableLiveData()
    /**
     * The same instance is cleared, refilled and posted on every response, so observers hold the
     * list that the next response rewrites.
     */
    val homeTempList = arrayListOf<Any?>()

    val myAnalystList: LiveData<List<MyAnalystList>?>
        get() = this._myAnalystList

    val page: LiveData<Int>
        get() = this._page

    val homeList: LiveData<ArrayList<Any?>>
        get() = this._homeList

    var isLogin = false

    var isLoading: Boolean = false
    private var isAnalystLoading: Boolean = false
    private var isHomeReloadPending: Boolean = false

    /**
     * Returns whether the handler's set differs from the stored snapshot, then replaces the
     * snapshot, so two calls in a row with no change in between give true then false.
     */
    private fun compareMyAnalystList(): Boolean {
        val currentSet = MyAnalystHandler.getAnalystSet()
        val isUpdated = analystOnPushSet != currentSet
        analystOnPushSet = MyAnalystHandler.getAnalystSet()
        return isUpdated
    }

    /**
     * Starts empty, so the first comparison reports a change whenever the handler's set is
     * non-empty.
     */
    var analystOnPushSet: Set<String> = setOf()
    /**
     * Starts true, so the first updateAnalystList call posts the list even if no flag changed.
     */
    var isAnalystUpdate: Boolean = true

    fun getAnalysisHome(callback: F1<Boolean>? = null) {
        // A call made while a home request is in flight is queued and runs once that request ends.
        if (isLoading) {
            isHomeReloadPending = true
            return
        }
        isLoading = true
        // Captured before the request so the list is tagged with the type it was fetched for, even
        // if analysisType changes meanwhile.
        val type = analysisType
        disposables.add(
            analysis.getAnalysisHome(
                os = "a",
                version = "7.0.27",
                lang = CommonUtils.getAPILanguageCode(),
                userKey = ScoreApp.preference.loginTypeUserKey,
                listType = type,
                viewrow = 5,
                page = page.value ?: 1
            ).subscribe(
                { response ->
                    isLoading = false
                    // A queued call discards this response and reissues the request with the same
                    // callback, so only the final request invokes it.
                    if (isHomeReloadPending) {
                        isHomeReloadPending = false
                        getAnalysisHome(callback)
                        return@subscribe
                    }
                    // Fixed slots: 0 followed analysts, 1 banner, 2 list, 3 past, 4 selected past
                    // item.
                    homeTempList.clear()
                    homeTempList.add(0, myAnalystList.value)
                    homeTempList.add(1, response.data.banner)
                    val list = response.data.list
                    list?.type = type
                    homeTempList.add(2, list)
                    val past = response.data.past
                    past?.pastInfo?.forEach { it.isSelect = it.pastType == pastType }
                    // Fall back to the first past tab when none matches the current type
                    if (past?.pastInfo?.any { it.isSelect } != true) {
                        past?.pastInfo?.firstOrNull()?.isSelect = true
                        pastType = past?.pastInfo?.firstOrNull()?.pastType ?: "1"
                    }
                    homeTempList.add(3, past)
                    // Example: with pastType "2" and tabs of types "1" and "2", the second tab is
                    // used; slot 4 takes its first betting line, else its first match, else null.
                    val playMatchs = past?.pastInfo?.filter { it.pastType == pastType } ?: emptyList()
                    if (playMatchs.isEmpty()) {
                        homeTempList.add(4, null)
                    } else {
                        val playMatch =
                            playMatchs[0].bettingline?.firstOrNull() ?: playMatchs[0].match?.firstOrNull()
                        homeTempList.add(4, playMatch)
                    }
                    _homeList.postValue(homeTempList)
                    callback?.invoke(true)
                },
                {
                    // On failure the callback gets false, and a queued reload then runs without
                    // the callback.
                    callback?.invoke(false)
                    isLoading = false
                    if (isHomeReloadPending) {
                        isHomeReloadPending = false
                        getAnalysisHome()
                    }
                }
            )
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                isLogin = CommonUtils.isLoggedIn()
            }

            Lifecycle.Event.ON_START -> {
            }

            Lifecycle.Event.ON_PAUSE -> {
            }

            Lifecycle.Event.ON_RESUME -> {
                // When login state changed, compareMyAnalystList is skipped, so its snapshot is
                // not refreshed on that resume.
                if (isLogin != CommonUtils.isLoggedIn() || compareMyAnalystList()) {
                    Log.e("PreviewHomeFragment", "isLogin value different")
                    isLogin = CommonUtils.isLoggedIn()
                    getMyAnalystList()
                } else {
                    // Without a refetch, flags are recomputed from the stored article times only.
                    updateAnalystList()
                }
            }

            Lifecycle.Event.ON_STOP -> {
            }

            Lifecycle.Event.ON_DESTROY -> {
            }

            else -> {
                Log.e("PreviewHomeFragment", "else")
            }
        }
    }

    /**
     * Sets the value directly, so this must run on the main thread.
     */
    private fun refreshAnalysisHome() {
        this._page.value = 1
        getAnalysisHome()
    }

    /**
     * Triggers a reload; during an in-flight request it is queued instead.
     */
    fun setAnalysisType(type: String) {
        analysisType = type
        getAnalysisHome()
    }

    fun setPastType(type: String) {
        pastType = type
        getAnalysisHome()
    }

    /**
     * Calls made while a request is in flight are dropped, not queued; the callback's second
     * argument is always null.
     */
    fun getMyAnalystList(callback: F2<Boolean, AnalysisResponse?>? = null) {
        if (isAnalystLoading) return

        isAnalystLoading = true
        disposables.add(
            analysis.getMyAnalystList(
                os = "a",
                version = "7.0.27",
                lang = CommonUtils.getAPILanguageCode(),
                userKey = ScoreApp.preference.loginTypeUserKey,
            ).subscribe(
                { response ->
                    isAnalystLoading = false
                    val myAnalysts = setAnalystArticle(response.data.myAnalyst)
                    _myAnalystList.postValue(myAnalysts)
                    callback?.invoke(true, null)
                },
                {
                    isAnalystLoading = false
                    callback?.invoke(false, null)
                }
            )
        )
    }

    /**
     * Returns null for a null or empty list; otherwise marks each analyst and returns the same
     * list. Ids not yet stored are inserted with their last article time (a null id is stored as
     * "", a null time as 0) and flagged as updated. Known ids get a flag from comparing their last
     * article time with the stored articleTime.
     */
    private fun setAnalystArticle(list: List<MyAnalystList>?): List<MyAnalystList>? {
        var itemList: List<MyAnalystList>? = null
        if (!list.isNullOrEmpty()) {
            val analysts = list
            MyAnalystArticleHandler.searchAllAnalystArticle()
            analysts.forEach {
                val qs = MyAnalystArticleHandler.searchAnalystArticle(it.id ?: "")
                if (qs == null) { // DB 삽입
                    it.isUpdate = true
                    MyAnalystArticleHandler.insetAnalystArticle(
                        it.id ?: "",
                        it.lastArticletime ?: 0
                    )
                } else {
                    it.isUpdate = it.lastArticletime ?: 0 >= qs.articleTime
                }
            }
            itemList = analysts
        }

        return itemList
    }

    /**
     * Recomputes each flag against the stored article time, skipping null or empty ids and ids
     * without a stored row. It posts the same list only if a flag changed or a post was already
     * pending, then clears the pending state.
     */
    private fun updateAnalystList() {
        myAnalystList.value?.let { analysts ->
            analysts.forEach { item ->
                if (item.id.isNullOrEmpty()) {
                    return@forEach
                }
                val qs = MyAnalystArticleHandler.searchAnalystArticle(item.id)
                if (qs != null) {
                    val isUpdate = item.lastArticletime ?: 0 >= qs.articleTime
                    // Accumulates, so one changed item is enough to trigger the post.
                    isAnalystUpdate = isAnalystUpdate || item.isUpdate != isUpdate
                    item.isUpdate = isUpdate
                }
            }
            if (isAnalystUpdate) {
                _myAnalystList.postValue(analysts)
                isAnalystUpdate = false
            }
        }
    }
}
