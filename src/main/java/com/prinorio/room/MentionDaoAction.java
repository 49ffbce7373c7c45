/*
 * Wraps one mention-comment write as a Room connection callback. invoke casts its argument to an
 * SQLiteConnection and forwards it, with the stored MentionDao_Impl and MentionCommentData, to a
 * static helper of that DAO.
 */
package com.prinorio.room;

import kotlin.jvm.functions.Function1;

public final class MentionDaoAction implements Function1 {
    public final int kind;
    public final com.prinorio.room.MentionDao_Impl dao;
    public final MentionCommentData data;

    public MentionDaoAction(com.prinorio.room.MentionDao_Impl dao, MentionCommentData data, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs runUpdate. Any other value runs runDelete, so a wrong code deletes instead
        // of updating.
        switch (kind) {
            case 0: {
                final MentionCommentData data = this.data;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.MentionDao_Impl.runUpdate(this.dao, data, connection);
            }
            default: {
                final MentionCommentData data = this.data;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                return com.prinorio.room.MentionDao_Impl.runDelete(this.dao, data, connection);
            }
        }
    }
}
