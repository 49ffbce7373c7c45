/*
 * Builds the terms list from the bundled terms.json asset. For each element that the `until`
 * helper passes to its block, it reads id, title and linkUrl and adds a query suffix to the link.
 */
package com.zenrovel.sdk.cashbutton.core.entity.terms

import android.content.Context
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import org.json.JSONArray

data class TermsEntity(
    val id: String,
    val title: String,
    val linkUrl: String,
) {
    companion object {
        fun createTermsList(context: Context, fromJoin: Boolean = false): List<TermsEntity> {
            return mutableListOf<TermsEntity>().apply {
                PlatformExtension.assetText(context, "terms.json").run {
                    JSONArray(this).until {
                        val id = it.toStringValue("id")
                        // The suffix depends on the id. For "service", the embed path with the
                        // current appID and version=3 is appended and fromJoin is ignored. Other
                        // ids get "&isPopup=1" only when fromJoin is true, otherwise the link
                        // stays as read.
                        add(
                            TermsEntity(
                                id = id,
                                title = it.toStringValue("title"),
                                linkUrl = it.toStringValue("linkUrl") + if (id == "service") {
                                    "cashbutton?type=embeded&appID=${CashButtonSetting.appID}&version=3"
                                } else {
                                    if (fromJoin) "&isPopup=1" else ""
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
