/*
 * Packages one calculator-data write as a Room connection callback. The constructor stores a
 * CalDao_Impl, a CalculatorData and a kind code. invoke casts its argument to an SQLiteConnection
 * and hands all three to a static CalDao_Impl helper chosen by kind.
 */
package com.prinorio.room;

import kotlin.jvm.functions.Function1;

public final class CalDaoAction implements Function1 {
    public final int kind;
    public final com.prinorio.room.CalDao_Impl dao;
    public final CalculatorData data;

    public CalDaoAction(com.prinorio.room.CalDao_Impl dao, CalculatorData data, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs runInsertCalData. Every other value, not only 1, runs runUpdateCalData, so
        // an unexpected code becomes an update.
        switch (kind) {
            case 0: {
                final CalculatorData data = this.data;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.CalDao_Impl.runInsertCalData(this.dao, data, connection);
            }
            default: {
                final CalculatorData data = this.data;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.CalDao_Impl.runUpdateCalData(this.dao, data, connection);
            }
        }
    }
}
