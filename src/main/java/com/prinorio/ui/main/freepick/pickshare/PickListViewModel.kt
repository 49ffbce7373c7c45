/*
 * Loads a paged pick-sharing list from FreepickRemoteDataSource, drops picks by blocked users,
 * inserts banner entries between picks, and exposes the result and UI flags as LiveData. Each
 * request is built from the seq, the query string from sortData (game state, sort, tags), the
 * page, the week round and the check flag. Setters for sort, check and week round reset to page 1
 * and request again, while nextPaging asks for the next page. initEvent listens on RxEventBus and
 * patches picks in place. Whole loads are published through itemsLive, in-place changes through
 * itemsUpdateLive, and both post the one shared items list.
 */
package com.prinorio.ui.main.freepick.pickshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elvishew.xlog.XLog
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.data.source.remote.FreepickRemoteDataSource
import com.prinorio.model.PickShareUI
import com.prinorio.network.respone.picksharing.KeyItem
import com.prinorio.network.respone.picksharing.PickFilter
import com.prinorio.network.respone.picksharing.PickInfo
import com.prinorio.network.respone.picksharing.WeekRound
import com.prinorio.ui.popup.bottomsheet.PickFilterModel
import com.prinorio.ui.popup.bottomsheet.SortItem
import com.prinorio.util.RxEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PickListViewModel @Inject constructor(
    private val repository: FreepickRemoteDataSource
) : BaseViewModel() {

    private val TAG = PickListViewModel::class.java.simpleName

    /**
     * Backing list for both item LiveData. Every post hands out this same ArrayList object, so an
     * observer's list keeps changing after it has been received.
     */
    private val items = ArrayList<PickShareUI>()
    private val _itemsLive = MutableLiveData<ArrayList<PickShareUI>>()
    val itemsLive: LiveData<ArrayList<PickShareUI>> get() = _itemsLive
    private val _itemsUpdateLive = MutableLiveData<ArrayList<PickShareUI>>()
    val itemsUpdateLive: LiveData<ArrayList<PickShareUI>> get() = _itemsUpdateLive
    private val _isTop = MutableLiveData(false)
    val isTop: LiveData<Boolean> get() = _isTop
    private val _isMore = MutableLiveData(false)
    val isMore: LiveData<Boolean> get() = _isMore
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Only recomputed on itemsLive posts, so removals posted through itemsUpdateLive do not update
     * it.
     */
    val isEmpty: LiveData<Boolean> = itemsLive.map { it.isEmpty() }

    private val _toast = MutableLiveData<String>()
    val toast: LiveData<String> get() = _toast
    private val _isCheck = MutableLiveData(false)
    val isCheck: LiveData<Boolean> get() = _isCheck
    private val _seq = MutableLiveData<String>()
    val seq: LiveData<String> get() = _seq
    private val _gameState = MutableLiveData<PickFilterModel>()
    val gameState: LiveData<PickFilterModel> get() = _gameState
    private val _tagType = MutableLiveData<List<PickFilterModel>>()
    private val tagType: LiveData<List<PickFilterModel>> get() = _tagType

    /**
     * Sort key placed second in sortData. setSort replaces it with the chosen item's titleKey.
     */
    var sort: String = "new"
    private val _week = MutableLiveData<List<WeekRound>>()
    val week: LiveData<List<WeekRound>> get() = _week
    private val _weekRound = MutableLiveData<String?>()
    val weekRound: LiveData<String?> get() = _weekRound

    private val _isShowLock = MutableLiveData(true)
    val isShowLock: LiveData<Boolean> get() = _isShowLock

    private val _isShowRoundSel = MutableLiveData(false)
    val isShowRoundSel: LiveData<Boolean> get() = _isShowRoundSel

    private val _isDetail = MutableLiveData(false)
    val isDetail: LiveData<Boolean> get() = _isDetail

    private val _isEndSet = MutableLiveData(false)
    val isEndSet: LiveData<Boolean> get() = _isEndSet

    /**
     * Number of entries added since page 1, banners included, used as the offset for banner
     * positions on later pages.
     */
    var itemPickSize = 0

    var type: Int = 1
    private var page: Int = 1

    private val _round = MutableLiveData<String>()
    val round: LiveData<String> get() = _round

    var filterItem: PickFilter? = null

    var sortList: List<KeyItem>? = null

    /**
     * Rebuilds the shared filter buffer on every read. For "like" the result is "||like".
     * Otherwise it is the state type (or "now" when unset), then "|sort", then "|" and the tag
     * types joined by commas, for example "now|new|a,b".
     */
    val sortData: String
        get() {
            if (filter.isNotEmpty()) {
                filter.delete(0, filter.length)
            }

            if ("like" == gameState.value?.type) {
                filter.append("||${gameState.value?.type}")
            } else {
                filter.append("${gameState.value?.type ?: "now"}")
                if (sort.isNotEmpty()) {
                    filter.append("|${sort}")
                }
                tagType.value?.let { value ->
                    if (value.isNotEmpty()) {
                        filter.append("|")
                        for (i in value.indices) {
                            if (i == 0) {
                                filter.append(value[i].type)
                            } else {
                                filter.append(",${value[i].type}")
                            }
                        }
                    }
                }
            }
            return filter.toString()
        }

    var filter = StringBuffer()
    /**
     * Tag types joined with "|" by setTagType, unlike the comma list that sortData sends.
     */
    val tagBuffer = StringBuffer()

    val tagList get() = tagType.value

    /**
     * Each call adds another set of subscriptions to disposables, so events would be handled once
     * per call.
     */
    fun initEvent() {
        // Finds the pick with the deleted seq and removes it by index, which is valid because the
        // item was just found in the list.
        disposables.add(RxEventBus.receiveDeleteEvent().subscribe { seq ->
            items.filterIsInstance<PickShareUI.Pick>()
                .find { it.responseData.seq == seq }?.let { deleteItem ->
                    removeItem(items.indexOf(deleteItem))
                }
        })
        // Only the first pick whose seq is a key of the map is updated, and the change goes out
        // through itemsUpdateLive.
        disposables.add(RxEventBus.receiveViewCntEvent().subscribe { viewCountList ->
            items.filterIsInstance<PickShareUI.Pick>().find { viewCountList.containsKey(it.responseData.seq) }
                ?.let {
                    it.responseData.view_cnt = viewCountList[it.responseData.seq]
                    updateItem()
                }
        })
        disposables.add(RxEventBus.receiveCommentCtnEvent().subscribe { commentList ->
            items.filterIsInstance<PickShareUI.Pick>().find { commentList.containsKey(it.responseData.seq) }
                ?.let {
                    it.responseData.comment_cnt = commentList[it.responseData.seq]
                    updateItem()
                }
        })
        // Stores the new like flag and moves like_cnt by one in that direction. A null count stays
        // null.
        disposables.add(RxEventBus.receiveLikeEvent().subscribe { likeCountList ->
            items.filterIsInstance<PickShareUI.Pick>().find { likeCountList.containsKey(it.responseData.seq) }
                ?.let {
                    it.responseData.like_yn = likeCountList[it.responseData.seq]

                    if (it.responseData.like_yn == true) {
                        it.responseData.like_cnt = it.responseData.like_cnt?.plus(1)
                    } else {
                        it.responseData.like_cnt = it.responseData.like_cnt?.minus(1)
                    }
                    updateItem()
                }
        })
        disposables.add(RxEventBus.refreshEvent().subscribe {
            if (it)
                refresh()
        })
    }

    /**
     * page is raised before the request. A failed or erroring answer lowers it again.
     */
    fun nextPaging() {
        page++
        requestAPI()
    }

    /**
     * Same steps as update: show loading, go back to page 1 and request.
     */
    fun refresh() {
        _isLoading.postValue(true)
        page = 1
        requestAPI()
    }

    // The list request in flight. A newer request drops it, and answers are taken on the main
    // thread where it is dropped, so an earlier answer landing late never replaces the newer list.
    private var listRequest: Disposable? = null

    /**
     * Disposing the previous request first means only the latest page, sort or filter change can
     * deliver a list.
     */
    fun requestAPI() {
        listRequest?.dispose()
        disposables.add(
            repository.getPickSharingList(
                seq.value,
                sortData, page.toString(), weekRound.value, isCheck.value == true
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                /*onSuccess = */{
                    if (it.isSuccess()) {
                        val filteredItems = it.data?.list?.let { list ->
                            removeBlockUser(list).map { info -> PickShareUI.Pick(info) }
                                .toCollection(ArrayList<PickShareUI>())
                        } ?: ArrayList()
                        // With state "now" or unset, no week rounds, no picks left after blocking
                        // and isClick false, the end-set flag is raised and nothing is added, so
                        // the current list stays.
                        if ((gameState.value?.type ?: "now") == "now" && (it.data?.week_round?.isEmpty() ?: true) && filteredItems.isEmpty() && !isClick) {
                            setIsEndSet(true)
                            isClick = false
                        } else {
                            // Page 1 starts a new list, so the offset used for banner positions
                            // also goes back to zero.
                            if (page <= 1) {
                                items.clear()
                                itemPickSize = 0
                            }
                            it.data?.filter?.let { filter ->
                                filterItem = filter
                            }
                            it.data?.sort?.let { sort ->
                                sortList = sort
                            }
                            _isMore.postValue(it.data?.is_more ?: false)
                            setWeek(it.data?.week_round ?: emptyList())
                            // Banner goes after the third pick on the first page, then at every 30th pick.
                            if (!it.data?.banner?.list.isNullOrEmpty()) {
                                // Example: first page of 40 picks gives intervalSize 40,
                                // intervalCount 0 and interval 1. A banner goes at index 2, then
                                // one at 30. The next page of 30 starts with itemPickSize 42, so
                                // interval is 2 and a banner goes at local index 60 - 42 = 18,
                                // which is overall index 60.
                                var intervalSize = filteredItems.size + itemPickSize
                                val banner = PickShareUI.Banner(it.data?.banner?.list!!)
                                val intervalCount = itemPickSize / 30
                                val interval = intervalSize / 30
                                // The early banner is only added to a fresh list holding at least
                                // three picks.
                                if (itemPickSize == 0 && intervalSize > 2) {
                                    filteredItems.add(2, banner)
                                }

                                // Walking positions from high to low keeps the lower insert
                                // positions still valid after each insertion.
                                for (i in interval downTo (intervalCount + 1)) {
                                    val interval = ((i * 30) - itemPickSize)
                                    // A position of zero means the 30-multiple falls exactly at
                                    // the page boundary, and no banner is added there.
                                    if (interval > 0) filteredItems.add(interval, banner)
                                }
                            }

                            addAllItem(filteredItems)

                            // The count includes inserted banners, matching how positions are
                            // measured on later pages.
                            val count = filteredItems.size
                            itemPickSize += count
                        }
                    } else if (it.isEmpty()) {
                        // A response reported as empty clears the list and posts it through
                        // itemsLive.
                        clearItem()
                    } else {
                        // A failed next page is rolled back and paging re-enabled so the same page
                        // can be asked for again, and the server message is shown as a toast.
                        if (page > 1) { page--; _isMore.postValue(true) }
                        _toast.postValue(it.message)
                        XLog.tag(TAG).e("response fail code : ${it.code} msg : ${it.message}")
                    }
                    _isLoading.postValue(false)
                },
                /*onError = */{
                    it?.printStackTrace()
                    // On error the list is left as it is, a next page is rolled back and paging
                    // switched on again through isMore, and the loading flag is cleared.
                    if (page > 1) { page--; _isMore.postValue(true) }
                    _isLoading.postValue(false)
                }).also { listRequest = it })
    }

    fun update() {
        _isLoading.postValue(true)
        page = 1
        requestAPI()
    }

    /**
     * Blocked user keys map to false. A pick is kept when the lookup for its user_key is not
     * false, meaning that key is not in the block list (a missing key gives null).
     */
    private fun removeBlockUser(list: ArrayList<PickInfo>):ArrayList<PickInfo>{
        val blockList = BlockUserDataHandler.searchAllBlockUser()
        val blockUserKeyMap = blockList.associate { Pair(it.userKey, false) }

        val resultList = list.filter { userItem ->
            blockUserKeyMap[userItem.user_key] != false
        }
        return ArrayList(resultList)
    }

    /**
     * Posts the same list on a separate LiveData so observers can tell in-place edits from new
     * loads.
     */
    fun updateItem() {
        _itemsUpdateLive.postValue(items)
    }

    private fun clearItem() {
        items.clear()
        _itemsLive.postValue(items)
    }

    fun addAllItem(keys: ArrayList<PickShareUI>) {
        items.addAll(keys)
        _itemsLive.postValue(items)
    }

    /**
     * The position must be within the list, or removeAt throws.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        _itemsUpdateLive.postValue(items)
    }

    fun setIsDetail(value: Boolean) {
        // Uses setValue, so this must run on the main thread. setGameState reads it to decide
        // whether to show the round selector.
        _isDetail.value = value
    }

    fun setIsEndSet(value: Boolean) {
        _isEndSet.postValue(value)
    }

    fun setWeekRound(value: String?) {
        // A week round is kept only in the "end" state. Any other state sends null, and the list
        // always reloads.
        _weekRound.value = if (gameState.value?.type == "end") value else null
        refresh()
    }

    /**
     * Only read by the end-set check in requestAPI, which also clears it there.
     */
    var isClick = false
    /**
     * Changes flags but does not request. "now" hides the round selector and clears the week round
     * and week list, "like" hides both lock and selector, and any other type shows the selector
     * unless in detail and resets the check flag without reloading.
     */
    fun setGameState(model: PickFilterModel) {
        _gameState.value = model
        if (model.type == "now") {
            _isShowLock.value = true
            _isShowRoundSel.value = false
            _weekRound.value = null
            _week.value = emptyList()
        } else if (model.type == "like") {
            _isShowRoundSel.value = false
            _isShowLock.value = false
        } else {
            _isShowLock.value = false
            _isShowRoundSel.value = isDetail.value != true
            _isCheck.value = false
        }
    }

    /**
     * Stores the tags and rebuilds tagBuffer, but does not reload the list.
     */
    fun setTagType(items: List<PickFilterModel>) {
        _tagType.value = items

        if (tagBuffer.isNotEmpty()) {
            tagBuffer.delete(0, tagBuffer.length)
        }

        for (item in items) {
            if (tagBuffer.isEmpty()) {
                tagBuffer.append(item.type)
            } else {
                tagBuffer.append("|${item.type}")
            }
        }
    }

    fun getGameState() = gameState.value

    fun setWeek(item: List<WeekRound>) {
        // postValue lets requestAPI's callback set it from any thread.
        _week.postValue(item)
    }

    fun setCheck(value: Boolean) {
        // Uses setValue, so it must be called on the main thread, then reloads from page 1.
        _isCheck.value = value
        refresh()
    }

    fun setSort(item: SortItem) {
        sort = item.titleKey
        refresh()
    }

    fun setSeq(value: String) {
        // Stored for the next request only, and no reload starts here.
        _seq.value = value
    }

    fun setTopLive(value: Boolean) {
        _isTop.value = value
    }
}
