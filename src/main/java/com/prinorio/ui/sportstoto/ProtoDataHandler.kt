/*
 * Remembers which sub-tab the user last picked in each of six categories, and reads that choice
 * back as a payload id or a display name. setCurrentSubCategory uses a sub-category's
 * parentCategoryId to pick a helper, and the helper turns its listId into a short code such as
 * "pt1" or "sc4" and stores it through ScoreApp.preference. Both getters first find the category
 * in ProtoListType.getCategories(), then read the stored code for that category. The payload
 * getter returns the code itself, while the display-name getter maps it back to a ProtoListType
 * display name. So every code written here must match a string the display-name getter compares
 * against.
 */
package com.prinorio.ui.sportstoto

import android.util.Log
import com.prinorio.base.ScoreApp
import com.prinorio.ui.protocategory.ProtoCategoryInfo

object ProtoDataHandler {
    private val TAG: String = ProtoDataHandler::class.java.simpleName

    @JvmStatic
    fun setCurrentSubCategory(subCategoryInfo: ProtoSubCategoryInfo?) {
        if (subCategoryInfo == null) {
            Log.e(TAG, "setCurrentSubCategory() : nullpointerException")
        }
        // parentCategoryId chooses which preference slot gets written; an id outside 1 to 6 falls
        // into the empty branch and nothing is stored.
        when (subCategoryInfo!!.parentCategoryId) {
            1 -> insertProtoTabHistoryInfo(subCategoryInfo)
            2 -> insertSCTotoTabHistoryInfo(subCategoryInfo)
            3 -> insertBSTotoTabHistoryInfo(subCategoryInfo)
            4 -> insertBKTotoTabHistoryInfo(subCategoryInfo)
            5 -> insertVLTotoTabHistoryInfo(subCategoryInfo)
            6 -> insertUOTotoTabHistoryInfo(subCategoryInfo)
            else -> {}
        }
    }

    /**
     * Only listIds 1000 and 1001 are recognized; any other listId leaves the stored proto history
     * as it was.
     */
    private fun insertProtoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        Log.v(TAG, "insertProtoTabHistoryInfo()")
        when (subCategoryInfo.listId) {
            1000 -> {
                ScoreApp.preference.setProtoTabSelectHistory("pt1")
            }

            1001 -> {
                ScoreApp.preference.setProtoTabSelectHistory("pt2")
            }
        }
    }

    /**
     * Codes do not follow listId order: 2002 stores "sc4" and 2003 stores "sc3". The display-name
     * getter resolves "sc4" to SC_SUB_SPECIAL_PLUS and "sc3" to SC_SUB_MATCH, so the pairing is
     * carried by the exact string, not by its digit.
     */
    private fun insertSCTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        when (subCategoryInfo.listId) {
            2000 -> {
                ScoreApp.preference.setSCTotoTabSelectHistory("sc1")
            }
            2001 -> {
                ScoreApp.preference.setSCTotoTabSelectHistory("sc2")
            }
            2002 -> {
                ScoreApp.preference.setSCTotoTabSelectHistory("sc4")
            }
            2003 -> {
                ScoreApp.preference.setSCTotoTabSelectHistory("sc3")
            }
        }
    }

    /**
     * The listIds here are not contiguous (2004, then 1007 to 1011), and the codes are reordered.
     * For example, listId 1008 stores "bs5", which the display-name getter turns into
     * BS_SUB_SPECIAL_PLUS.
     */
    private fun insertBSTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        when (subCategoryInfo.listId) {
            2004 -> {
                ScoreApp.preference.setBSTotoTabSelectHistory("bs1")
            }

            1007 -> {
                ScoreApp.preference.setBSTotoTabSelectHistory("bs2")
            }

            1008 -> {
                ScoreApp.preference.setBSTotoTabSelectHistory("bs5")
            }

            1009 -> {
                ScoreApp.preference.setBSTotoTabSelectHistory("bs3")
            }

            1010 -> {
                ScoreApp.preference.setBSTotoTabSelectHistory("bs4")
            }

            1011 -> {
                ScoreApp.preference.setBSTotoTabSelectHistory("bs6")
            }
        }
    }

    /**
     * Branch order does not affect the result because every listId is distinct. For example, 1017
     * stores "bk4" (BK_SUB_W_MATCH) and 1016 stores "bk3" (BK_SUB_MATCH).
     */
    private fun insertBKTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        when (subCategoryInfo.listId) {
            1012 -> {
                ScoreApp.preference.setBKTotoTabSelectHistory("bk1")
            }

            1013 -> {
                ScoreApp.preference.setBKTotoTabSelectHistory("bk2")
            }

            1014 -> {
                ScoreApp.preference.setBKTotoTabSelectHistory("bk5")
            }

            1017 -> {
                ScoreApp.preference.setBKTotoTabSelectHistory("bk4")
            }

            1016 -> {
                ScoreApp.preference.setBKTotoTabSelectHistory("bk3")
            }

            1015 -> {
                ScoreApp.preference.setBKTotoTabSelectHistory("bk6")
            }
        }
    }

    /**
     * Two listIds are recognized, 1018 as "vl1" and 1019 as "vl2"; others store nothing.
     */
    private fun insertVLTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        when (subCategoryInfo.listId) {
            1018 -> {
                ScoreApp.preference.setVLTotoTabSelectHistory("vl1")
            }

            1019 -> {
                ScoreApp.preference.setVLTotoTabSelectHistory("vl2")
            }
        }
    }

    /**
     * Only listId 1018 writes the under/over history, and only as "uo1", the single code the
     * display-name getter checks for category 6.
     */
    private fun insertUOTotoTabHistoryInfo(subCategoryInfo: ProtoSubCategoryInfo) {
        when (subCategoryInfo.listId) {
            1018 -> {
                ScoreApp.preference.setUOTotoTabSelectHistory("uo1")
            }
        }
    }

    @JvmStatic
    fun getCurrentSubCategoryPayloadId(categoryId: Int): String {
        // A negative id returns an empty string at once, with no lookup and no log.
        if (categoryId < 0) {
            return ""
        }

        var theCategoryInfo: ProtoCategoryInfo? = null
        // Linear scan that keeps the first category whose categoryId equals the argument.
        val categories = ProtoListType.getCategories()
        val sizeOfCategories = categories.size
        for (i in 0 until sizeOfCategories) {
            if (categoryId == categories[i].categoryId) {
                theCategoryInfo = categories[i]
                break
            }
        }

        // A missing category and a null or empty sub-category list both produce "" here, while the
        // display-name getter returns null in the same cases.
        return if (theCategoryInfo == null) {
            Log.e(TAG, "getCurrentSubCategoryPayloadId() : category NOT FOUND")
            ""
        } else {
            val theSubCategoryInfos = theCategoryInfo.subCategoryInfos
            if (theSubCategoryInfos.isNullOrEmpty()) {
                Log.e(TAG, "getCurrentSubScategoryPayloadId() : subCategory NOT FOUND")
                ""
            } else {
                // The first sub-category's payloadId is only a fallback. For any found category
                // with id 1 to 6, the when below replaces it with the stored code. For example,
                // categoryId 2 with "sc4" stored returns "sc4" whatever the list's first entry is.
                var payloadId: String = theSubCategoryInfos[0].payloadId
                when (categoryId) {
                    1 -> {
                        payloadId = ScoreApp.preference.protoTabSelectHistory
                    }

                    2 -> payloadId =
                        ScoreApp.preference.scTotoTabSelectHistory
                    3 -> payloadId =
                        ScoreApp.preference.bsTotoTabSelectHistory
                    4 -> payloadId =
                        ScoreApp.preference.bkTotoTabSelectHistory
                    5 -> payloadId =
                        ScoreApp.preference.vlTotoTabSelectHistory
                    6 -> payloadId =
                        ScoreApp.preference.uoTotoTabSelectHistory
                }
                payloadId
            }
        }
    }

    @JvmStatic
    fun getCurrentSubCategoryDisplayName(categoryId: Int): String? {
        // Unlike the payload getter, a negative id is logged and yields null instead of an empty
        // string.
        if (categoryId < 0) {
            Log.e(TAG, "getCurrentSubCategoryDisplayName() : nullpointerException")
            return null
        }

        var theCategoryInfo: ProtoCategoryInfo? = null
        val categories = ProtoListType.getCategories()
        val sizeOfCategories = categories.size
        for (i in 0 until sizeOfCategories) {
            if (categoryId == categories[i].categoryId) {
                theCategoryInfo = categories[i]
                break
            }
        }

        return if (theCategoryInfo == null) {
            Log.e(TAG, "getCurrentSubCategoryDisplayName() : category NOT FOUND")
            null
        } else {
            val theSubCategoryInfos = theCategoryInfo.subCategoryInfos
            if (theSubCategoryInfos.isNullOrEmpty()) {
                Log.e(TAG, "getCurrentSubCategoryDisplayName() : subCategory NOT FOUND")
                null
            } else {
                // The first sub-category's name is kept when categoryId is outside 1 to 6, or when
                // the stored code matches no branch of its category, for instance a code other
                // than those the insert helpers write.
                var displayName: String? = theSubCategoryInfos[0].displayName
                when (categoryId) {
                    1 -> {
                        // "pt1" and "pt2" are exactly the codes insertProtoTabHistoryInfo writes
                        // for listIds 1000 and 1001.
                        when (ScoreApp.preference.protoTabSelectHistory) {
                            "pt1" ->
                                displayName = ProtoListType.PROTO_SUB_MATCH.displayName

                            "pt2" ->
                                displayName = ProtoListType.PROTO_SUB_RECORD.displayName
                        }
                    }

                    // The four soccer codes map one-to-one onto the SC_SUB_* entries. The
                    // "sc3"/"sc4" pairing matches the swapped listIds 2003/2002 used when storing.
                    2 -> {
                        when (ScoreApp.preference.scTotoTabSelectHistory) {
                            "sc1" ->
                                displayName = ProtoListType.SC_SUB_WIN_DRAW_LOSE.displayName

                            "sc2" ->
                                displayName = ProtoListType.SC_SUB_SPECIAL.displayName

                            "sc4" ->
                                displayName = ProtoListType.SC_SUB_SPECIAL_PLUS.displayName

                            "sc3" ->
                                displayName = ProtoListType.SC_SUB_MATCH.displayName
                        }
                    }

                    // Six baseball codes, each matching one branch of insertBSTotoTabHistoryInfo.
                    // For example, "bs6" (stored for listId 1011) becomes BS_SUB_RUN_AND_RUN.
                    3 -> {
                        when (ScoreApp.preference.bsTotoTabSelectHistory) {
                            "bs1" ->
                                displayName = ProtoListType.BS_SUB_WIN_1_LOSE.displayName

                            "bs2" ->
                                displayName = ProtoListType.BS_SUB_SPECIAL.displayName

                            "bs5" ->
                                displayName = ProtoListType.BS_SUB_SPECIAL_PLUS.displayName

                            "bs3" ->
                                displayName = ProtoListType.BS_SUB_MATCH.displayName

                            "bs4" ->
                                displayName = ProtoListType.BS_SUB_RANKING.displayName

                            "bs6" ->
                                displayName = ProtoListType.BS_SUB_RUN_AND_RUN.displayName
                        }
                    }

                    // Six basketball codes mirroring insertBKTotoTabHistoryInfo. For example,
                    // "bk6" (stored for listId 1015) becomes BK_SUB_SPECIAL_N.
                    4 -> {
                        when (ScoreApp.preference.bkTotoTabSelectHistory) {
                            "bk1" ->
                                displayName = ProtoListType.BK_SUB_WIN_5_LOSE.displayName

                            "bk2" ->
                                displayName = ProtoListType.BK_SUB_SPECIAL.displayName

                            "bk5" ->
                                displayName = ProtoListType.BK_SUB_SPECIAL_PLUS.displayName

                            "bk4" ->
                                displayName = ProtoListType.BK_SUB_W_MATCH.displayName

                            "bk3" ->
                                displayName = ProtoListType.BK_SUB_MATCH.displayName

                            "bk6" ->
                                displayName = ProtoListType.BK_SUB_SPECIAL_N.displayName
                        }
                    }

                    // "vl1" and "vl2" resolve to VL_SUB_SPECIAL and VL_SUB_MATCH; any other stored
                    // value keeps the default name.
                    5 -> {
                        when (ScoreApp.preference.vlTotoTabSelectHistory) {
                            "vl1" ->
                                displayName = ProtoListType.VL_SUB_SPECIAL.displayName

                            "vl2" ->
                                displayName = ProtoListType.VL_SUB_MATCH.displayName
                        }
                    }

                    // The only recognized under/over code is "uo1", which becomes UO_SUB_UO.
                    6 -> {
                        when (ScoreApp.preference.uoTotoTabSelectHistory) {
                            "uo1" ->
                                displayName = ProtoListType.UO_SUB_UO.displayName
                        }
                    }
                }
                // May still be null if the first sub-category's displayName is null and no branch
                // above replaced it, which is why the return type is nullable.
                displayName
            }
        }
    }
}
