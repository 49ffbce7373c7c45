/*
 * Holds a UserDao_Impl, a RoomUser and a case index. On invoke it passes the DAO, the user and the
 * supplied SQLiteConnection to one of three static user-profile writes.
 */
package com.prinorio.room;

import androidx.sqlite.SQLiteConnection;

public final class UserDaoCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final UserDao_Impl dao;
    public final RoomUser user;

    public UserDaoCallback(UserDao_Impl dao, RoomUser user, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 calls runInsertIfNotExistUserProfile and 1 calls runUpdateUserProfile. Any other
        // value falls to runInsertUserProfile, so a wrong index still performs a write rather than
        // failing.
        switch (this.caseIndex) {
            case 0:
                return UserDao_Impl.runInsertIfNotExistUserProfile(this.dao, this.user, (SQLiteConnection) obj);
            case 1:
                return UserDao_Impl.runUpdateUserProfile(this.dao, this.user, (SQLiteConnection) obj);
            default:
                return UserDao_Impl.runInsertUserProfile(this.dao, this.user, (SQLiteConnection) obj);
        }
    }
}
