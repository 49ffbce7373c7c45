package com.tnkfactory.ad

import android.content.Context
import androidx.annotation.Keep
import com.tnkfactory.ad.pub.AdImplProvider
import com.tnkfactory.ad.pub.RewardVideoAdImpl

@Keep
class RewardVideoAdItem(context: Context?, placementId: String?): AdItem {

    private var context: Context? = context
    /**
     * Built once from placementId; the other methods treat a null implObj as not initialized.
     */
    private var implObj: RewardVideoAdImpl? = AdImplProvider.of(this).create(placementId)

    /**
     * 광고를 닫습니다.
     */
    override fun close() {
        this.implObj?.close()
    }

    /**
     * RewardVideoAdItem 객체를 얻거나 생성했을 시 사용한 placementId를 반환합니다.
     * null이 반환되면, implObj가 초기화되지 않은 상태입니다.
     * @return String? placementId
     */
    override fun getPlacementId(): String? {
        return this.implObj?.placementId
    }

    /**
     * 비디오 보상에 대한 transactionId를 반환합니다.
     * 이 값이 null이면, implObj가 초기화되지 않은 상태입니다.
     * @return String? transactionId
     */
    override fun getTransactionId(): String? {
        // Returns null only when implObj is null. A null id from implObj becomes "", so callers
        // can tell the two cases apart.
        return if (this.implObj == null) null
        else this.implObj!!.getTransactionId() ?: ""
    }

    /**
     * 광고와 관련된 값을 반환합니다.
     * @param key
     */
    override fun getValue(key: String?): Any? {
        return if (this.implObj == null) null
        else this.implObj!!.container[key]
    }

    /**
     * 해당 AdItem이 광고를 서빙받지 못한 상태이면 true, 서빙받은 상태이면 false
     * @return Boolean
     */
    override fun isEmpty(): Boolean {
        // A code of 0 counts as not served.
        return this.implObj == null || this.implObj!!.code == 0
    }

    /**
     * 만료된 상태의 객체라면 true. 더이상 사용할 수 없습니다.
     * @return Boolean
     */
    override fun isInvalidated(): Boolean {
        return this.implObj == null || this.implObj!!.isInvalidated()
    }

    /**
     * load() 메소드 호출이 완료됐을 때 true. 이후 show()를 호출할 수 있습니다.
     * @return Boolean
     */
    override fun isLoaded(): Boolean {
        return this.implObj != null && this.implObj!!.isLoaded()
    }

    /**
     * 비디오 리와드를 광고 서버에서 새로고침해 가져옵니다.
     */
    override fun load() {
        // Loads with the Context given at construction.
        this.implObj?.load(this.context, true)
    }

    /**
     * 이벤트 콜백 함수를 지정합니다. 반드시 RewardVideoAdListener 형식으로 지정해야 합니다.
     * 다른 형식의 리스너가 지정된 경우 onError(null, FAIL_MUST_SET_REWARD_VIDEO_LISTENER)가 호출됩니다.
     * @param listener AdListener?
     */
    override fun setListener(listener: AdListener?) {
        // A null listener is neither stored nor reported, so any listener already set stays in
        // place.
        if (listener !is RewardVideoAdListener) {
            listener?.onError(null, AdError.FAIL_MUST_SET_REWARD_VIDEO_LISTENER)
        } else {
            this.implObj?.listener = listener
        }
    }

    /**
     * 광고와 관련된 값을 지정합니다.
     * @param key String?
     * @param value Any?
     */
    override fun setValue(key: String?, value: Any?) {
        this.implObj?.container?.put(key, value)
    }

    /**
     * 비디오 리와드를 표시합니다.
     */
    override fun show() {
        // Uses the constructor Context. Call show(context) to display with a different one.
        this.implObj?.show(this.context)
    }

    /**
     * 비디오 리와드를 표시합니다.
     * @param context 광고가 표시될 Context
     */
    override fun show(context: Context?) {
        this.implObj?.show(context)
    }
}
