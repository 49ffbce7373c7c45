/*
 * Remembers which sub-tab was last chosen in each of six categories, numbered 1 to 6, and resolves
 * it back into a display name, a stored code or a ProtoListType entry. setCurrentSubCategory sends
 * a sub-category, by its parentCategoryId, to one insert method. That method turns the
 * sub-category's listId into a short code and writes it to the matching ScoreApp.preference field.
 * The two getCurrentSubCategory methods read the same fields for a category and fall back to the
 * first sub-category listed for it in ProtoListType.getCategories(). getProtoSubCategoryInfo maps
 * a stored code back to its entry, so all state lives in those preference fields and a read
 * reflects only what an earlier setCurrentSubCategory call stored.
 */
package com.prinorio.ui.protocategory

import android.util.Log

import com.prinorio.base.ScoreApp
import com.prinorio.ui.sportstoto.ProtoSubCategoryInfo

object ProtoDataHandler {
    private val TAG = "ProtoDataHandler"

    /**
     * Gets the display name of the remembered sub-tab for categoryId. It returns null for a
     * negative id, for an id not found in getCategories(), or for a category whose sub-category
     * list is null or empty. Otherwise it starts from the first sub-category's displayName and
     * replaces it only when the stored code matches one of the codes listed for that category.
     */
    @JvmStatic
    fun getCurrentSubCategoryDisplayName(categoryId: Int): String? {
        if (categoryId < 0) {
            Log.e(TAG, "getCurrentSubCategoryDisplayName() : nullpointerException")
            return null
        }
        // Linear search over the categories; if two share an id, the first one in the list is
        // used.
        var categoryInfo: ProtoCategoryInfo? = null
        for (info in ProtoListType.getCategories()) {
            if (categoryId == info.categoryId) {
                categoryInfo = info
                break
            }
        }
        if (categoryInfo == null) {
            Log.e(TAG, "getCurrentSubCategoryDisplayName() : category NOT FOUND")
            return null
        }
        val subCategoryInfos = categoryInfo.subCategoryInfos
        if (subCategoryInfos == null || subCategoryInfos.isEmpty()) {
            Log.e(TAG, "getCurrentSubCategoryDisplayName() : subCategory NOT FOUND")
            return null
        }
        // Default for an unset or unknown code. For example, categoryId 2 with "sc3" stored yields
        // SC_SUB_MATCH.displayName, while a stored "xx" keeps the first sub-category's name.
        var displayName = subCategoryInfos[0].displayName
        // A category found in getCategories() whose id is outside 1..6 always gets the default
        // name.
        when (categoryId) {
            1 -> when (ScoreApp.preference.protoTabSelectHistory) {
                "pt1" -> displayName = ProtoListType.PROTO_SUB_MATCH.displayName
                "pt2" -> displayName = ProtoListType.PROTO_SUB_RECORD.displayName
            }

            2 -> when (ScoreApp.preference.scTotoTabSelectHistory) {
                "sc1" -> displayName = ProtoListType.SC_SUB_WIN_DRAW_LOSE.displayName
                "sc2" -> displayName = ProtoListType.SC_SUB_SPECIAL.displayName
                "sc3" -> displayName = ProtoListType.SC_SUB_MATCH.displayName
                "sc4" -> displayName = ProtoListType.SC_SUB_SPECIAL_PLUS.displayName
            }

            3 -> when (ScoreApp.preference.bsTotoTabSelectHistory) {
                "bs1" -> displayName = ProtoListType.BS_SUB_WIN_1_LOSE.displayName
                "bs2" -> displayName = ProtoListType.BS_SUB_SPECIAL.displayName
                "bs3" -> displayName = ProtoListType.BS_SUB_MATCH.displayName
                "bs4" -> displayName = ProtoListType.BS_SUB_RANKING.displayName
                "bs5" -> displayName = ProtoListType.BS_SUB_SPECIAL_PLUS.displayName
                "bs6" -> displayName = ProtoListType.BS_SUB_RUN_AND_RUN.displayName
            }

            4 -> when (ScoreApp.preference.bkTotoTabSelectHistory) {
                "bk1" -> displayName = ProtoListType.BK_SUB_WIN_5_LOSE.displayName
                "bk2" -> displayName = ProtoListType.BK_SUB_SPECIAL.displayName
                "bk3" -> displayName = ProtoListType.BK_SUB_MATCH.displayName
                "bk4" -> displayName = ProtoListType.BK_SUB_W_MATCH.displayName
                "bk5" -> displayName = ProtoListType.BK_SUB_SPECIAL_PLUS.displayName
                "bk6" -> displayName = ProtoListType.BK_SUB_SPECIAL_N.displayName
            }

            5 -> when (ScoreApp.preference.vlTotoTabSelectHistory) {
                "vl1" -> displayName = ProtoListType.VL_SUB_SPECIAL.displayName
                "vl2" -> displayName = ProtoListType.VL_SUB_MATCH.displayName
            }

            6 -> when (ScoreApp.preference.uoTotoTabSelectHistory) {
                "uo1" -> displayName = ProtoListType.UO_SUB_UO.displayName
            }
        }
        return displayName
    }

    /**
     * Gets the stored code for categoryId, using "" for every failure case. Unlike the
     * display-name lookup, ids 1..6 take the preference value as is, whatever it holds, so the
     * first sub-category's payloadId is kept only for other ids.
     */
    @JvmStatic
    fun getCurrentSubCategoryPayloadId(categoryId: Int): String {
        if (categoryId < 0) {
            return ""
        }
        var categoryInfo: ProtoCategoryInfo? = null
        for (info in ProtoListType.getCategories()) {
            if (categoryId == info.categoryId) {
                categoryInfo = info
                break
            }
        }
        if (categoryInfo == null) {
            Log.e(TAG, "getCurrentSubCategoryPayloadId() : category NOT FOUND")
            return ""
        }
        val subCategoryInfos = categoryInfo.subCategoryInfos
        if (subCategoryInfos == null || subCategoryInfos.isEmpty()) {
            Log.e(TAG, "getCurrentSubScategoryPayloadId() : subCategory NOT FOUND")
            return ""
        }
        var listId = subCategoryInfos[0].payloadId
        when (categoryId) {
            1 -> listId = ScoreApp.preference.protoTabSelectHistory
            2 -> listId = ScoreApp.preference.scTotoTabSelectHistory
            3 -> listId = ScoreApp.preference.bsTotoTabSelectHistory
            4 -> listId = ScoreApp.preference.bkTotoTabSelectHistory
            5 -> listId = ScoreApp.preference.vlTotoTabSelectHistory
            6 -> listId = ScoreApp.preference.uoTotoTabSelectHistory
        }
        // Precondition: the chosen value must be non-null, otherwise the non-null assertion
        // throws.
        return listId!!
    }

    /**
     * Callers must pass a non-null sub-category, since it is dereferenced with !! after the log. A
     * parentCategoryId outside 1..6 stores nothing.
     */
    @JvmStatic
    fun setCurrentSubCategory(subCategoryInfo: ProtoSubCategoryInfo?) {
        if (subCategoryInfo == null) {
            Log.e(TAG, "setCurrentSubCategory() : nullpointerException")
        }
        when (subCategoryInfo!!.parentCategoryId) {
            1 -> insertProtoTabHistoryInfo(subCategoryInfo)
            2 -> insertSCTotoTabHistoryInfo(subCategoryInfo)
            3 -> insertBSTotoTabHistoryInfo(subCategoryInfo)
            4 -> insertBKTotoTabHistoryInfo(subCategoryInfo)
            5 -> insertVLTotoTabHistoryInfo(subCategoryInfo)
            6 -> insertUOTotoTabHistoryInfo(subCategoryInfo)
        }
    }

    /* 프로토  */
    private fun insertProtoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        Log.v(TAG, "insertProtoTabHistoryInfo()")
        // Any listId other than 1000 or 1001 leaves the stored code unchanged.
        when (subCategoryInfo.listId) {
            1000 -> ScoreApp.preference.protoTabSelectHistory =
                "pt1"

            1001 -> ScoreApp.preference.protoTabSelectHistory =
                "pt2"
        }
    }

    /* listId 에 해당하는 탭 코드를 저장 */
    private fun insertSCTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        // Codes do not follow listId order: 2002 stores "sc4" and 2003 stores "sc3". These pairs
        // must stay consistent with the branches in getCurrentSubCategoryDisplayName and
        // getProtoSubCategoryInfo, or a stored tab resolves to the wrong entry.
        when (subCategoryInfo.listId) {
            2000 -> ScoreApp.preference.scTotoTabSelectHistory =
                "sc1"

            2001 -> ScoreApp.preference.scTotoTabSelectHistory =
                "sc2"

            2002 -> ScoreApp.preference.scTotoTabSelectHistory =
                "sc4"

            2003 -> ScoreApp.preference.scTotoTabSelectHistory =
                "sc3"
        }
    }

    private fun insertBSTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        // The listIds mix 2004 with 1007 to 1011, and the codes are out of sequence: for example,
        // 1008 stores "bs5" and 1009 stores "bs3". Unlisted listIds change nothing.
        when (subCategoryInfo.listId) {
            2004 -> ScoreApp.preference.bsTotoTabSelectHistory =
                "bs1"

            1007 -> ScoreApp.preference.bsTotoTabSelectHistory =
                "bs2"

            1008 -> ScoreApp.preference.bsTotoTabSelectHistory =
                "bs5"

            1009 -> ScoreApp.preference.bsTotoTabSelectHistory =
                "bs3"

            1010 -> ScoreApp.preference.bsTotoTabSelectHistory =
                "bs4"

            1011 -> ScoreApp.preference.bsTotoTabSelectHistory =
                "bs6"
        }
    }

    private fun insertBKTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        // Also out of sequence: 1014 stores "bk5", 1015 stores "bk6", and 1016 and 1017 store
        // "bk3" and "bk4".
        when (subCategoryInfo.listId) {
            1012 -> ScoreApp.preference.bkTotoTabSelectHistory =
                "bk1"

            1013 -> ScoreApp.preference.bkTotoTabSelectHistory =
                "bk2"

            1014 -> ScoreApp.preference.bkTotoTabSelectHistory =
                "bk5"

            1015 -> ScoreApp.preference.bkTotoTabSelectHistory =
                "bk6"

            1016 -> ScoreApp.preference.bkTotoTabSelectHistory =
                "bk3"

            1017 -> ScoreApp.preference.bkTotoTabSelectHistory =
                "bk4"
        }
    }

    private fun insertVLTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        // Only listIds 1018 and 1019 are recognised for this category.
        when (subCategoryInfo.listId) {
            1018 -> ScoreApp.preference.vlTotoTabSelectHistory =
                "vl1"

            1019 -> ScoreApp.preference.vlTotoTabSelectHistory =
                "vl2"
        }
    }

    private fun insertUOTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        // Only listId 1018 stores a code for this category; any other value leaves it as it was.
        when (subCategoryInfo.listId) {
            1018 -> ScoreApp.preference.uoTotoTabSelectHistory =
                "uo1"
        }
    }

    fun getProtoSubCategoryInfo(payload: String): ProtoSubCategoryInfo? {
        when (payload) {
            "pt1" -> return ProtoListType.PROTO_SUB_MATCH
            "pt2" -> return ProtoListType.PROTO_SUB_RECORD

            "sc1" -> return ProtoListType.SC_SUB_WIN_DRAW_LOSE
            "sc2" -> return ProtoListType.SC_SUB_SPECIAL
            "sc4" -> return ProtoListType.SC_SUB_SPECIAL_PLUS
            "sc3" -> return ProtoListType.SC_SUB_MATCH

            "bs1" -> return ProtoListType.BS_SUB_WIN_1_LOSE
            "bs2" -> return ProtoListType.BS_SUB_SPECIAL
            "bs5" -> return ProtoListType.BS_SUB_SPECIAL_PLUS
            "bs3" -> return ProtoListType.BS_SUB_MATCH
            "bs4" -> return ProtoListType.BS_SUB_RANKING
            "bs6" -> return ProtoListType.BS_SUB_RUN_AND_RUN

            "bk1" -> return ProtoListType.BK_SUB_WIN_5_LOSE
            "bk2" -> return ProtoListType.BK_SUB_SPECIAL
            "bk5" -> return ProtoListType.BK_SUB_SPECIAL_PLUS
            "bk3" -> return ProtoListType.BK_SUB_MATCH
            "bk4" -> return ProtoListType.BK_SUB_W_MATCH
            "bk6" -> return ProtoListType.BK_SUB_SPECIAL_N

            "vl1" -> return ProtoListType.VL_SUB_SPECIAL
            "vl2" -> return ProtoListType.VL_SUB_MATCH

            "uo1" -> return ProtoListType.UO_SUB_UO
            else -> return null
        }
    }
}
