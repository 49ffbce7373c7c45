/*
 * Turns a pair of strings into a Room connection callback. invoke casts its argument to an
 * SQLiteConnection and passes both strings, in stored order, to one static DAO helper picked by
 * kind. For kinds 1 to 4, as UserDao_Impl builds this class, first is the new column value and
 * second is the user id. That matches the helpers' bind positions 1 and 2. Kind 0 goes to
 * CalDao_Impl.runGetCalTitleList instead of a user helper.
 */
package com.prinorio.room;

import kotlin.jvm.functions.Function1;

public final class DaoStringAction implements Function1 {
    public final String first;
    public final String second;
    /**
     * Chooses the helper in invoke: 0 is the calendar title list, 1 the nickname, 2 the open
     * state, 3 the state message, and anything else the badge image.
     */
    public final int kind;

    public DaoStringAction(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                final String first = this.first;
                final String second = this.second;
                // The cast throws ClassCastException if the caller passes anything but an
                // SQLiteConnection. This holds in every branch.
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.CalDao_Impl.runGetCalTitleList(first, second, connection);
            }
            case 1: {
                final String first = this.first;
                final String second = this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.UserDao_Impl.runUpdateNickName(first, second, connection);
            }
            case 2: {
                final String first = this.first;
                final String second = this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.UserDao_Impl.runUpdateOpenState(first, second, connection);
            }
            case 3: {
                final String first = this.first;
                final String second = this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.UserDao_Impl.runUpdateStateMsg(first, second, connection);
            }
            // Reached for kind 4 and for every code outside 0 to 3. For example, kind 7 also
            // updates the badge image.
            default: {
                final String first = this.first;
                final String second = this.second;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.UserDao_Impl.runUpdateBadgeImage(first, second, connection);
            }
        }
    }
}
