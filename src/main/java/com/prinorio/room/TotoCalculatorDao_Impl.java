/*
 * Stores and reads predicted toto match outcomes in two SQLite tables through Room. One table
 * holds one row per expected group, numbered by group_no within a category, year and round. The
 * other holds one row per expected match result, linked to its group by the group_id text. The
 * constructor builds five statement adapters, each pairing an SQL string with a bind method; the
 * entity-based methods pass whole entities or lists to them, while the String-keyed methods
 * prepare their SQL inline. Every method wraps its block in an RxJava Single or Completable over
 * the shared RoomDatabase, with flags (false, true) for writes and (true, false) for reads.
 */
package com.prinorio.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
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
public final class TotoCalculatorDao_Impl implements TotoCalculatorDao {
  // Shared database handle; every Rx wrapper below borrows a connection from it, so all methods
  // act on the same two tables.
  private final RoomDatabase __db;

  // Writes a whole group row; used only by insertExpectedGroup, which also needs the new row id
  // back.
  private final EntityInsertAdapter<TotoMatchExpectedGroup> __insertAdapterOfTotoMatchExpectedGroup;

  // Writes whole result rows, one statement execution per list element, for
  // insertExpectedCasesList.
  private final EntityInsertAdapter<TotoMatchExpectedResult> __insertAdapterOfTotoMatchExpectedResult;

  // Deletes group rows matched only by idx, so the other fields of the passed entity play no part
  // in choosing the row.
  private final EntityDeleteOrUpdateAdapter<TotoMatchExpectedGroup> __deleteAdapterOfTotoMatchExpectedGroup;

  // Deletes result rows matched only by idx; results whose idx matches no row are skipped without
  // error.
  private final EntityDeleteOrUpdateAdapter<TotoMatchExpectedResult> __deleteAdapterOfTotoMatchExpectedResult;

  // Rewrites every column of a result row chosen by idx, so a maintainer adding a column must
  // extend both the SET list and the bind order here.
  private final EntityDeleteOrUpdateAdapter<TotoMatchExpectedResult> __updateAdapterOfTotoMatchExpectedResult;

  // Only stores the database and builds the adapters; no SQL runs until one of the returned Rx
  // objects is subscribed.
  public TotoCalculatorDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTotoMatchExpectedGroup = new EntityInsertAdapter<TotoMatchExpectedGroup>() {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an idx of 0 into NULL, so a new entity with idx 0 lets SQLite pick
        // the key, while a nonzero idx is stored as given. OR REPLACE means a row that clashes
        // with an existing unique or primary key is deleted first, so re-inserting idx 7
        // overwrites row 7 instead of failing.
        return "INSERT OR REPLACE INTO `toto_calculator_expected_group_TB` (`idx`,`group_id`,`group_no`,`category`,`year`,`round`,`combination`,`save_date`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TotoMatchExpectedGroup entity) {
        // Parameter numbers follow the column list in createQuery exactly: 1 is idx, 2 group_id,
        // and so on up to 9 isSelected; reordering either side silently stores values in the wrong
        // columns.
        statement.bindLong(1, entity.getIdx());
        // Each nullable text field is bound as SQL NULL when absent, because bindText takes no
        // null; the same pattern repeats for every String column below.
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGroupId());
        }
        statement.bindLong(3, entity.getGroupNo());
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory());
        }
        if (entity.getYear() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getYear());
        }
        if (entity.getRound() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getRound());
        }
        statement.bindLong(7, entity.getCombination());
        statement.bindLong(8, entity.getSaveDate());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, the
        // form getGroupList reads back.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__insertAdapterOfTotoMatchExpectedResult = new EntityInsertAdapter<TotoMatchExpectedResult>() {
      @Override
      @NonNull
      public String createQuery() {
        // Lists all 25 result columns, so the bind method below fills parameters 1 through 25 in
        // the same order; idx uses the same nullif-on-zero rule as the group insert.
        return "INSERT OR REPLACE INTO `toto_calculator_expected_result_TB` (`idx`,`group_id`,`game_no`,`check_count`,`sports`,`league`,`game_date`,`game_state`,`game_result`,`home_team_name`,`away_team_name`,`home_team_score`,`away_team_score`,`win_flag`,`win_Count`,`win_percent`,`draw_flag`,`draw_Count`,`draw_percent`,`lose_flag`,`lose_Count`,`lose_percent`,`autoFlag`,`isSelectUser`,`isEnable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TotoMatchExpectedResult entity) {
        // check_count is the only numeric column besides idx; all the score, count, percent and
        // flag columns from 12 to 22 are bound as text, not numbers.
        statement.bindLong(1, entity.getIdx());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGroupId());
        }
        if (entity.getGameNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGameNo());
        }
        statement.bindLong(4, entity.getCheckCount());
        if (entity.getSports() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSports());
        }
        if (entity.getLeague() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLeague());
        }
        if (entity.getGameDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getGameDate());
        }
        if (entity.getGameState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getGameState());
        }
        if (entity.getGameResult() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getGameResult());
        }
        if (entity.getHomeTeamName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getHomeTeamName());
        }
        if (entity.getAwayTeamName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAwayTeamName());
        }
        if (entity.getHomeTeamScore() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHomeTeamScore());
        }
        if (entity.getAwayTeamScore() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAwayTeamScore());
        }
        if (entity.getWinFlag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getWinFlag());
        }
        if (entity.getWinCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getWinCount());
        }
        if (entity.getWinPercent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getWinPercent());
        }
        if (entity.getDrawFlag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDrawFlag());
        }
        if (entity.getDrawCount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getDrawCount());
        }
        if (entity.getDrawPercent() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getDrawPercent());
        }
        if (entity.getLoseFlag() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLoseFlag());
        }
        if (entity.getLoseCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getLoseCount());
        }
        if (entity.getLosePercent() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getLosePercent());
        }
        // Parameters 23 to 25 are the three booleans, each stored as 1 or 0 and decoded in
        // getExpectedResultList as any nonzero value meaning true.
        final int _tmp = entity.getAutoFlag() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final int _tmp_1 = entity.isSelectUser() ? 1 : 0;
        statement.bindLong(24, _tmp_1);
        final int _tmp_2 = entity.isEnable() ? 1 : 0;
        statement.bindLong(25, _tmp_2);
      }
    };
    this.__deleteAdapterOfTotoMatchExpectedGroup = new EntityDeleteOrUpdateAdapter<TotoMatchExpectedGroup>() {
      @Override
      @NonNull
      public String createQuery() {
        // handleMultiple runs this once per list element, binding that element's idx; duplicates
        // in the list just delete nothing the second time.
        return "DELETE FROM `toto_calculator_expected_group_TB` WHERE `idx` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TotoMatchExpectedGroup entity) {
        statement.bindLong(1, entity.getIdx());
      }
    };
    this.__deleteAdapterOfTotoMatchExpectedResult = new EntityDeleteOrUpdateAdapter<TotoMatchExpectedResult>() {
      @Override
      @NonNull
      public String createQuery() {
        // Same single-parameter pattern as the group delete, keyed only on idx.
        return "DELETE FROM `toto_calculator_expected_result_TB` WHERE `idx` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TotoMatchExpectedResult entity) {
        statement.bindLong(1, entity.getIdx());
      }
    };
    this.__updateAdapterOfTotoMatchExpectedResult = new EntityDeleteOrUpdateAdapter<TotoMatchExpectedResult>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash fail that statement and raise an error; since the
        // caller runs inside a transaction, the whole list update is then undone. The statement
        // has 26 parameters: 25 for SET and the last for the WHERE idx.
        return "UPDATE OR ABORT `toto_calculator_expected_result_TB` SET `idx` = ?,`group_id` = ?,`game_no` = ?,`check_count` = ?,`sports` = ?,`league` = ?,`game_date` = ?,`game_state` = ?,`game_result` = ?,`home_team_name` = ?,`away_team_name` = ?,`home_team_score` = ?,`away_team_score` = ?,`win_flag` = ?,`win_Count` = ?,`win_percent` = ?,`draw_flag` = ?,`draw_Count` = ?,`draw_percent` = ?,`lose_flag` = ?,`lose_Count` = ?,`lose_percent` = ?,`autoFlag` = ?,`isSelectUser` = ?,`isEnable` = ? WHERE `idx` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TotoMatchExpectedResult entity) {
        // idx is bound both as the new value (1) and as the row selector (26), so the key of an
        // updated row never changes.
        statement.bindLong(1, entity.getIdx());
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGroupId());
        }
        if (entity.getGameNo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGameNo());
        }
        statement.bindLong(4, entity.getCheckCount());
        if (entity.getSports() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSports());
        }
        if (entity.getLeague() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLeague());
        }
        if (entity.getGameDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getGameDate());
        }
        if (entity.getGameState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getGameState());
        }
        if (entity.getGameResult() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getGameResult());
        }
        if (entity.getHomeTeamName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getHomeTeamName());
        }
        if (entity.getAwayTeamName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getAwayTeamName());
        }
        if (entity.getHomeTeamScore() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHomeTeamScore());
        }
        if (entity.getAwayTeamScore() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getAwayTeamScore());
        }
        if (entity.getWinFlag() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getWinFlag());
        }
        if (entity.getWinCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getWinCount());
        }
        if (entity.getWinPercent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getWinPercent());
        }
        if (entity.getDrawFlag() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDrawFlag());
        }
        if (entity.getDrawCount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getDrawCount());
        }
        if (entity.getDrawPercent() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getDrawPercent());
        }
        if (entity.getLoseFlag() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getLoseFlag());
        }
        if (entity.getLoseCount() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getLoseCount());
        }
        if (entity.getLosePercent() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getLosePercent());
        }
        final int _tmp = entity.getAutoFlag() ? 1 : 0;
        statement.bindLong(23, _tmp);
        final int _tmp_1 = entity.isSelectUser() ? 1 : 0;
        statement.bindLong(24, _tmp_1);
        final int _tmp_2 = entity.isEnable() ? 1 : 0;
        statement.bindLong(25, _tmp_2);
        // The 26th parameter picks the row; an entity whose idx matches no row updates nothing and
        // raises no error.
        statement.bindLong(26, entity.getIdx());
      }
    };
  }

  @Override
  @NonNull
  public Single<Long> insertExpectedGroup(@NonNull final TotoMatchExpectedGroup group) {
    // Runs the insert in a write transaction and emits the row id SQLite reports for the inserted
    // row, which is the key chosen for it when idx was 0.
    return RxRoom.createSingle(__db, false, true, connection -> __insertAdapterOfTotoMatchExpectedGroup.insertAndReturnId(connection, group));
  }

  @Override
  @NonNull
  public Completable insertExpectedCasesList(
      @NonNull final List<TotoMatchExpectedResult> expectedCasesList) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // All rows of the list are written in one transaction, so a failure on any element leaves
      // none of them stored; an empty list completes with no writes.
      __insertAdapterOfTotoMatchExpectedResult.insert(connection, expectedCasesList);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable deleteExpectedGroups(@NonNull final List<TotoMatchExpectedGroup> groupList) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // Deletes each group by its idx inside one transaction; result rows sharing the group_id
      // stay in their table.
      __deleteAdapterOfTotoMatchExpectedGroup.handleMultiple(connection, groupList);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable deleteExpectedResults(
      @NonNull final List<TotoMatchExpectedResult> expectedResultList) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // Each result is deleted by idx inside one transaction, so the list is removed as a whole or
      // not at all.
      __deleteAdapterOfTotoMatchExpectedResult.handleMultiple(connection, expectedResultList);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable updateExpectedResultList(
      @NonNull final List<TotoMatchExpectedResult> expectedResultList) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // Applies the 26-parameter update to each element in turn inside a single transaction; an
      // abort on one element rolls back the earlier ones too.
      __updateAdapterOfTotoMatchExpectedResult.handleMultiple(connection, expectedResultList);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable updateExpectedGroups(@NonNull final String groupId, final int combination,
      final long saveDate) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // Changes only combination and save_date, and does so for every group row carrying this
      // group_id, not for one idx.
      final String _sql = "UPDATE toto_calculator_expected_group_TB SET combination = ?, save_date = ? WHERE group_id = ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, combination);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, saveDate);
        _argIndex = 3;
        // A null groupId binds NULL, and group_id = NULL is never true in SQL, so that call would
        // update no rows.
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // A write statement yields no rows, so a single step executes it; the Completable finishes
        // once step returns.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws,
        // and the error still reaches the Completable.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteExpectedGroups(@NonNull final String groupId) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // Removes every group row with this group_id; the matching result rows are cleared only by
      // the separate deleteExpectedResults(String).
      final String _sql = "DELETE FROM toto_calculator_expected_group_TB WHERE group_id = ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteExpectedResults(@NonNull final String groupId) {
    return RxRoom.createCompletable(__db, false, true, connection -> {
      // Removes all result rows of one group in a single statement, as opposed to the idx-based
      // list overload, which needs the entities.
      final String _sql = "DELETE FROM toto_calculator_expected_result_TB WHERE group_id = ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<TotoMatchExpectedResult>> getExpectedResultList(@NonNull final String groupId) {
    // Reads with the first flag true and the second false, so the query runs as a read without
    // opening a transaction.
    return RxRoom.createSingle(__db, true, false, connection -> {
      final String _sql = "SELECT * FROM toto_calculator_expected_result_TB WHERE group_id = ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        // Column positions are resolved by name once, before the loop, and the lookup throws if
        // the SELECT * result lacks any expected column, such as after a schema change.
        final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfGameNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_no");
        final int _columnIndexOfCheckCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "check_count");
        final int _columnIndexOfSports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sports");
        final int _columnIndexOfLeague = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league");
        final int _columnIndexOfGameDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_date");
        final int _columnIndexOfGameState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_state");
        final int _columnIndexOfGameResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "game_result");
        final int _columnIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
        final int _columnIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
        final int _columnIndexOfHomeTeamScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_score");
        final int _columnIndexOfAwayTeamScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_score");
        final int _columnIndexOfWinFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "win_flag");
        final int _columnIndexOfWinCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "win_Count");
        final int _columnIndexOfWinPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "win_percent");
        final int _columnIndexOfDrawFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draw_flag");
        final int _columnIndexOfDrawCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draw_Count");
        final int _columnIndexOfDrawPercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draw_percent");
        final int _columnIndexOfLoseFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lose_flag");
        final int _columnIndexOfLoseCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lose_Count");
        final int _columnIndexOfLosePercent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lose_percent");
        final int _columnIndexOfAutoFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoFlag");
        final int _columnIndexOfIsSelectUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelectUser");
        final int _columnIndexOfIsEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnable");
        // An empty list, not null, is returned when no row has this group_id.
        final List<TotoMatchExpectedResult> _result = new ArrayList<TotoMatchExpectedResult>();
        // Each step advances to the next matching row and returns false after the last, ending the
        // loop.
        while (_stmt.step()) {
          final TotoMatchExpectedResult _item;
          final int _tmpIdx;
          // idx comes back as a 64-bit value and is narrowed to int, so only keys within int range
          // are returned intact.
          _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          final String _tmpGameNo;
          if (_stmt.isNull(_columnIndexOfGameNo)) {
            _tmpGameNo = null;
          } else {
            _tmpGameNo = _stmt.getText(_columnIndexOfGameNo);
          }
          final int _tmpCheckCount;
          _tmpCheckCount = (int) (_stmt.getLong(_columnIndexOfCheckCount));
          final String _tmpSports;
          if (_stmt.isNull(_columnIndexOfSports)) {
            _tmpSports = null;
          } else {
            _tmpSports = _stmt.getText(_columnIndexOfSports);
          }
          final String _tmpLeague;
          if (_stmt.isNull(_columnIndexOfLeague)) {
            _tmpLeague = null;
          } else {
            _tmpLeague = _stmt.getText(_columnIndexOfLeague);
          }
          final String _tmpGameDate;
          if (_stmt.isNull(_columnIndexOfGameDate)) {
            _tmpGameDate = null;
          } else {
            _tmpGameDate = _stmt.getText(_columnIndexOfGameDate);
          }
          final String _tmpGameState;
          if (_stmt.isNull(_columnIndexOfGameState)) {
            _tmpGameState = null;
          } else {
            _tmpGameState = _stmt.getText(_columnIndexOfGameState);
          }
          final String _tmpGameResult;
          if (_stmt.isNull(_columnIndexOfGameResult)) {
            _tmpGameResult = null;
          } else {
            _tmpGameResult = _stmt.getText(_columnIndexOfGameResult);
          }
          final String _tmpHomeTeamName;
          if (_stmt.isNull(_columnIndexOfHomeTeamName)) {
            _tmpHomeTeamName = null;
          } else {
            _tmpHomeTeamName = _stmt.getText(_columnIndexOfHomeTeamName);
          }
          final String _tmpAwayTeamName;
          if (_stmt.isNull(_columnIndexOfAwayTeamName)) {
            _tmpAwayTeamName = null;
          } else {
            _tmpAwayTeamName = _stmt.getText(_columnIndexOfAwayTeamName);
          }
          final String _tmpHomeTeamScore;
          if (_stmt.isNull(_columnIndexOfHomeTeamScore)) {
            _tmpHomeTeamScore = null;
          } else {
            _tmpHomeTeamScore = _stmt.getText(_columnIndexOfHomeTeamScore);
          }
          final String _tmpAwayTeamScore;
          if (_stmt.isNull(_columnIndexOfAwayTeamScore)) {
            _tmpAwayTeamScore = null;
          } else {
            _tmpAwayTeamScore = _stmt.getText(_columnIndexOfAwayTeamScore);
          }
          final String _tmpWinFlag;
          if (_stmt.isNull(_columnIndexOfWinFlag)) {
            _tmpWinFlag = null;
          } else {
            _tmpWinFlag = _stmt.getText(_columnIndexOfWinFlag);
          }
          final String _tmpWinCount;
          if (_stmt.isNull(_columnIndexOfWinCount)) {
            _tmpWinCount = null;
          } else {
            _tmpWinCount = _stmt.getText(_columnIndexOfWinCount);
          }
          final String _tmpWinPercent;
          if (_stmt.isNull(_columnIndexOfWinPercent)) {
            _tmpWinPercent = null;
          } else {
            _tmpWinPercent = _stmt.getText(_columnIndexOfWinPercent);
          }
          final String _tmpDrawFlag;
          if (_stmt.isNull(_columnIndexOfDrawFlag)) {
            _tmpDrawFlag = null;
          } else {
            _tmpDrawFlag = _stmt.getText(_columnIndexOfDrawFlag);
          }
          final String _tmpDrawCount;
          if (_stmt.isNull(_columnIndexOfDrawCount)) {
            _tmpDrawCount = null;
          } else {
            _tmpDrawCount = _stmt.getText(_columnIndexOfDrawCount);
          }
          final String _tmpDrawPercent;
          if (_stmt.isNull(_columnIndexOfDrawPercent)) {
            _tmpDrawPercent = null;
          } else {
            _tmpDrawPercent = _stmt.getText(_columnIndexOfDrawPercent);
          }
          final String _tmpLoseFlag;
          if (_stmt.isNull(_columnIndexOfLoseFlag)) {
            _tmpLoseFlag = null;
          } else {
            _tmpLoseFlag = _stmt.getText(_columnIndexOfLoseFlag);
          }
          final String _tmpLoseCount;
          if (_stmt.isNull(_columnIndexOfLoseCount)) {
            _tmpLoseCount = null;
          } else {
            _tmpLoseCount = _stmt.getText(_columnIndexOfLoseCount);
          }
          final String _tmpLosePercent;
          if (_stmt.isNull(_columnIndexOfLosePercent)) {
            _tmpLosePercent = null;
          } else {
            _tmpLosePercent = _stmt.getText(_columnIndexOfLosePercent);
          }
          // The constructor takes the 22 non-boolean columns; the three flags are not constructor
          // arguments and are filled by setters afterwards.
          _item = new TotoMatchExpectedResult(_tmpIdx,_tmpGroupId,_tmpGameNo,_tmpCheckCount,_tmpSports,_tmpLeague,_tmpGameDate,_tmpGameState,_tmpGameResult,_tmpHomeTeamName,_tmpAwayTeamName,_tmpHomeTeamScore,_tmpAwayTeamScore,_tmpWinFlag,_tmpWinCount,_tmpWinPercent,_tmpDrawFlag,_tmpDrawCount,_tmpDrawPercent,_tmpLoseFlag,_tmpLoseCount,_tmpLosePercent);
          final boolean _tmpAutoFlag;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAutoFlag));
          // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpAutoFlag = _tmp != 0;
          _item.setAutoFlag(_tmpAutoFlag);
          final boolean _tmpIsSelectUser;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelectUser));
          _tmpIsSelectUser = _tmp_1 != 0;
          _item.setSelectUser(_tmpIsSelectUser);
          final boolean _tmpIsEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEnable));
          _tmpIsEnable = _tmp_2 != 0;
          _item.setEnable(_tmpIsEnable);
          _result.add(_item);
        }
        // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<TotoMatchExpectedGroup>> getGroupList(@NonNull final String category,
      @NonNull final String year, @NonNull final String round) {
    return RxRoom.createSingle(__db, true, false, connection -> {
      // ORDER BY group_no DESC puts the highest-numbered group first: groups numbered 1, 3, 2 come
      // back as 3, 2, 1.
      final String _sql = "SELECT * FROM toto_calculator_expected_group_TB WHERE category = ? AND year = ? AND round = ? ORDER BY group_no DESC";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, which matches no row in an equality test, giving an empty
        // list.
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _argIndex = 2;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        _argIndex = 3;
        if (round == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, round);
        }
        // Lookups happen once per query rather than per row, and any missing column throws before
        // rows are read.
        final int _columnIndexOfIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
        final int _columnIndexOfGroupNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_no");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfRound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "round");
        final int _columnIndexOfCombination = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "combination");
        final int _columnIndexOfSaveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "save_date");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final List<TotoMatchExpectedGroup> _result = new ArrayList<TotoMatchExpectedGroup>();
        // Each row becomes one group entity; an unmatched category, year and round gives an empty
        // list.
        while (_stmt.step()) {
          final TotoMatchExpectedGroup _item;
          final int _tmpIdx;
          _tmpIdx = (int) (_stmt.getLong(_columnIndexOfIdx));
          final String _tmpGroupId;
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
          }
          final int _tmpGroupNo;
          _tmpGroupNo = (int) (_stmt.getLong(_columnIndexOfGroupNo));
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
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
          final int _tmpCombination;
          _tmpCombination = (int) (_stmt.getLong(_columnIndexOfCombination));
          final long _tmpSaveDate;
          // save_date is kept as a full long, unlike idx, group_no and combination, which are
          // narrowed to int.
          _tmpSaveDate = _stmt.getLong(_columnIndexOfSaveDate);
          // isSelected is not a constructor argument, so it is set from its 1/0 column right after
          // construction.
          _item = new TotoMatchExpectedGroup(_tmpIdx,_tmpGroupId,_tmpGroupNo,_tmpCategory,_tmpYear,_tmpRound,_tmpCombination,_tmpSaveDate);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<Integer> getHighestGroupNo(@NonNull final String category,
      @NonNull final String year, @NonNull final String round) {
    return RxRoom.createSingle(__db, true, false, connection -> {
      // MAX over no matching rows still yields one row whose value is NULL, so the empty case is
      // told apart from group number 0 by the null check below.
      final String _sql = "SELECT MAX(group_no) FROM toto_calculator_expected_group_TB WHERE category = ? AND year = ? AND round = ?";
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category);
        }
        _argIndex = 2;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        _argIndex = 3;
        if (round == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, round);
        }
        final Integer _result;
        // The aggregate query always gives one row; the else branch only guards against a
        // statement that returns none.
        if (_stmt.step()) {
          final Integer _tmp;
          // Column 0 is the MAX expression; NULL here means no group exists yet for this category,
          // year and round, and the block returns null.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // With groups numbered 2 and 5, MAX gives 5, returned as an Integer after narrowing
            // from the stored long.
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
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a built-in type (text, integer, boolean as integer), so no type
    // converters are required and the list is empty.
    return Collections.emptyList();
  }
}
