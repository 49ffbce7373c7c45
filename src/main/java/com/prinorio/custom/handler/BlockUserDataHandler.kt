/*
 * Keeps the blocked-user list as a Gson-encoded JSON array of FriendBlockItem in preferences, in
 * one of two slots chosen by CommonUtils.isJapan on the stored local language: blockUserJp when it
 * returns true, blockUser otherwise. Each method decodes the slot for the current language,
 * treating missing JSON as an empty list, and the writing methods re-encode the changed list and
 * store it back into that same slot.
 */
package com.prinorio.custom.handler

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prinorio.base.ScoreApp
import com.prinorio.model.FriendBlockItem
import com.prinorio.util.CommonUtils

import kotlin.jvm.JvmStatic

@Suppress("unused", "ReplaceJavaStaticMethodWithKotlinAnalog")
object BlockUserDataHandler {

  @JvmStatic
  fun insetBlockUser(userKey: String, nickName: String, profileUrl: String): Boolean {
    var getTmp = ScoreApp.preference.localLanguage
    val isJpKey = CommonUtils.isJapan(getTmp)
    var json = if (isJpKey == true) {
      ScoreApp.preference.blockUserJp
    } else {
      ScoreApp.preference.blockUser
    }

    val gson = Gson()
    val type = object : TypeToken<ArrayList<FriendBlockItem>>() {}.type
    var users: ArrayList<FriendBlockItem>? = gson.fromJson(json, type) ?: arrayListOf()

    for (index in (users!!.size - 1) downTo 0) {
      if (users?.get(index)?.userKey == userKey) {
        users?.removeAt(index)
      }
    }

    users?.add(0, FriendBlockItem(userKey, nickName, profileUrl))

    json = gson.toJson(users)

    if (isJpKey == true) {
      ScoreApp.preference.blockUserJp = json
    } else {
      ScoreApp.preference.blockUser = json
    }

    return true
  }


  @JvmStatic
  fun deleteBlockUser(
    userKey: String
  ): Boolean {
    var getTmp = ScoreApp.preference.localLanguage
    val isJpKey = CommonUtils.isJapan(getTmp)
    var json = if (isJpKey == true) {
      ScoreApp.preference.blockUserJp
    } else {
      ScoreApp.preference.blockUser
    }

    val gson = Gson()
    val type = object : TypeToken<ArrayList<FriendBlockItem>>() {}.type
    val users: ArrayList<FriendBlockItem>? = gson.fromJson(json, type) ?: arrayListOf()
    var isDelete = false

    // Only the first match is removed and the loop stops at once, since the forward index would
    // run past the shortened list; returns whether anything was removed and writes the list back
    // either way.
    for (index in 0 until users!!.size) {
      if (users[index].userKey == userKey) {
        users.removeAt(index)
        isDelete = true
        break
      }
    }


    json = gson.toJson(users)

    if (isJpKey == true) {
      ScoreApp.preference.blockUserJp = json
    } else {
      ScoreApp.preference.blockUser = json
    }

    return isDelete
  }

  @JvmStatic
  fun deleteNotUser(
  ) {
    var getTmp = ScoreApp.preference.localLanguage
    val isJpKey = CommonUtils.isJapan(getTmp)
    var json = if (isJpKey == true) {
      ScoreApp.preference.blockUserJp
    } else {
      ScoreApp.preference.blockUser
    }

    val gson = Gson()
    val type = object : TypeToken<ArrayList<FriendBlockItem>>() {}.type
    val users: List<FriendBlockItem> = gson.fromJson(json, type) ?: arrayListOf()
    val newUsers: ArrayList<FriendBlockItem> = arrayListOf()

    // Entries whose userKey is null are dropped; the rest keep their order.
    users.forEach { user ->
      user.userKey ?: return@forEach
      newUsers.add(user)
    }

    json = gson.toJson(newUsers)

    if (isJpKey == true) {
      ScoreApp.preference.blockUserJp = json
    } else {
      ScoreApp.preference.blockUser = json
    }
  }

  @JvmStatic
  fun searchAllBlockUser(): ArrayList<FriendBlockItem> {
    var getTmp = ScoreApp.preference.localLanguage
    val isJpKey = CommonUtils.isJapan(getTmp)
    var json = if (isJpKey == true) {
      ScoreApp.preference.blockUserJp
    } else {
      ScoreApp.preference.blockUser
    }
    val gson = Gson()
    val type = object : TypeToken<ArrayList<FriendBlockItem>>() {}.type

    // The result is freshly decoded, so changes to it are not stored unless passed through the
    // methods above.
    return gson.fromJson(json, type) ?: arrayListOf()
  }

}
