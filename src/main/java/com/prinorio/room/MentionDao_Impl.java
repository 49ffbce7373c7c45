/*
 * Stores and reads `mention_comment` rows as MentionCommentData through Room, exposing each
 * operation as an RxJava Completable or Single whose SQL runs when it is subscribed. The
 * constructor builds three adapters that hold the insert, update and delete SQL and bind an
 * entity's fields to the placeholders in column order. Each public method hands a lambda to
 * RxRoom, which calls one private helper with a database connection. Writes run inside a
 * transaction on a writable connection; reads run on a read-only connection without one. Every
 * read helper prepares a statement, binds its argument, maps columns by name into new
 * MentionCommentData objects and closes the statement in a finally block.
 */
package com.prinorio.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MentionDao_Impl implements MentionDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it holds the INSERT OR REPLACE
  // statement and how an entity binds to it.
  private final EntityInsertAdapter<MentionCommentData> __insertAdapterOfMentionCommentData;

  // Only the entity's scheduleSeq is bound, so every row with that `schedule_seq` is removed,
  // whatever its other fields hold.
  private final EntityDeleteOrUpdateAdapter<MentionCommentData> __deleteAdapterOfMentionCommentData;

  // The WHERE clause reuses the entity's own scheduleSeq, so the key column is rewritten with the
  // value it already has.
  private final EntityDeleteOrUpdateAdapter<MentionCommentData> __updateAdapterOfMentionCommentData;

  public MentionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMentionCommentData = new EntityInsertAdapter<MentionCommentData>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
        // instead of failing; placeholders 1 to 4 follow the column order listed here.
        return "INSERT OR REPLACE INTO `mention_comment` (`schedule_seq`,`mention_seq`,`input_date`,`check_mention`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MentionCommentData entity) {
        // A null string is bound as SQL NULL through bindNull rather than passed to bindText.
        if (entity.getScheduleSeq() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getScheduleSeq());
        }
        if (entity.getMentionSeq() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMentionSeq());
        }
        statement.bindLong(3, entity.getDate());
        // SQLite has no boolean type, so checkMention is stored as 1 or 0; the readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.getCheckMention() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deleteAdapterOfMentionCommentData = new EntityDeleteOrUpdateAdapter<MentionCommentData>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `mention_comment` WHERE `schedule_seq` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MentionCommentData entity) {
        // A null scheduleSeq binds NULL, and `schedule_seq = NULL` is never true in SQL, so no row
        // is deleted.
        if (entity.getScheduleSeq() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getScheduleSeq());
        }
      }
    };
    this.__updateAdapterOfMentionCommentData = new EntityDeleteOrUpdateAdapter<MentionCommentData>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops this statement with an error on a constraint violation, which fails the
        // returned Completable.
        return "UPDATE OR ABORT `mention_comment` SET `schedule_seq` = ?,`mention_seq` = ?,`input_date` = ?,`check_mention` = ? WHERE `schedule_seq` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MentionCommentData entity) {
        if (entity.getScheduleSeq() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getScheduleSeq());
        }
        if (entity.getMentionSeq() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMentionSeq());
        }
        statement.bindLong(3, entity.getDate());
        final int _tmp = entity.getCheckMention() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Placeholder 5 is the WHERE key, read from the same getter as placeholder 1. For example,
        // an entity with scheduleSeq "s1" rewrites the row keyed "s1", and a null key matches no
        // row.
        if (entity.getScheduleSeq() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getScheduleSeq());
        }
      }
    };
  }

  // isReadOnly false and inTransaction true: all given entities are inserted in one transaction,
  // so an error on any row rolls back the whole batch.
  @Override
  public Completable insert(final MentionCommentData... mentionComment) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> insertRows(mentionComment, _connection));
  }

  // Rewrites the row matched by the entity's scheduleSeq; when no row matches, nothing changes and
  // the Completable still completes.
  @Override
  public Completable update(final MentionCommentData mentionComment) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> updateRow(mentionComment, _connection));
  }

  @Override
  public Completable delete(final MentionCommentData mentionComment) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> deleteRow(mentionComment, _connection));
  }

  // Read-only and outside a transaction. The rows come in whatever order SQLite returns them,
  // since the query has no ORDER BY, and an empty table gives an empty list.
  @Override
  public Single<List<MentionCommentData>> getAll() {
    return RxRoom.createSingle(__db, true, false, (_connection) -> queryAll(_connection));
  }

  // The lambda passes checkMention before scheduleSeq to match the helper's parameter order; the
  // Single emits the number of rows changed.
  @Override
  public Single<Integer> updateCheckMention(final String scheduleSeq, final boolean checkMention) {
    return RxRoom.createSingle(__db, false, true, (_connection) -> updateCheckMentionRows(checkMention, scheduleSeq, _connection));
  }

  // Emits the first row whose `mention_seq` matches; the helper returns null when none does.
  @Override
  public Single<MentionCommentData> findMentionInfo(final String mentionSeq) {
    return RxRoom.createSingle(__db, true, false, (_connection) -> queryMentionInfo(mentionSeq, _connection));
  }

  // Runs the same query as findMentionInfo but keeps every matching row instead of only the first.
  @Override
  public Single<List<MentionCommentData>> findMentions(final String mentionSeq) {
    return RxRoom.createSingle(__db, true, false, (_connection) -> queryMentions(mentionSeq, _connection));
  }

  // Filters on `schedule_seq` rather than `mention_seq`, so it lists the rows that share one
  // schedule key.
  @Override
  public Single<List<MentionCommentData>> findHistory(final String scheduleSeq) {
    return RxRoom.createSingle(__db, true, false, (_connection) -> queryHistory(scheduleSeq, _connection));
  }

  // Returns Unit.INSTANCE because RxRoom's block is a Kotlin function that must return a value
  // even for a write.
  private Unit insertRows(final MentionCommentData[] mentionComment,
      final SQLiteConnection _connection) {
    __insertAdapterOfMentionCommentData.insert(_connection, mentionComment);
    return Unit.INSTANCE;
  }

  private Unit updateRow(final MentionCommentData mentionComment,
      final SQLiteConnection _connection) {
    // handle binds this entity to the UPDATE statement and runs it on the given connection.
    __updateAdapterOfMentionCommentData.handle(_connection, mentionComment);
    return Unit.INSTANCE;
  }

  private Unit deleteRow(final MentionCommentData mentionComment,
      final SQLiteConnection _connection) {
    __deleteAdapterOfMentionCommentData.handle(_connection, mentionComment);
    return Unit.INSTANCE;
  }

  // Maps every row of the table into a new list; the same mapping is repeated in the filtered
  // queries below.
  private static List<MentionCommentData> queryAll(final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM mention_comment";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column positions are looked up by name once, before stepping, so the mapping holds
      // whatever column order SELECT * yields; a missing column throws here.
      final int _columnIndexOfScheduleSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_seq");
      final int _columnIndexOfMentionSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mention_seq");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input_date");
      final int _columnIndexOfCheckMention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "check_mention");
      final List<MentionCommentData> _result = new ArrayList<MentionCommentData>();
      // step() returns false after the last row, which ends the loop.
      while (_stmt.step()) {
        final MentionCommentData _item;
        final String _tmpScheduleSeq;
        if (_stmt.isNull(_columnIndexOfScheduleSeq)) {
          _tmpScheduleSeq = null;
        } else {
          _tmpScheduleSeq = _stmt.getText(_columnIndexOfScheduleSeq);
        }
        final String _tmpMentionSeq;
        if (_stmt.isNull(_columnIndexOfMentionSeq)) {
          _tmpMentionSeq = null;
        } else {
          _tmpMentionSeq = _stmt.getText(_columnIndexOfMentionSeq);
        }
        final long _tmpDate;
        _tmpDate = _stmt.getLong(_columnIndexOfDate);
        final boolean _tmpCheckMention;
        final int _tmp;
        // The value is read as a long and narrowed to int. The binders only store 0 or 1, so only
        // 0 maps to false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfCheckMention));
        _tmpCheckMention = _tmp != 0;
        _item = new MentionCommentData(_tmpScheduleSeq,_tmpMentionSeq,_tmpDate,_tmpCheckMention);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the prepared statement even when a getter or the constructor
      // throws.
      _stmt.close();
    }
  }

  private static Integer updateCheckMentionRows(final boolean checkMention,
      final String scheduleSeq, final SQLiteConnection _connection) {
    // Changes only the flag column and leaves `mention_seq` and `input_date` as they were.
    final String _sql = "UPDATE mention_comment SET check_mention = ? WHERE schedule_seq = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      final int _tmp = checkMention ? 1 : 0;
      // Placeholder 1 takes the new flag as 1 or 0, and placeholder 2 takes the schedule key.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (scheduleSeq == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, scheduleSeq);
      }
      // An UPDATE yields no rows, so a single step() runs it to completion.
      _stmt.step();
      // Counts the rows this UPDATE changed on the same connection. For example, two rows keyed
      // "s1" give 2, and an unknown or null key gives 0.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static MentionCommentData queryMentionInfo(final String mentionSeq,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM mention_comment WHERE mention_seq = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (mentionSeq == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, mentionSeq);
      }
      final int _columnIndexOfScheduleSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_seq");
      final int _columnIndexOfMentionSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mention_seq");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input_date");
      final int _columnIndexOfCheckMention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "check_mention");
      final MentionCommentData _result;
      // Only the first row is read and further matches are ignored; which row comes first is not
      // fixed, since the query has no ORDER BY.
      if (_stmt.step()) {
        final String _tmpScheduleSeq;
        if (_stmt.isNull(_columnIndexOfScheduleSeq)) {
          _tmpScheduleSeq = null;
        } else {
          _tmpScheduleSeq = _stmt.getText(_columnIndexOfScheduleSeq);
        }
        final String _tmpMentionSeq;
        if (_stmt.isNull(_columnIndexOfMentionSeq)) {
          _tmpMentionSeq = null;
        } else {
          _tmpMentionSeq = _stmt.getText(_columnIndexOfMentionSeq);
        }
        final long _tmpDate;
        _tmpDate = _stmt.getLong(_columnIndexOfDate);
        final boolean _tmpCheckMention;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfCheckMention));
        _tmpCheckMention = _tmp != 0;
        _result = new MentionCommentData(_tmpScheduleSeq,_tmpMentionSeq,_tmpDate,_tmpCheckMention);
      } else {
        // No matching row leaves the result null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<MentionCommentData> queryMentions(final String mentionSeq,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM mention_comment WHERE mention_seq = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (mentionSeq == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, mentionSeq);
      }
      final int _columnIndexOfScheduleSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_seq");
      final int _columnIndexOfMentionSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mention_seq");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input_date");
      final int _columnIndexOfCheckMention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "check_mention");
      final List<MentionCommentData> _result = new ArrayList<MentionCommentData>();
      while (_stmt.step()) {
        final MentionCommentData _item;
        final String _tmpScheduleSeq;
        if (_stmt.isNull(_columnIndexOfScheduleSeq)) {
          _tmpScheduleSeq = null;
        } else {
          _tmpScheduleSeq = _stmt.getText(_columnIndexOfScheduleSeq);
        }
        final String _tmpMentionSeq;
        if (_stmt.isNull(_columnIndexOfMentionSeq)) {
          _tmpMentionSeq = null;
        } else {
          _tmpMentionSeq = _stmt.getText(_columnIndexOfMentionSeq);
        }
        final long _tmpDate;
        _tmpDate = _stmt.getLong(_columnIndexOfDate);
        final boolean _tmpCheckMention;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfCheckMention));
        _tmpCheckMention = _tmp != 0;
        _item = new MentionCommentData(_tmpScheduleSeq,_tmpMentionSeq,_tmpDate,_tmpCheckMention);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<MentionCommentData> queryHistory(final String scheduleSeq,
      final SQLiteConnection _connection) {
    // A null scheduleSeq is bound as NULL, so `schedule_seq = ?` matches nothing and the list
    // comes back empty.
    final String _sql = "SELECT * FROM mention_comment WHERE schedule_seq = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (scheduleSeq == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, scheduleSeq);
      }
      final int _columnIndexOfScheduleSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_seq");
      final int _columnIndexOfMentionSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mention_seq");
      final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input_date");
      final int _columnIndexOfCheckMention = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "check_mention");
      final List<MentionCommentData> _result = new ArrayList<MentionCommentData>();
      while (_stmt.step()) {
        final MentionCommentData _item;
        final String _tmpScheduleSeq;
        if (_stmt.isNull(_columnIndexOfScheduleSeq)) {
          _tmpScheduleSeq = null;
        } else {
          _tmpScheduleSeq = _stmt.getText(_columnIndexOfScheduleSeq);
        }
        final String _tmpMentionSeq;
        if (_stmt.isNull(_columnIndexOfMentionSeq)) {
          _tmpMentionSeq = null;
        } else {
          _tmpMentionSeq = _stmt.getText(_columnIndexOfMentionSeq);
        }
        final long _tmpDate;
        _tmpDate = _stmt.getLong(_columnIndexOfDate);
        final boolean _tmpCheckMention;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfCheckMention));
        _tmpCheckMention = _tmp != 0;
        _item = new MentionCommentData(_tmpScheduleSeq,_tmpMentionSeq,_tmpDate,_tmpCheckMention);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // No type converters are needed, because every column maps to a string, long or boolean handled
  // directly in the code above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
