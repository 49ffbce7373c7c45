/*
 * Keeps five calculator filter selections (bet type, sports, league, type and state) as string
 * lists in ScoreApp.preference. Getters copy the stored list into a new ArrayList, so callers can
 * change the result without touching preferences. Insert and clear methods mutate the list read
 * from the preference property, then assign that same list back through the property's setter.
 * isFiltering and isSingleBetType read only through the getters.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

import kotlin.jvm.JvmStatic

@Suppress("unused", "ReplaceJavaStaticMethodWithKotlinAnalog")
object CalculatorFilterEditHandler {
  private val TAG = CalculatorFilterEditHandler::class.java.simpleName

  @JvmStatic
  fun isSingleBetType(): Boolean {
    val list = getFilterBetType()
    if (list.size == 1) {
      val firstBetType = list.first()
      if (firstBetType == "y") {
        return true
      } else if (firstBetType == "n") {
        return false
      }
    }
    return false
  }


  @JvmStatic
  fun clearFilter() {
    clearFilterBetType()
    clearFilterSportsList()
    clearFilterLeagueList()
    clearFilterTypeList()
    clearFilterStateList()
  }

  @JvmStatic
  fun clearFilterBetType() {
    // The emptied list is assigned back so the change goes through the property's setter, not only
    // the in-memory list.
    ScoreApp.preference.calculatorFilterEditBetType.also {
      it.clear()
    }.run {
      ScoreApp.preference.calculatorFilterEditBetType = this
    }
  }

  @JvmStatic
  fun clearFilterLeagueList() {
    ScoreApp.preference.calculatorFilterEditLeague.also {
      it.clear()
    }.run {
      ScoreApp.preference.calculatorFilterEditLeague = this
    }
  }

  @JvmStatic
  fun clearFilterSportsList() {
    ScoreApp.preference.calculatorFilterEditSports.also {
      it.clear()
    }.run {
      ScoreApp.preference.calculatorFilterEditSports = this
    }
  }

  @JvmStatic
  fun clearFilterStateList() {
    ScoreApp.preference.calculatorFilterEditState.also {
      it.clear()
    }.run {
      ScoreApp.preference.calculatorFilterEditState = this
    }
  }

  @JvmStatic
  fun clearFilterTypeList() {
    ScoreApp.preference.calculatorFilterEditType.also {
      it.clear()
    }.run {
      ScoreApp.preference.calculatorFilterEditType = this
    }
  }

  @JvmStatic
  fun getFilterBetType(): ArrayList<String> {
    val list = arrayListOf<String>()
    ScoreApp.preference.calculatorFilterEditBetType?.let {
      list.addAll(it)
    }
    return list
  }
  
  @JvmStatic
  fun getFilterLeagueList(): ArrayList<String> {
    val list = arrayListOf<String>()
    ScoreApp.preference.calculatorFilterEditLeague?.let {
      list.addAll(it)
    }
    return list
  }

  @JvmStatic
  fun getFilterSportsList(): ArrayList<String> {
    val list = arrayListOf<String>()
    ScoreApp.preference.calculatorFilterEditSports?.let {
      list.addAll(it)
    }
    return list
  }

  @JvmStatic
  fun getFilterStateList(): ArrayList<String> {
    val list = arrayListOf<String>()
    ScoreApp.preference.calculatorFilterEditState?.let {
      list.addAll(it)
    }
    return list
  }

  @JvmStatic
  fun getFilterTypeList(): ArrayList<String> {
    val list = arrayListOf<String>()
    ScoreApp.preference.calculatorFilterEditType?.let {
      list.addAll(it)
    }
    return list
  }

  /**
   * Replaces the stored bet types with the given list; every insert method names its parameter
   * sports, but it holds whichever filter's values are being set.
   */
  @JvmStatic
  fun insertFilterBetType(sports: ArrayList<String>) {
    ScoreApp.preference.calculatorFilterEditBetType.also {
      it.clear()
      it.addAll(sports)
    }.run {
      ScoreApp.preference.calculatorFilterEditBetType = this
    }
  }

  @JvmStatic
  fun insertFilterLeagueList(sports: ArrayList<String>) {
    ScoreApp.preference.calculatorFilterEditLeague.also {
      it.clear()
      it.addAll(sports)
    }.run {
      ScoreApp.preference.calculatorFilterEditLeague = this
    }
  }

  @JvmStatic
  fun insertFilterSportsList(sports: ArrayList<String>) {
    ScoreApp.preference.calculatorFilterEditSports.also {
      it.clear()
      it.addAll(sports)
    }.run {
      ScoreApp.preference.calculatorFilterEditSports = this
    }
  }

  @JvmStatic
  fun insertFilterStateList(sports: ArrayList<String>) {
    ScoreApp.preference.calculatorFilterEditState.also {
      it.clear()
      it.addAll(sports)
    }.run {
      ScoreApp.preference.calculatorFilterEditState = this
    }
  }

  @JvmStatic
  fun insertFilterTypeList(sports: ArrayList<String>) {
    ScoreApp.preference.calculatorFilterEditType.also {
      it.clear()
      it.addAll(sports)
    }.run {
      ScoreApp.preference.calculatorFilterEditType = this
    }
  }

  @JvmStatic
  fun isFiltering(): Boolean {
    if (getFilterSportsList().isNotEmpty()) return true
    if (getFilterLeagueList().isNotEmpty()) return true
    if (getFilterTypeList().isNotEmpty()) return true
    if (getFilterStateList().isNotEmpty()) return true
    return false
  }
}
