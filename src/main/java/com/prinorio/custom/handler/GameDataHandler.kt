/*
 * Wraps GameDBAdapter calls for a stored calculation, which is a title row keyed by year and round
 * with a price and a number, plus the checked game rows filed under that title. Each method opens
 * its own adapter, reads or writes, closes any cursor it got and then closes the adapter, so no
 * connection or cursor outlives a call and callers need nothing but a Context. Cursor values are
 * read by column name, and a null or empty result becomes null, "0", false or an empty list.
 */
package com.prinorio.custom.handler

import android.content.Context
import com.prinorio.model.TabInfoModel
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.ui.etc.GameDBAdapter

class GameDataHandler {

    /**
     * Returns the "number" column of the first row from getCalculateLastNumber for this round and
     * year, or null when the adapter gives no cursor or an empty one.
     */
    fun searchLastNumber(context: Context, gameYear: String, gameRound: String): String? {
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()

        val lastNumber: String?
        val c = myDbAdapter.getCalculateLastNumber(gameRound, gameYear)
        lastNumber = if (c != null) {
            // The cursor must be moved to its first row before getString; the count check below
            // keeps the read off an empty cursor.
            c.moveToFirst()
            val list: String? = when {
                c.count > 0 -> c.getString(c.getColumnIndex("number"))
                else -> {
                    null
                }
            }
            c.close()
            list
        } else {
            null
        }
        myDbAdapter.close()

        return lastNumber
    }

    //요건 DB에 그냥 새로 이름 등록하는거
    fun insertCalculateTitle(context: Context, gameYear: String, gameRound: String, price: String, insertNumber: String): Boolean {
        val result: Boolean
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()
        // The title is the round with the suffix 회, e.g. round "12" gives "12회", which
        // selectTabList later shows as title, " - ", number.
        val calculateTitle = gameRound + "회"
        val flag = myDbAdapter.insertCalculateTitle(calculateTitle, gameRound, price, insertNumber, gameYear)
        // The adapter's insert result counts as success only when it is above zero.
        result = flag > 0
        myDbAdapter.close()
        return result
    }

    //요건 체크된 정보를 DB에 저장하는거
    fun insertCheckInfo(context: Context, gameYear: String, gameRound: String, checkList: HashMap<Int, MainListItem>): Boolean {
        val result: Boolean
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()
        var flag: Long = 0

        // Rows are filed under the idx of the round's latest title, so insertCalculateTitle has to
        // run first; with no cursor nothing is inserted and false is returned.
        val c = myDbAdapter.getLastCalculateTitle(gameRound, gameYear)
        if (c != null) {
            c.moveToFirst()
            val idx = c.getInt(c.getColumnIndex("idx"))

            val keys = checkList.keys
            for (i in keys) {
                val y = i
                // Entries marked "n" are skipped, so only checked games get rows.
                if (checkList[y]?.checkState != "n") {
                    val gameID = checkList[y]?.game_no
                    val scheduleInfoSeq = checkList[y]?.schedule_info_seq
                    val checkState = checkList[y]?.checkState
                    flag = myDbAdapter.insertCalculateData(idx.toString(), checkState, gameID, scheduleInfoSeq)
                }
            }
            c.close()
        }

        myDbAdapter.close()
        // Only the last insert's result decides the return value; if every entry was "n", flag
        // stays 0 and false comes back.
        result = flag > 0

        return result
    }

    fun selectTabList(context: Context, gameYear: String, gameRound: String): ArrayList<TabInfoModel> {
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()

        val resultList: ArrayList<TabInfoModel> = ArrayList()
        val c1 = myDbAdapter.getCalculateTitle(gameRound, gameYear)

        if (c1 != null) {
            // The cursor starts before the first row, so this loop visits each title once and
            // makes one tab per row, labelled e.g. "12회 - 3" with the row's idx as its id.
            while (c1.moveToNext()) {
                val data = TabInfoModel(c1.getString(c1.getColumnIndex("title")) + " - " + c1.getString(c1.getColumnIndex("number")),
                        c1.getInt(c1.getColumnIndex("idx"))
                )
                resultList.add(data)
            }

            c1.close()
        }

        myDbAdapter.close()

        return resultList
    }

    fun isSaveCheckInfo(context: Context, insertNumber: String, gameNo: String): Boolean {
        val result: Boolean
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()

        // Whether a row for this game already exists under the given title number is left wholly
        // to the adapter.
        result = myDbAdapter.isCalculateInserted(insertNumber, gameNo)
        myDbAdapter.close()

        return result
    }

    fun deleteTitle(context: Context, insertNumber:String) : Boolean{
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()
        // The adapter's own success flag is returned unchanged.
        val flag = myDbAdapter.deleteCalculateTitle(insertNumber)
        myDbAdapter.close()
        return flag
    }

    fun selectSaveList(context: Context, insertNumber:String) : ArrayList<MainListItem>{
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()
        val list = ArrayList<MainListItem>()
        val data = myDbAdapter.getCalculateData(insertNumber)
        if(data != null) {
            while (data.moveToNext()) {
                // Rebuilt items carry only game_no and checkState; every other MainListItem field
                // keeps its default.
                val gameIndex = data.getString(data.getColumnIndex("game_index"))
                val gameCheck = data.getString(data.getColumnIndex("game_check"))

                val item = MainListItem()
                item.game_no = gameIndex
                item.checkState = gameCheck
                list.add(item)
            }
            data.close()
        }
        myDbAdapter.close()
        return list

    }

    fun selectPrice(context: Context, insertNumber: String) : String{
        val myDbAdapter = GameDBAdapter(context)
        myDbAdapter.open()
        // Defaults to "0" so a missing title gives a zero price rather than null.
        var price = "0"
        val data = myDbAdapter.getCalculateTitleInfo(insertNumber)
        if(data != null) {
            data.moveToFirst()
            if (data.count > 0) {
                price = data.getString(data.getColumnIndex("price"))
            }
            data.close()
        }
        myDbAdapter.close()
        return price

    }
}
