/*
 * Stores five independent string filter lists in ScoreApp.preference: single bet type, sports,
 * league, type and state. Getters return a new ArrayList copy of a stored list, insert methods
 * replace a list's whole contents, and clear methods empty it. Every change reads the list, edits
 * it and assigns it back to the same property. isFiltering and clearFilter each cover all five
 * lists.
 */
package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object ProtoFilterHandler{

    private val TAG = javaClass.simpleName

    @JvmStatic
    fun isFiltering( ) : Boolean {

        // Filtering counts as on when any one of the five lists has at least one entry. Each
        // getter reads the preference again, so the result reflects the latest saved values.
        val hasBetTypeFilter = getFilterBetType().isNotEmpty()
        val hasSportsFilter = getFilterSportsList().isNotEmpty()
        val hasLeagueFilter = getFilterLeagueList().isNotEmpty()
        val hasTypeFilter = getFilterTypeList().isNotEmpty()
        val hasStateFilter = getFilterStateList().isNotEmpty()

        return hasBetTypeFilter || hasSportsFilter || hasLeagueFilter || hasTypeFilter || hasStateFilter
    }

    @JvmStatic
    fun getFilterBetType( ) : ArrayList<String>{
        // Copying into a new ArrayList lets callers edit the result without touching the list
        // object the preference returned.
        val filterList = ScoreApp.preference.protoFilterSingleBetType
        return ArrayList(filterList)
    }

    @JvmStatic
    fun getFilterSportsList( ) : ArrayList<String>{
        val filterList = ScoreApp.preference.protoFilterSports
        return ArrayList(filterList)
    }

    @JvmStatic
    fun getFilterLeagueList( ) : ArrayList<String>{
        val filterList = ScoreApp.preference.protoFilterLeague
        return ArrayList(filterList)
    }

    @JvmStatic
    fun getFilterTypeList( ) : ArrayList<String>{
        val filterList = ScoreApp.preference.protoFilterType
        return ArrayList(filterList)
    }

    @JvmStatic
    fun getFilterStateList( ) : ArrayList<String>{
        val filterList = ScoreApp.preference.protoFilterState
        return ArrayList(filterList)
    }

    /**
     * Despite the name, this replaces rather than appends: clear followed by addAll turns stored
     * [a,b] with argument [c] into [c]. The parameter is named sports in all five insert methods,
     * whatever the list holds.
     */
    @JvmStatic
    fun insertFilterBetType(sports: ArrayList<String>) {
        val filterList = ScoreApp.preference.protoFilterSingleBetType
        filterList.clear()
        filterList.addAll(sports)
        ScoreApp.preference.protoFilterSingleBetType = filterList
    }

    @JvmStatic
    fun insertFilterSportsList(sports: ArrayList<String>) {
        val filterList = ScoreApp.preference.protoFilterSports
        filterList.clear()
        filterList.addAll(sports)
        ScoreApp.preference.protoFilterSports = filterList
    }

    @JvmStatic
    fun insertFilterLeagueList(sports:  ArrayList<String>) {
        val filterList = ScoreApp.preference.protoFilterLeague
        filterList.clear()
        filterList.addAll(sports)
        ScoreApp.preference.protoFilterLeague = filterList
    }

    @JvmStatic
    fun insertFilterTypeList(sports: ArrayList<String>) {
        val filterList = ScoreApp.preference.protoFilterType
        filterList.clear()
        filterList.addAll(sports)
        ScoreApp.preference.protoFilterType = filterList
    }

    @JvmStatic
    fun insertFilterStateList(sports: ArrayList<String>) {
        val filterList = ScoreApp.preference.protoFilterState
        filterList.clear()
        filterList.addAll(sports)
        ScoreApp.preference.protoFilterState = filterList
    }

    @JvmStatic
    fun clearFilter( ) {
        // Empties the five lists one after another, each with its own read and write of its
        // preference property.
        clearFilterBetType()
        clearFilterSportsList()
        clearFilterLeagueList()
        clearFilterTypeList()
        clearFilterStateList()
    }

    /**
     * Uses the same read, clear and assign-back pattern as the other four clear methods;
     * clearFilter calls all of them.
     */
    @JvmStatic
    fun clearFilterBetType( ) {
        val filterList = ScoreApp.preference.protoFilterSingleBetType
        filterList.clear()
        ScoreApp.preference.protoFilterSingleBetType = filterList
    }

    @JvmStatic
    fun clearFilterSportsList( ) {
        val filterList = ScoreApp.preference.protoFilterSports
        filterList.clear()
        ScoreApp.preference.protoFilterSports = filterList
    }

    @JvmStatic
    fun clearFilterLeagueList( ) {
        val filterList = ScoreApp.preference.protoFilterLeague
        filterList.clear()
        ScoreApp.preference.protoFilterLeague = filterList
    }

    @JvmStatic
    fun clearFilterTypeList( ) {
        val filterList = ScoreApp.preference.protoFilterType
        filterList.clear()
        ScoreApp.preference.protoFilterType = filterList
    }

    @JvmStatic
    fun clearFilterStateList( ) {
        val filterList = ScoreApp.preference.protoFilterState
        filterList.clear()
        ScoreApp.preference.protoFilterState = filterList
    }

}
