/*
 * Implements UserDao over the SQLite users table through Room. Each public method returns an
 * RxJava Completable, Single or Flowable that runs a connection callback through RxRoom. That
 * callback is either a lambda, a method reference, or a DaoStringAction that calls one of the
 * static run* helpers here. Whole-row writes go through three adapters built once in the
 * constructor: a replacing insert, an ignoring insert and a replacing update. Single-column
 * updates and reads prepare their own statement, bind parameters by position, step it and close it
 * in a finally block.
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
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class UserDao_Impl implements UserDao {
  /**
   * The database every RxRoom call runs against. It is shared by all methods and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose conflict clause is REPLACE. It is used by insertUserProfile and
   * runInsertUserProfile.
   */
  private final EntityInsertAdapter<RoomUser> __insertAdapterOfRoomUser;

  /**
   * Insert adapter whose conflict clause is IGNORE. It is used by insertIfNotExistUserProfile and
   * runInsertIfNotExistUserProfile.
   */
  private final EntityInsertAdapter<RoomUser> __insertAdapterOfRoomUser_1;

  /**
   * Update adapter used by updateUserProfile and runUpdateUserProfile. It matches the row through
   * the bound id in the WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<RoomUser> __updateAdapterOfRoomUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRoomUser = new EntityInsertAdapter<RoomUser>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint first deletes the
        // conflicting row, so the new values fully overwrite it.
        return "INSERT OR REPLACE INTO `users` (`userid`,`nick`,`stateMsg`,`profileImage`,`profileThumb`,`email`,`openState`,`badgeImage`,`badgeCount`,`badgeNew`,`badgeNewMsg`,`myBallCount`,`freeBallCount`,`friendCount`,`lastLoginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomUser entity) {
        // Positions 1 to 15 follow the column list order exactly. Each nullable field binds SQL
        // NULL when absent and text otherwise, so reordering either side shifts every value.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getNick() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNick());
        }
        if (entity.getStateMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStateMsg());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProfileImage());
        }
        if (entity.getProfileThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProfileThumb());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmail());
        }
        if (entity.getOpenState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOpenState());
        }
        if (entity.getBadgeImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBadgeImage());
        }
        // badgeCount is an Integer and the only nullable numeric field. After the null check it
        // unboxes into bindLong.
        if (entity.getBadgeCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBadgeCount());
        }
        if (entity.getBadgeNew() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBadgeNew());
        }
        if (entity.getBadgeNewMsg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBadgeNewMsg());
        }
        // Positions 12 to 15 come from primitive getters that cannot be null, so they are bound
        // without a check.
        statement.bindLong(12, entity.getMyBallCount());
        statement.bindLong(13, entity.getFreeBallCount());
        statement.bindLong(14, entity.getFriendCount());
        statement.bindLong(15, entity.getLastLoginTime());
      }
    };
    this.__insertAdapterOfRoomUser_1 = new EntityInsertAdapter<RoomUser>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR IGNORE, an insert that would break a uniqueness constraint is skipped without
        // error, so an existing row keeps its values.
        return "INSERT OR IGNORE INTO `users` (`userid`,`nick`,`stateMsg`,`profileImage`,`profileThumb`,`email`,`openState`,`badgeImage`,`badgeCount`,`badgeNew`,`badgeNewMsg`,`myBallCount`,`freeBallCount`,`friendCount`,`lastLoginTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomUser entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getNick() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNick());
        }
        if (entity.getStateMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStateMsg());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProfileImage());
        }
        if (entity.getProfileThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProfileThumb());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmail());
        }
        if (entity.getOpenState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOpenState());
        }
        if (entity.getBadgeImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBadgeImage());
        }
        if (entity.getBadgeCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBadgeCount());
        }
        if (entity.getBadgeNew() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBadgeNew());
        }
        if (entity.getBadgeNewMsg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBadgeNewMsg());
        }
        statement.bindLong(12, entity.getMyBallCount());
        statement.bindLong(13, entity.getFreeBallCount());
        statement.bindLong(14, entity.getFriendCount());
        statement.bindLong(15, entity.getLastLoginTime());
      }
    };
    this.__updateAdapterOfRoomUser = new EntityDeleteOrUpdateAdapter<RoomUser>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE here means that if the new values collide with another row's unique value,
        // that other row is removed before the update applies.
        return "UPDATE OR REPLACE `users` SET `userid` = ?,`nick` = ?,`stateMsg` = ?,`profileImage` = ?,`profileThumb` = ?,`email` = ?,`openState` = ?,`badgeImage` = ?,`badgeCount` = ?,`badgeNew` = ?,`badgeNewMsg` = ?,`myBallCount` = ?,`freeBallCount` = ?,`friendCount` = ?,`lastLoginTime` = ? WHERE `userid` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RoomUser entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getNick() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNick());
        }
        if (entity.getStateMsg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStateMsg());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProfileImage());
        }
        if (entity.getProfileThumb() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProfileThumb());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmail());
        }
        if (entity.getOpenState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOpenState());
        }
        if (entity.getBadgeImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBadgeImage());
        }
        if (entity.getBadgeCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getBadgeCount());
        }
        if (entity.getBadgeNew() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBadgeNew());
        }
        if (entity.getBadgeNewMsg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBadgeNewMsg());
        }
        statement.bindLong(12, entity.getMyBallCount());
        statement.bindLong(13, entity.getFreeBallCount());
        statement.bindLong(14, entity.getFriendCount());
        statement.bindLong(15, entity.getLastLoginTime());
        // Position 16 is the WHERE userid. It reuses getId, so the entity updates the row carrying
        // its own id. A null id binds NULL, and userid = NULL matches no row.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getId());
        }
      }
    };
  }

  // Connection callbacks shared with the action classes of this package.
  public static Unit runUpdateStateMsg(final String stateMsg, final String userId,
      final SQLiteConnection _connection) {
    // Sets only stateMsg for one user. A null stateMsg clears the column. A null userId binds
    // NULL, which no row equals in SQL, so nothing changes.
    final SQLiteStatement _stmt = _connection.prepare("UPDATE users SET stateMsg = ? WHERE userid = ?");
    try {
      if (stateMsg == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, stateMsg);
      }
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, userId);
      }
      // For an UPDATE, a single step executes the statement. Zero matched rows is not an error.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closing in finally releases the prepared statement even if a bind or step throws.
      _stmt.close();
    }
  }

  /**
   * Sets only openState for the given user, following the same bind and close pattern as
   * runUpdateStateMsg. It is reached from updateUserOpenState through DaoStringAction kind 2.
   */
  public static Unit runUpdateOpenState(final String openState, final String userId,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE users SET openState = ? WHERE userid = ?");
    try {
      if (openState == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, openState);
      }
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, userId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Sets only badgeImage for the given user. It is reached through DaoStringAction kind 4 and any
   * kind DaoStringAction does not list.
   */
  public static Unit runUpdateBadgeImage(final String badgeImage, final String userId,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE users SET badgeImage = ? WHERE userid = ?");
    try {
      if (badgeImage == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, badgeImage);
      }
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, userId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reads one user row into a RoomUser, or returns null when no row has that userid, including
   * when userId itself is null.
   */
  public static RoomUser runGetUserProfile(final String userId, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM users WHERE userid = ?");
    RoomUser _result;
    try {
      if (userId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, userId);
      }
      // Column positions are looked up by name, so the SELECT * column order does not matter. A
      // column missing from the table throws here before any row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userid");
      final int _columnIndexOfNick = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nick");
      final int _columnIndexOfStateMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateMsg");
      final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileImage");
      final int _columnIndexOfProfileThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileThumb");
      final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
      final int _columnIndexOfOpenState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openState");
      final int _columnIndexOfBadgeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeImage");
      final int _columnIndexOfBadgeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeCount");
      final int _columnIndexOfBadgeNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeNew");
      final int _columnIndexOfBadgeNewMsg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeNewMsg");
      final int _columnIndexOfMyBallCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "myBallCount");
      final int _columnIndexOfFreeBallCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "freeBallCount");
      final int _columnIndexOfFriendCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "friendCount");
      final int _columnIndexOfLastLoginTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLoginTime");
      // Stays null unless step finds a row. Only the first row is read, so a duplicate userid
      // would be ignored past the first match.
      _result = null;
      if (_stmt.step()) {
        final String _tmpId = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
        final String _tmpNick = _stmt.isNull(_columnIndexOfNick) ? null : _stmt.getText(_columnIndexOfNick);
        final String _tmpStateMsg = _stmt.isNull(_columnIndexOfStateMsg) ? null : _stmt.getText(_columnIndexOfStateMsg);
        final String _tmpProfileImage = _stmt.isNull(_columnIndexOfProfileImage) ? null : _stmt.getText(_columnIndexOfProfileImage);
        final String _tmpProfileThumb = _stmt.isNull(_columnIndexOfProfileThumb) ? null : _stmt.getText(_columnIndexOfProfileThumb);
        final String _tmpEmail = _stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail);
        final String _tmpOpenState = _stmt.isNull(_columnIndexOfOpenState) ? null : _stmt.getText(_columnIndexOfOpenState);
        final String _tmpBadgeImage = _stmt.isNull(_columnIndexOfBadgeImage) ? null : _stmt.getText(_columnIndexOfBadgeImage);
        // The stored 64-bit value is narrowed to int. A value above Integer.MAX_VALUE, such as
        // 2147483648, would wrap to -2147483648.
        final Integer _tmpBadgeCount = _stmt.isNull(_columnIndexOfBadgeCount) ? null
            : Integer.valueOf((int) _stmt.getLong(_columnIndexOfBadgeCount));
        final String _tmpBadgeNew = _stmt.isNull(_columnIndexOfBadgeNew) ? null : _stmt.getText(_columnIndexOfBadgeNew);
        final String _tmpBadgeNewMsg = _stmt.isNull(_columnIndexOfBadgeNewMsg) ? null : _stmt.getText(_columnIndexOfBadgeNewMsg);
        // These columns skip the NULL check. SQLite reads a NULL integer column as 0, so a NULL
        // myBallCount, freeBallCount or friendCount becomes 0.
        final int _tmpMyBallCount = (int) _stmt.getLong(_columnIndexOfMyBallCount);
        final int _tmpFreeBallCount = (int) _stmt.getLong(_columnIndexOfFreeBallCount);
        final int _tmpFriendCount = (int) _stmt.getLong(_columnIndexOfFriendCount);
        final long _tmpLastLoginTime = _stmt.getLong(_columnIndexOfLastLoginTime);
        _result = new RoomUser(_tmpId, _tmpNick, _tmpStateMsg, _tmpProfileImage, _tmpProfileThumb,
            _tmpEmail, _tmpOpenState, _tmpBadgeImage, _tmpBadgeCount, _tmpBadgeNew, _tmpBadgeNewMsg,
            _tmpMyBallCount, _tmpFreeBallCount, _tmpFriendCount, _tmpLastLoginTime);
      }
    } finally {
      _stmt.close();
    }
    return _result;
  }

  /**
   * Updates both image columns in one statement, so profileImage and profileThumb change together.
   * userId is bound to position 3 after the two values.
   */
  public static Unit runUpdateUserImage(final String profileImage, final String profileThumb,
      final String userId, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE users SET profileImage = ?, profileThumb = ? WHERE userid = ?");
    try {
      if (profileImage == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, profileImage);
      }
      if (profileThumb == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, profileThumb);
      }
      if (userId == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindText(3, userId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static form of insertIfNotExistUserProfile's lambda. It takes the DAO explicitly because a
   * static method cannot reach the instance adapters, and both forms must stay in step.
   */
  public static Unit runInsertIfNotExistUserProfile(final UserDao_Impl dao, final RoomUser roomUser,
      final SQLiteConnection _connection) {
    dao.__insertAdapterOfRoomUser_1.insert(_connection, roomUser);
    return Unit.INSTANCE;
  }

  /**
   * Returns the stored lastLoginTime, or null when no row matches or the column is NULL.
   */
  public static Long runGetUserLastLoginTime(final String userId, final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("SELECT users.lastLoginTime FROM users WHERE userid = ?");
    try {
      if (userId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, userId);
      }
      // The && short-circuits, so isNull(0) is only read after step reports a row. Column 0 is
      // lastLoginTime, the only selected column.
      return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Static form of insertUserProfile, going through the REPLACE adapter.
   */
  public static Unit runInsertUserProfile(final UserDao_Impl dao, final RoomUser roomUser,
      final SQLiteConnection _connection) {
    dao.__insertAdapterOfRoomUser.insert(_connection, roomUser);
    return Unit.INSTANCE;
  }

  /**
   * Static form of updateUserProfile. handle binds the entity and runs the UPDATE OR REPLACE.
   */
  public static Unit runUpdateUserProfile(final UserDao_Impl dao, final RoomUser roomUser,
      final SQLiteConnection _connection) {
    dao.__updateAdapterOfRoomUser.handle(_connection, roomUser);
    return Unit.INSTANCE;
  }

  /**
   * Sets only nick for one user. It is reached from updateUserNickName through DaoStringAction
   * kind 1, which passes the nick first and the user id second.
   */
  public static Unit runUpdateNickName(final String nick, final String userId,
      final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("UPDATE users SET nick = ? WHERE userid = ?");
    try {
      if (nick == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindText(1, nick);
      }
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindText(2, userId);
      }
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Deletes every row of users. One step runs the whole DELETE whatever the row count, and an
   * empty table simply changes nothing.
   */
  public static Unit runDeleteAllUserProfile(final SQLiteConnection _connection) {
    final SQLiteStatement _stmt = _connection.prepare("DELETE FROM users");
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public Completable insertIfNotExistUserProfile(final RoomUser roomUser) {
    // The false and true flags request a non-read-only connection and a transaction. Every write
    // method here passes the same pair.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomUser_1.insert(_connection, roomUser);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable insertUserProfile(final RoomUser roomUser) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfRoomUser.insert(_connection, roomUser);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable updateUserProfile(final RoomUser roomUser) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __updateAdapterOfRoomUser.handle(_connection, roomUser);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable updateUserNickName(final String userId, final String nick) {
    // The interface order is (userId, nick), but DaoStringAction gets (nick, userId), because its
    // first string is bound to position 1, the new value. Swapping the two would write the user id
    // into nick.
    return RxRoom.createCompletable(__db, false, true, new DaoStringAction(nick, userId, 1));
  }

  @Override
  public Completable updateUserStateMsg(final String userId, final String stateMsg) {
    // Kind 3 routes to runUpdateStateMsg. As with the nickname, the value comes before the user
    // id.
    return RxRoom.createCompletable(__db, false, true, new DaoStringAction(stateMsg, userId, 3));
  }

  @Override
  public Completable updateUserImage(final String userId, final String profileImage,
      final String profileThumb) {
    // Three strings do not fit DaoStringAction's pair, so a lambda calls runUpdateUserImage
    // directly with the values before the user id.
    return RxRoom.createCompletable(__db, false, true, _connection -> runUpdateUserImage(profileImage, profileThumb, userId, _connection));
  }

  @Override
  public Completable updateUserOpenState(final String userId, final String openState) {
    // Kind 2 routes to runUpdateOpenState.
    return RxRoom.createCompletable(__db, false, true, new DaoStringAction(openState, userId, 2));
  }

  @Override
  public Completable updateUserBadgeImage(final String userId, final String badgeImage) {
    // Kind 4 routes to runUpdateBadgeImage.
    return RxRoom.createCompletable(__db, false, true, new DaoStringAction(badgeImage, userId, 4));
  }

  @Override
  public Flowable<RoomUser> getUserProfile(final String userId) {
    // Passing the users table to createFlowable makes Room rerun runGetUserProfile whenever users
    // changes, so the stream follows later writes. The false flag means no transaction is used.
    return RxRoom.createFlowable(__db, false, new String[] {
      "users"}, _connection -> runGetUserProfile(userId, _connection));
  }

  @Override
  public Single<Long> getUserLastLoginTime(final String userId) {
    // Here the flags are read-only true and transaction false, unlike the write methods. The query
    // runs once per subscription.
    return RxRoom.createSingle(__db, true, false, _connection -> runGetUserLastLoginTime(userId, _connection));
  }

  @Override
  public Completable deleteAllUserProfile() {
    // The method reference works because runDeleteAllUserProfile takes just the connection and
    // returns Unit.
    return RxRoom.createCompletable(__db, false, true, UserDao_Impl::runDeleteAllUserProfile);
  }

  @Override
  public Completable updateUserLastLoginTime(final String userId, final long lastLoginTime) {
    // This update has no static helper and is written inline. lastLoginTime is a primitive long,
    // so position 1 is always bound as a number and needs no null check.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE users SET lastLoginTime = ? WHERE userid = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastLoginTime);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The users table maps only text and integer columns, so Room needs no type converters for
    // this DAO.
    return Collections.emptyList();
  }
}
