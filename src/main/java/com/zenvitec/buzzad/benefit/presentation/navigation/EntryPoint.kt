/*
 * Records how the feed was reached: an entry type plus an optional unit id, session id and name
 * suffix, passed between components as a Parcelable. writeToParcel writes the type, unit id,
 * session id and suffix in that order, and Creator.createFromParcel reads them back in the same
 * order, so the two must change together. The name property joins the type's key with the suffix.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

/**
 * Feed에 진입한 경로에 대한 정보를 담는 클래스입니다.
 * @property type [Feed]에 진입한 경로의 타입입니다.
 * @property unitId [Feed]에 진입한 네이티브 광고 지면의 고유 식별자입니다.
 * @property sessionId [Feed]의 세션 ID입니다.
 * @property namePostfix [Feed]의 각 유입 경로와 관련된 문자열입니다.
 */
@Suppress("UNUSED")
data class EntryPoint @JvmOverloads constructor(
    val type: Type,
    val unitId: String? = null,
    val sessionId: ParcelUuid? = null,
    val namePostfix: String? = null,
) : Parcelable {

    /**
     * With a suffix the name is the key, an underscore and the suffix, for example PUSH with
     * suffix "a" gives "push_a"; without one it is just "push".
     */
    val name: String
        get() = if (namePostfix != null) "${type}_$namePostfix" else "$type"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum constant name is written, not the lowercase key, because createFromParcel
        // restores it with Type.valueOf; renaming a constant makes parcels holding the old name
        // fail to read.
        out.writeString(type.name)
        out.writeString(unitId)
        out.writeParcelable(sessionId, flags)
        out.writeString(namePostfix)
    }

    enum class Type(private val key: String) {
        NATIVE("native"),
        NATIVE_TO_FEED_OVERLAY("native_to_feed_overlay"),
        NATIVE2_TO_FEED_OVERLAY("native2_to_feed_overlay"),

        @Suppress("UNUSED")
        INTERSTITIAL("interstitial"),
        POP("pop"),
        POP_SERVICE_NOTI("pop_service_noti"),
        IN_APP_POP("in_app_pop"),
        PUSH("push"),
        PUSH_SERVICE_NOTI("push_service_noti"),
        CAROUSEL_SLIDE("carousel_slide"),
        CUSTOM_PUSH("custom_push"),
        CUSTOM_TAB_HOME("custom_tab_home"),
        CUSTOM_ENTRY_POINT("custom_entry_point"),
    ;

        /**
         * The lowercase key, not the constant name, is what name and string templates produce.
         */
        override fun toString(): String = key
    }

    class Creator : Parcelable.Creator<EntryPoint> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            EntryPoint(
                Type.valueOf(readString()!!),
                readString(),
                readParcelable(EntryPoint::class.java.classLoader),
                readString()
            )
        }

        override fun newArray(size: Int): Array<EntryPoint?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryPoint> = Creator()
    }
}
