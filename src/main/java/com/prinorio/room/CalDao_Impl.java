/*
 * Room-backed data access for the calculator table. Writes go through two entity adapters built
 * once in the constructor; each read or delete prepares its own statement, binds arguments, steps
 * through the rows and closes the statement in a finally block. Public methods either return
 * RxJava Completable or Single objects from RxRoom, which do their work when subscribed, or call
 * DBUtil.performBlocking on the calling thread. Seven of the ten pass a lambda or method reference
 * to a public static run helper; the other three pass action objects. Lookups match their int
 * argument, named gameNo, against idx.
 */
package com.prinorio.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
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
public final class CalDao_Impl implements CalDao {
  // The database given to every RxRoom and DBUtil call; those calls supply the connection each
  // block runs on.
  private final RoomDatabase __db;

  // Created once here and shared by the single-row and list insert paths.
  private final EntityInsertAdapter<CalculatorData> __insertAdapterOfCalculatorData;

  // Used only by updateCalData; its WHERE clause locates a row by idx together with gameNo.
  private final EntityDeleteOrUpdateAdapter<CalculatorData> __updateAdapterOfCalculatorData;

  public CalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCalculatorData = new EntityInsertAdapter<CalculatorData>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with an existing row on a unique or
        // primary key deletes the old row first, so re-inserting the same key overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `calculator` (`idx`,`title`,`price`,`year`,`round`,`gameNo`,`gameSeq`,`checkState`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CalculatorData entity) {
        // Placeholders are 1-based and follow the column list. idx and price are bound as longs
        // without a null check. Each string is bound as NULL when absent, so a null title binds
        // NULL to slot 2.
        statement.bindLong(1, entity.getIdx());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getPrice());
        if (entity.getYear() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getYear());
        }
        if (entity.getRound() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRound());
        }
        if (entity.getGameNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGameNo());
        }
        if (entity.getGameSeq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getGameSeq());
        }
        if (entity.getCheckState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCheckState());
        }
      }
    };
    this.__updateAdapterOfCalculatorData = new EntityDeleteOrUpdateAdapter<CalculatorData>() {
      @Override
      @NonNull
      public String createQuery() {
        // The entity's own idx and gameNo fill both the SET and the WHERE parts, so the key
        // columns are rewritten with the same values. An entity with no matching row changes
        // nothing.
        return "UPDATE OR REPLACE `calculator` SET `idx` = ?,`title` = ?,`price` = ?,`year` = ?,`round` = ?,`gameNo` = ?,`gameSeq` = ?,`checkState` = ? WHERE `idx` = ? AND `gameNo` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CalculatorData entity) {
        statement.bindLong(1, entity.getIdx());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getPrice());
        if (entity.getYear() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getYear());
        }
        if (entity.getRound() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRound());
        }
        if (entity.getGameNo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getGameNo());
        }
        if (entity.getGameSeq() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getGameSeq());
        }
        if (entity.getCheckState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCheckState());
        }
        // Slots 9 and 10 repeat idx and gameNo for the WHERE clause. A null gameNo binds NULL, and
        // since gameNo = NULL is never true in SQL, such an entity updates no row.
        statement.bindLong(9, entity.getIdx());
        if (entity.getGameNo() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getGameNo());
        }
      }
    };
  }

  // Entry points used by the lambda classes passed to Room
  public static Unit runInsertCalDataList(CalDao_Impl impl, List list, SQLiteConnection connection) {
    // Instance helpers take the DAO explicitly to reach its adapters; the read and delete helpers
    // are static because they need only the connection.
    return impl._lambda$insertCalDataList$1(list, connection);
  }

  public static Integer runGetHighestNum(SQLiteConnection connection) {
    return _lambda$getHighestNum$8(connection);
  }

  public static Integer runDeleteCalIdx(int gameNo, SQLiteConnection connection) {
    return _lambda$deleteCalIdx$9(gameNo, connection);
  }

  public static List runGetCalData(int gameNo, SQLiteConnection connection) {
    return _lambda$getCalData$4(gameNo, connection);
  }

  public static Unit runUpdateCalData(CalDao_Impl impl, CalculatorData data, SQLiteConnection connection) {
    return impl._lambda$updateCalData$2(data, connection);
  }

  public static List runGetCalDataSingle(int gameNo, SQLiteConnection connection) {
    return _lambda$getCalDataSingle$5(gameNo, connection);
  }

  public static Integer runGetCalPriceSingle(int gameNo, SQLiteConnection connection) {
    return _lambda$getCalPriceSingle$7(gameNo, connection);
  }

  public static Integer runGetCalPrice(int gameNo, SQLiteConnection connection) {
    return _lambda$getCalPrice$6(gameNo, connection);
  }

  public static List runGetCalTitleList(String year, String round, SQLiteConnection connection) {
    return _lambda$getCalTitleList$3(year, round, connection);
  }

  public static Unit runInsertCalData(CalDao_Impl impl, CalculatorData data, SQLiteConnection connection) {
    return impl._lambda$insertCalData$0(data, connection);
  }

  @Override
  public Completable insertCalData(final CalculatorData data) {
    // Runs writable and inside a transaction, and the Completable does nothing until subscribed.
    // The action object is given this DAO, the entity and 0.
    return RxRoom.createCompletable(__db, false, true, new CalDaoAction(this, data, 0));
  }

  @Override
  public Completable insertCalDataList(final List<CalculatorData> list) {
    // The whole list is inserted in one transaction, so an exception on any element rolls back the
    // rows already written by that call.
    return RxRoom.createCompletable(__db, false, true, _connection -> runInsertCalDataList(this, list, _connection));
  }

  @Override
  public Completable updateCalData(final CalculatorData data) {
    // Same writable, transactional setup as the inserts; the action object gets this DAO, the
    // entity and 1.
    return RxRoom.createCompletable(__db, false, true, new CalDaoAction(this, data, 1));
  }

  @Override
  public Single<Integer> deleteCalIdx(final int gameNo) {
    // Emits the number of rows deleted; runs writable and inside a transaction.
    return RxRoom.createSingle(__db, false, true, _connection -> runDeleteCalIdx(gameNo, _connection));
  }

  @Override
  public List<CalculatorData> getCalData(final int gameNo) {
    // Blocks the calling thread, read-only and outside a transaction. The unchecked cast is needed
    // because the static helper returns a raw List.
    return (List<CalculatorData>) DBUtil.performBlocking(__db, true, false, _connection -> runGetCalData(gameNo, _connection));
  }

  @Override
  public Single<List<CalculatorData>> getCalDataSingle(final int gameNo) {
    // Same query and row mapping as getCalData, but deferred until something subscribes.
    return RxRoom.createSingle(__db, true, false, _connection -> runGetCalDataSingle(gameNo, _connection));
  }

  @Override
  public int getCalPrice(final int gameNo) {
    // The helper returns 0 rather than null when no row matches, so unboxing the Integer here
    // cannot throw.
    return (Integer) DBUtil.performBlocking(__db, true, false, _connection -> runGetCalPrice(gameNo, _connection));
  }

  @Override
  public Single<Integer> getCalPriceSingle(final int gameNo) {
    // Unlike getCalPrice, this path keeps null for no matching row or a NULL price instead of
    // turning it into 0.
    return RxRoom.createSingle(__db, true, false, _connection -> runGetCalPriceSingle(gameNo, _connection));
  }

  @Override
  public List<Integer> getCalTitleList(final String year, final String round) {
    // Blocking read-only call whose result is cast to List<Integer> without a check; the action
    // object receives year, round and 0.
    return (List<Integer>) DBUtil.performBlocking(__db, true, false, new DaoStringAction(year, round, 0));
  }

  @Override
  public Single<Integer> getHighestNum() {
    // A method reference fits here because the helper needs nothing besides the connection.
    return RxRoom.createSingle(__db, true, false, CalDao_Impl::runGetHighestNum);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an int or a String, and neither needs a type converter.
    return Collections.emptyList();
  }

  private Unit _lambda$insertCalData$0(final CalculatorData data, final SQLiteConnection _connection) {
    // The adapter binds the entity and executes the insert. Unit is returned because the block
    // passed to Room must yield a value.
    __insertAdapterOfCalculatorData.insert(_connection, data);
    return Unit.INSTANCE;
  }

  private Unit _lambda$insertCalDataList$1(final List list,
      final SQLiteConnection _connection) {
    __insertAdapterOfCalculatorData.insert(_connection, list);
    return Unit.INSTANCE;
  }

  private Unit _lambda$updateCalData$2(final CalculatorData data,
      final SQLiteConnection _connection) {
    // handle runs the UPDATE for this one entity; any count it returns is not used here.
    __updateAdapterOfCalculatorData.handle(_connection, data);
    return Unit.INSTANCE;
  }

  private static List _lambda$getCalTitleList$3(final String year, final String round,
      final SQLiteConnection _connection) {
    // DISTINCT collapses rows that share an idx, so three rows of idx 7 for the given year and
    // round yield a single 7. A null year or round binds NULL, which equals nothing, so the list
    // comes back empty.
    final String _sql = "SELECT DISTINCT idx FROM calculator WHERE year = ? AND round = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (year == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, year);
      }
      _argIndex = 2;
      if (round == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, round);
      }
      final List<Integer> _result = new ArrayList<Integer>();
      while (_stmt.step()) {
        final Integer _item;
        // A NULL idx becomes a null element rather than being skipped, so callers that unbox
        // elements must allow for it.
        if (_stmt.isNull(0)) {
          _item = null;
        } else {
          // The long is narrowed to int, so values beyond the int range would wrap.
          _item = (int) (_stmt.getLong(0));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getCalData$4(final int gameNo, final SQLiteConnection _connection) {
    // The argument named gameNo is matched against the idx column, so every row sharing that idx
    // is returned.
    final String _sql = "SELECT * FROM calculator WHERE idx = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gameNo);
      // Columns are looked up by name, so the order of SELECT * does not matter; a missing column
      // throws before any row is read.
      final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
      final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
      final int _columnIndexOfRound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round");
      final int _columnIndexOfGameNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameNo");
      final int _columnIndexOfGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameSeq");
      final int _columnIndexOfCheckState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkState");
      final List<CalculatorData> _result = new ArrayList<CalculatorData>();
      while (_stmt.step()) {
        final CalculatorData _item;
        final int _tmpIdx;
        // idx and price are ints in the entity constructor, so they are read without a NULL check;
        // a NULL would read as 0.
        _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpPrice;
        _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
        final String _tmpYear;
        if (_stmt.isNull(_columnIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _stmt.getText(_columnIndexOfYear);
        }
        final String _tmpRound;
        if (_stmt.isNull(_columnIndexOfRound)) {
          _tmpRound = null;
        } else {
          _tmpRound = _stmt.getText(_columnIndexOfRound);
        }
        final String _tmpGameNo;
        if (_stmt.isNull(_columnIndexOfGameNo)) {
          _tmpGameNo = null;
        } else {
          _tmpGameNo = _stmt.getText(_columnIndexOfGameNo);
        }
        final String _tmpGameSeq;
        if (_stmt.isNull(_columnIndexOfGameSeq)) {
          _tmpGameSeq = null;
        } else {
          _tmpGameSeq = _stmt.getText(_columnIndexOfGameSeq);
        }
        final String _tmpCheckState;
        if (_stmt.isNull(_columnIndexOfCheckState)) {
          _tmpCheckState = null;
        } else {
          _tmpCheckState = _stmt.getText(_columnIndexOfCheckState);
        }
        // The arguments follow the table's column order: idx, title, price, year, round, gameNo,
        // gameSeq, checkState.
        _item = new CalculatorData(_tmpIdx,_tmpTitle,_tmpPrice,_tmpYear,_tmpRound,_tmpGameNo,_tmpGameSeq,_tmpCheckState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the statement even when a column lookup or a step throws.
      _stmt.close();
    }
  }

  private static Integer _lambda$getCalPrice$6(final int gameNo, final SQLiteConnection _connection) {
    // Only the first distinct price is read. For example, rows of idx 4 priced 1000, 1000 and 2000
    // give two result rows, and the query does not fix which of them comes first.
    final String _sql = "SELECT DISTINCT price FROM calculator WHERE idx = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gameNo);
      final int _result;
      if (_stmt.step()) {
        _result = (int) (_stmt.getLong(0));
      } else {
        // No matching row gives 0, so a missing idx and a zero price look the same to callers.
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer _lambda$getCalPriceSingle$7(final int gameNo,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT DISTINCT price FROM calculator WHERE idx = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gameNo);
      final Integer _result;
      if (_stmt.step()) {
        final Integer _tmp;
        // Null comes back both when no row matches and when the first price read is NULL.
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List _lambda$getCalDataSingle$5(final int gameNo,
      final SQLiteConnection _connection) {
    // Same SQL and row mapping as the getCalData helper, so a change to the mapping must be made
    // in both places.
    final String _sql = "SELECT * FROM calculator WHERE idx = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gameNo);
      final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
      final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
      final int _columnIndexOfRound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round");
      final int _columnIndexOfGameNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameNo");
      final int _columnIndexOfGameSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameSeq");
      final int _columnIndexOfCheckState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checkState");
      final List<CalculatorData> _result = new ArrayList<CalculatorData>();
      while (_stmt.step()) {
        final CalculatorData _item;
        final int _tmpIdx;
        _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final int _tmpPrice;
        _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
        final String _tmpYear;
        if (_stmt.isNull(_columnIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _stmt.getText(_columnIndexOfYear);
        }
        final String _tmpRound;
        if (_stmt.isNull(_columnIndexOfRound)) {
          _tmpRound = null;
        } else {
          _tmpRound = _stmt.getText(_columnIndexOfRound);
        }
        final String _tmpGameNo;
        if (_stmt.isNull(_columnIndexOfGameNo)) {
          _tmpGameNo = null;
        } else {
          _tmpGameNo = _stmt.getText(_columnIndexOfGameNo);
        }
        final String _tmpGameSeq;
        if (_stmt.isNull(_columnIndexOfGameSeq)) {
          _tmpGameSeq = null;
        } else {
          _tmpGameSeq = _stmt.getText(_columnIndexOfGameSeq);
        }
        final String _tmpCheckState;
        if (_stmt.isNull(_columnIndexOfCheckState)) {
          _tmpCheckState = null;
        } else {
          _tmpCheckState = _stmt.getText(_columnIndexOfCheckState);
        }
        _item = new CalculatorData(_tmpIdx,_tmpTitle,_tmpPrice,_tmpYear,_tmpRound,_tmpGameNo,_tmpGameSeq,_tmpCheckState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer _lambda$deleteCalIdx$9(final int gameNo, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM calculator WHERE idx = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gameNo);
      // A single step runs the DELETE. The count read next is SQLite's change count for the last
      // statement on this connection; for example, it is 3 when three rows had that idx.
      _stmt.step();
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Integer _lambda$getHighestNum$8(final SQLiteConnection _connection) {
    // An aggregate always yields one row, so the no-row branch is not reached in practice. On an
    // empty table MAX is NULL and the result is null.
    final String _sql = "SELECT MAX(idx) FROM calculator";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Integer _result;
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
