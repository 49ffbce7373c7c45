/*
 * Adapts a query to a single-argument function. The constructor captures three strings and a case
 * index, and invoke casts its argument to a SQLiteConnection and passes the strings and that
 * connection to one of three static DAO methods, chosen by the index.
 */
package com.prinorio.room;

import androidx.sqlite.SQLiteConnection;

public final class DaoQueryCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final String first;
    public final String second;
    public final String third;

    /**
     * The index is stored unchecked. 0 and 1 select the two TotoCalculatorDao_Impl queries, and
     * any other value, negatives included, falls through to UserDao_Impl.runUpdateImage.
     */
    public DaoQueryCallback(String first, String second, String third, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        String first = this.first;
        String second = this.second;
        String third = this.third;
        // The cast happens before the switch, so a non-connection argument throws
        // ClassCastException whatever the index.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return TotoCalculatorDao_Impl.queryGroupList(first, second, third, connection);
            case 1:
                return TotoCalculatorDao_Impl.queryHighestGroupNo(first, second, third, connection);
            default:
                return UserDao_Impl.runUpdateImage(first, second, third, connection);
        }
    }
}
