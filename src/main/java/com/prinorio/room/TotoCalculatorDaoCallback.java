/*
 * Binds a TotoCalculatorDao_Impl and a list so that a later call with a SQLiteConnection runs one
 * of four static operations on that list. The case index fixed at construction picks the
 * operation, and invoke returns whatever that method returns.
 */
package com.prinorio.room;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

public final class TotoCalculatorDaoCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final TotoCalculatorDao_Impl dao;
    public final List list;

    /**
     * Index 0 runs the update, 1 the group delete and 2 the result delete. Every other index,
     * including negatives and values above 3, runs the insert.
     */
    public TotoCalculatorDaoCallback(TotoCalculatorDao_Impl totoCalculatorDao_Impl, List list, int i) {
        this.caseIndex = i;
        this.dao = totoCalculatorDao_Impl;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return TotoCalculatorDao_Impl.runUpdateExpectedResults(this.dao, this.list, (SQLiteConnection) obj);
            case 1:
                return TotoCalculatorDao_Impl.runDeleteExpectedGroups(this.dao, this.list, (SQLiteConnection) obj);
            case 2:
                return TotoCalculatorDao_Impl.runDeleteExpectedResults(this.dao, this.list, (SQLiteConnection) obj);
            default:
                return TotoCalculatorDao_Impl.runInsertExpectedResults(this.dao, this.list, (SQLiteConnection) obj);
        }
    }
}
