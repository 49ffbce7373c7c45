package com.prinorio.custom.handler

import com.prinorio.base.ScoreApp

object MyAnalystHandler {

    /**
     * Get my analyst.
     * @return analyst id set, not null.
     */
    @JvmStatic
    fun getAnalystSet(): Set<String> {
        return ScoreApp.preference.myAnalyst.toSet()
    }

    /**
     * Set my analyst.
     * @param analystSet analyst id set, not null.
     */
    @JvmStatic
    fun replace(analystSet: Set<String>) {
        ScoreApp.preference.myAnalyst = analystSet
    }

    /**
     * Insert analyst id set.
     * @param analystSet id set, not null.
     */
    @JvmStatic
    fun insert(analystSet: Set<String>) {
        // union builds a new set, so the stored ids are not changed in place before the
        // assignment.
        val newSet = ScoreApp.preference.myAnalyst union analystSet
        ScoreApp.preference.myAnalyst = newSet
    }

    /**
     * Insert analyst id
     * @param analystId analyst id, nullable.
     */
    @JvmStatic
    fun insert(analystId: String?) {
        if (analystId == null) {
            // Null ids are ignored and nothing is written.
            return
        }

        val mutableSet = ScoreApp.preference.myAnalyst
        mutableSet.add(analystId)
        // Assigned back so the change goes through the preference setter, rather than relying on
        // the add alone.
        ScoreApp.preference.myAnalyst = mutableSet
    }

    /**
     * Delete analyst id
     * @param analystId id, nullable.
     */
    @JvmStatic
    fun delete(analystId: String?) {
        if (analystId == null) {
            return
        }

        val mutableSet = ScoreApp.preference.myAnalyst
        mutableSet.remove(analystId)
        ScoreApp.preference.myAnalyst = mutableSet
    }

    @JvmStatic
    fun deleteAll() {
        // Stores an empty set rather than clearing the existing one.
        ScoreApp.preference.myAnalyst = setOf()
    }

    @JvmStatic
    fun hasAnalyst(analystId: String?): Boolean {
        return ScoreApp.preference.myAnalyst.contains(analystId)
    }

}
