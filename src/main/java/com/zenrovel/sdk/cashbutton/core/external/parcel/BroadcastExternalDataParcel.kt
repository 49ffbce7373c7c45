/*
 * Carries a snapshot of the SDK's coin balance, receivable ticket total, account settings and
 * notification-bar settings, plus a page code from the caller, across a Parcel. Every field except
 * pageCode defaults to the current value in AppDataStore or PrefRepository, so building it with
 * only a page code captures live state at that moment. Creator rebuilds the object by reading the
 * same fields back in the order writeToParcel wrote them.
 */
package com.zenrovel.sdk.cashbutton.core.external.parcel

import android.os.Parcel
import android.os.Parcelable
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal data class BroadcastExternalDataParcel(
    val coin: Int = AppDataStore.Coin.balance,
    val ticket: Int = AppDataStore.TicketCondition.receivableCount + AppDataStore.RvTicketCondition.receivableCount,
    val pageCode: String,
    val userID: String = PrefRepository.Account.userID,
    val useCash: Boolean = PrefRepository.NotificationBar.useCash,
    val useCashNotify: Boolean = PrefRepository.NotificationBar.useCashNotify,
    val popPopBoxAvailable: Boolean = PrefRepository.PopPopBox.isAvailable,
    val inviteCode: String = PrefRepository.Account.inviteCode,
    val outList: String = PrefRepository.OfferWall.outList
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel exactly, because a Parcel has
     * no keys and swapping two writes silently mixes up values. Booleans go out as the ints 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.coin)
        out.writeInt(this.ticket)
        out.writeString(this.pageCode)
        out.writeString(this.userID)
        out.writeInt(if (this.useCash) 1 else 0)
        out.writeInt(if (this.useCashNotify) 1 else 0)
        out.writeInt(if (this.popPopBoxAvailable) 1 else 0)
        out.writeString(this.inviteCode)
        out.writeString(this.outList)
    }

    companion object {
        const val NAME = "parcel:external:broadcast"

        @JvmField
        val CREATOR: Parcelable.Creator<BroadcastExternalDataParcel> = Creator()
    }

    class Creator : Parcelable.Creator<BroadcastExternalDataParcel> {
        override fun createFromParcel(parcel: Parcel): BroadcastExternalDataParcel {
            return BroadcastExternalDataParcel(
                coin = parcel.readInt(),
                ticket = parcel.readInt(),
                pageCode = parcel.readString()!!,
                userID = parcel.readString()!!,
                useCash = parcel.readInt() != 0,
                useCashNotify = parcel.readInt() != 0,
                popPopBoxAvailable = parcel.readInt() != 0,
                inviteCode = parcel.readString()!!,
                outList = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BroadcastExternalDataParcel?> = arrayOfNulls(size)
    }
}
