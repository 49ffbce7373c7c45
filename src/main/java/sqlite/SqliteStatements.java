/*
 * Adds boolean, float and int bind and read helpers over androidx SQLiteStatement, mapping them
 * onto its long and double accessors.
 */
package sqlite;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class SqliteStatements {
    public static void bindBoolean(SQLiteStatement statement, int index, boolean value) {
        statement.bindLong(index, value ? 1 : 0);
    }

    public static void bindFloat(SQLiteStatement statement, int index, float value) {
        statement.bindDouble(index, (double) value);
    }

    public static void bindInt(SQLiteStatement statement, int index, int value) {
        statement.bindLong(index, (long) value);
    }

    public static boolean getBoolean(SQLiteStatement statement, int index) {
        // Any nonzero value reads as true, not only 1; a stored 2 also yields true.
        return statement.getLong(index) != 0;
    }

    public static List getColumnNames(SQLiteStatement statement) {
        int columnCount = statement.getColumnCount();
        // Sized to the column count up front; a statement with no columns yields an empty list.
        ArrayList columnNames = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(statement.getColumnName(i));
        }
        return columnNames;
    }

    public static float getFloat(SQLiteStatement statement, int index) {
        return (float) statement.getDouble(index);
    }

    public static int getInt(SQLiteStatement statement, int index) {
        // The cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
        return (int) statement.getLong(index);
    }
}
