/*
 * Room database implementation that owns the schema for five tables: users, calculator,
 * mention_comment and two toto_calculator tables. Each DAO accessor builds its implementation once
 * on first call, passes this database to it, and returns that same instance afterwards. The five
 * table names appear in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables
 * and onValidateSchema, and these lists must be kept in step when a table is added or renamed.
 * createOpenDelegate hands Room an inner delegate that carries the schema version and expected
 * hash. Through that delegate Room creates the tables on a fresh file, validates them on an
 * existing one, and then attaches the invalidation tracker in onOpen.
 */
package com.prinorio.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ScoreDatabase that implements its four DAO getters and the RoomDatabase hooks for
 * schema, clearing, converters and migrations.
 */
public final class ScoreDatabase_Impl extends ScoreDatabase {
    /**
     * Each DAO field starts null and is written at most once, inside synchronized(this); volatile
     * lets the unlocked fast-path read in the getter see a fully built instance.
     */
    private volatile CalDao _calDao;
    private volatile MentionDao _mentionDao;
    private volatile TotoCalculatorDao _totoCalculatorDao;
    private volatile UserDao _userDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deletes every row in all five tables but keeps the tables; the false flag matches a
        // schema that, per onValidateSchema, declares no foreign keys.
        performClear(false, "users", "calculator", "mention_comment", "toto_calculator_expected_group_TB", "toto_calculator_expected_result_TB");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps: no table is tracked under another name and no views exist, so only the five
        // listed tables produce change notifications.
        Map empty = new HashMap(0);
        Map empty2 = new HashMap(0);
        return new InvalidationTracker(this, empty, empty2, "users", "calculator", "mention_comment", "toto_calculator_expected_group_TB", "toto_calculator_expected_result_TB");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are defined, so moving from an older schema version relies on
        // migrations supplied elsewhere or on Room's fallback handling.
        return new ArrayList();
    }

    @Override // com.prinorio.room.ScoreDatabase
    public CalDao getCalDao() {
        // Double-checked lazy creation: the first non-null check skips locking once the DAO
        // exists; the second check inside the lock stops two racing threads from each building a
        // CalDao_Impl. The local copy is returned so the value read under the lock is the one
        // handed back.
        CalDao calDao;
        if (this._calDao != null) {
            return this._calDao;
        }
        synchronized (this) {
            if (this._calDao == null) {
                this._calDao = new CalDao_Impl(this);
            }
            calDao = this._calDao;
        }
        return calDao;
    }

    @Override // com.prinorio.room.ScoreDatabase
    public MentionDao getMentionDao() {
        // Same double-checked pattern as getCalDao, keeping a single MentionDao_Impl per database.
        MentionDao mentionDao;
        if (this._mentionDao != null) {
            return this._mentionDao;
        }
        synchronized (this) {
            if (this._mentionDao == null) {
                this._mentionDao = new MentionDao_Impl(this);
            }
            mentionDao = this._mentionDao;
        }
        return mentionDao;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because getAutoMigrations supplies no automatic migrations, so no spec classes are
        // needed.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports; Room checks
        // this map against the converters registered on the builder and can fail at build time if
        // one is missing.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        hashMap.put(CalDao.class, CalDao_Impl.getRequiredConverters());
        hashMap.put(MentionDao.class, MentionDao_Impl.getRequiredConverters());
        hashMap.put(TotoCalculatorDao.class, TotoCalculatorDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.prinorio.room.ScoreDatabase
    public TotoCalculatorDao getTotoCalculatorDao() {
        // Same double-checked pattern as getCalDao, keeping a single TotoCalculatorDao_Impl.
        TotoCalculatorDao totoCalculatorDao;
        if (this._totoCalculatorDao != null) {
            return this._totoCalculatorDao;
        }
        synchronized (this) {
            if (this._totoCalculatorDao == null) {
                this._totoCalculatorDao = new TotoCalculatorDao_Impl(this);
            }
            totoCalculatorDao = this._totoCalculatorDao;
        }
        return totoCalculatorDao;
    }

    @Override // com.prinorio.room.ScoreDatabase
    public UserDao getUserDao() {
        // Same double-checked pattern as getCalDao, keeping a single UserDao_Impl.
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao_Impl(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 6 plus the two hash strings. The first hash is the same literal written
        // into room_master_table by createAllTables, and Room compares the stored value with it on
        // open, so the two must change together.
        return new ScoreOpenDelegate(6, "0abd78612d4f354a7d13cb759f93daaf", "ff2afeab5a0bf0aa7eda871253305d86");
    }

    /* Creates, drops and validates the schema of this database. */
    class ScoreOpenDelegate extends RoomOpenDelegate {

        /**
         * Hands the version and both hashes to RoomOpenDelegate, which uses them to decide between
         * creating, migrating or validating.
         */
        ScoreOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
            super(version, identityHash, legacyIdentityHash);
        }

        @Override // androidx.room.RoomOpenDelegate
        public void createAllTables(@NonNull SQLiteConnection connection) {
            // Primary key is the single text column userid; columns without NOT NULL, such as nick
            // and badgeCount, are the ones that onValidateSchema marks notNull false.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `users` (`userid` TEXT NOT NULL, `nick` TEXT, `stateMsg` TEXT NOT NULL, `profileImage` TEXT, `profileThumb` TEXT, `email` TEXT NOT NULL, `openState` TEXT NOT NULL, `badgeImage` TEXT, `badgeCount` INTEGER, `badgeNew` TEXT, `badgeNewMsg` TEXT, `myBallCount` INTEGER NOT NULL, `freeBallCount` INTEGER NOT NULL, `friendCount` INTEGER NOT NULL, `lastLoginTime` INTEGER NOT NULL, PRIMARY KEY(`userid`))");
            // Composite primary key (idx, gameNo), so the same idx may occur with different gameNo
            // values; onValidateSchema expects this order as key positions 1 and 2.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `calculator` (`idx` INTEGER NOT NULL, `title` TEXT NOT NULL, `price` INTEGER NOT NULL, `year` TEXT NOT NULL, `round` TEXT NOT NULL, `gameNo` TEXT NOT NULL, `gameSeq` TEXT NOT NULL, `checkState` TEXT NOT NULL, PRIMARY KEY(`idx`, `gameNo`))");
            // One row per schedule_seq, since it is the only primary-key column.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mention_comment` (`schedule_seq` TEXT NOT NULL, `mention_seq` TEXT NOT NULL, `input_date` INTEGER NOT NULL, `check_mention` INTEGER NOT NULL, PRIMARY KEY(`schedule_seq`))");
            // idx is AUTOINCREMENT, so SQLite assigns increasing ids on insert and does not reuse
            // ids of deleted rows.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `toto_calculator_expected_group_TB` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT NOT NULL, `group_no` INTEGER NOT NULL, `category` TEXT NOT NULL, `year` TEXT NOT NULL, `round` TEXT NOT NULL, `combination` INTEGER NOT NULL, `save_date` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
            // Rows are linked to the group table only through group_id text; no foreign key is
            // declared, so deleting a group leaves its result rows in place.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `toto_calculator_expected_result_TB` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT NOT NULL, `game_no` TEXT NOT NULL, `check_count` INTEGER NOT NULL, `sports` TEXT NOT NULL, `league` TEXT NOT NULL, `game_date` TEXT NOT NULL, `game_state` TEXT NOT NULL, `game_result` TEXT NOT NULL, `home_team_name` TEXT NOT NULL, `away_team_name` TEXT NOT NULL, `home_team_score` TEXT NOT NULL, `away_team_score` TEXT NOT NULL, `win_flag` TEXT NOT NULL, `win_Count` TEXT, `win_percent` TEXT, `draw_flag` TEXT NOT NULL, `draw_Count` TEXT, `draw_percent` TEXT, `lose_flag` TEXT NOT NULL, `lose_Count` TEXT, `lose_percent` TEXT, `autoFlag` INTEGER NOT NULL, `isSelectUser` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL)");
            // Bookkeeping table where Room keeps the hash of the schema that built this file.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so running creation
            // again overwrites the stored hash rather than adding a second row.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0abd78612d4f354a7d13cb759f93daaf')");
        }

        @Override // androidx.room.RoomOpenDelegate
        public void dropAllTables(@NonNull SQLiteConnection connection) {
            // Drops only the five entity tables; room_master_table stays and gets its row replaced
            // when createAllTables runs again.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `users`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `calculator`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mention_comment`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `toto_calculator_expected_group_TB`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `toto_calculator_expected_result_TB`");
        }

        @Override // androidx.room.RoomOpenDelegate
        public void onOpen(@NonNull SQLiteConnection connection) {
            // Attaches the invalidation tracker to the opened connection so writes to the five
            // tables can notify observers; it runs after creation or validation.
            ScoreDatabase_Impl.this.internalInitInvalidationTracker(connection);
        }

        @Override // androidx.room.RoomOpenDelegate
        public void onPreMigrate(@NonNull SQLiteConnection connection) {
            // Removes FTS sync triggers before migration steps run, so migrations that alter
            // tables do not trip over stale triggers.
            DBUtil.dropFtsSyncTriggers(connection);
        }

        @Override // androidx.room.RoomOpenDelegate
        @NonNull
        public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
            // Expected columns for users. Column arguments are name, declared type, notNull,
            // primary-key position (0 means not part of the key) and default value; the trailing 1
            // is the same for every column here. Example: userid is notNull with position 1,
            // matching PRIMARY KEY(`userid`).
            HashMap hashMap = new HashMap(15);
            hashMap.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, 1));
            hashMap.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, 1));
            hashMap.put("stateMsg", new TableInfo.Column("stateMsg", "TEXT", true, 0, null, 1));
            hashMap.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
            hashMap.put("profileThumb", new TableInfo.Column("profileThumb", "TEXT", false, 0, null, 1));
            hashMap.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
            hashMap.put("openState", new TableInfo.Column("openState", "TEXT", true, 0, null, 1));
            hashMap.put("badgeImage", new TableInfo.Column("badgeImage", "TEXT", false, 0, null, 1));
            hashMap.put("badgeCount", new TableInfo.Column("badgeCount", "INTEGER", false, 0, null, 1));
            hashMap.put("badgeNew", new TableInfo.Column("badgeNew", "TEXT", false, 0, null, 1));
            hashMap.put("badgeNewMsg", new TableInfo.Column("badgeNewMsg", "TEXT", false, 0, null, 1));
            hashMap.put("myBallCount", new TableInfo.Column("myBallCount", "INTEGER", true, 0, null, 1));
            hashMap.put("freeBallCount", new TableInfo.Column("freeBallCount", "INTEGER", true, 0, null, 1));
            hashMap.put("friendCount", new TableInfo.Column("friendCount", "INTEGER", true, 0, null, 1));
            hashMap.put("lastLoginTime", new TableInfo.Column("lastLoginTime", "INTEGER", true, 0, null, 1));
            // Empty foreign-key and index sets, so an index or foreign key added to the table
            // directly would make the comparison fail.
            TableInfo tableInfo = new TableInfo("users", hashMap, new HashSet(0), new HashSet(0));
            // Reads the table's actual shape from the connection; equals compares it with the
            // expected one column by column.
            TableInfo read = TableInfo.read(connection, "users");
            if (!tableInfo.equals(read)) {
                // Stops at the first mismatched table, so later tables are not checked. The
                // message prints both the expected and the found layout to help find the differing
                // column.
                return new RoomOpenDelegate.ValidationResult(false, "users(com.prinorio.room.RoomUser).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
            // Expected layout of calculator: idx and gameNo carry key positions 1 and 2 and all
            // eight columns are notNull.
            HashMap hashMap2 = new HashMap(8);
            hashMap2.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, 1));
            hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            hashMap2.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
            hashMap2.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
            hashMap2.put("round", new TableInfo.Column("round", "TEXT", true, 0, null, 1));
            // Position 2 puts gameNo second in the composite key; changing the key order in
            // createAllTables without changing this would fail validation.
            hashMap2.put("gameNo", new TableInfo.Column("gameNo", "TEXT", true, 2, null, 1));
            hashMap2.put("gameSeq", new TableInfo.Column("gameSeq", "TEXT", true, 0, null, 1));
            hashMap2.put("checkState", new TableInfo.Column("checkState", "TEXT", true, 0, null, 1));
            TableInfo tableInfo2 = new TableInfo("calculator", hashMap2, new HashSet(0), new HashSet(0));
            TableInfo read2 = TableInfo.read(connection, "calculator");
            if (!tableInfo2.equals(read2)) {
                return new RoomOpenDelegate.ValidationResult(false, "calculator(com.prinorio.room.CalculatorData).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }
            // Expected layout of mention_comment, where schedule_seq alone is the key.
            HashMap hashMap3 = new HashMap(4);
            hashMap3.put("schedule_seq", new TableInfo.Column("schedule_seq", "TEXT", true, 1, null, 1));
            hashMap3.put("mention_seq", new TableInfo.Column("mention_seq", "TEXT", true, 0, null, 1));
            hashMap3.put("input_date", new TableInfo.Column("input_date", "INTEGER", true, 0, null, 1));
            hashMap3.put("check_mention", new TableInfo.Column("check_mention", "INTEGER", true, 0, null, 1));
            TableInfo tableInfo3 = new TableInfo("mention_comment", hashMap3, new HashSet(0), new HashSet(0));
            TableInfo read3 = TableInfo.read(connection, "mention_comment");
            if (!tableInfo3.equals(read3)) {
                return new RoomOpenDelegate.ValidationResult(false, "mention_comment(com.prinorio.room.MentionCommentData).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
            }
            // Expected layout of the group table; the AUTOINCREMENT idx is checked only as an
            // INTEGER notNull column at key position 1.
            HashMap hashMap4 = new HashMap(9);
            hashMap4.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, 1));
            hashMap4.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
            hashMap4.put("group_no", new TableInfo.Column("group_no", "INTEGER", true, 0, null, 1));
            hashMap4.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
            hashMap4.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, 1));
            hashMap4.put("round", new TableInfo.Column("round", "TEXT", true, 0, null, 1));
            hashMap4.put("combination", new TableInfo.Column("combination", "INTEGER", true, 0, null, 1));
            hashMap4.put("save_date", new TableInfo.Column("save_date", "INTEGER", true, 0, null, 1));
            hashMap4.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
            TableInfo tableInfo4 = new TableInfo("toto_calculator_expected_group_TB", hashMap4, new HashSet(0), new HashSet(0));
            TableInfo read4 = TableInfo.read(connection, "toto_calculator_expected_group_TB");
            if (!tableInfo4.equals(read4)) {
                return new RoomOpenDelegate.ValidationResult(false, "toto_calculator_expected_group_TB(com.prinorio.room.TotoMatchExpectedGroup).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
            }
            // Expected layout of the result table: 25 columns, matching the capacity given to the
            // map.
            HashMap hashMap5 = new HashMap(25);
            hashMap5.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, 1));
            hashMap5.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
            hashMap5.put("game_no", new TableInfo.Column("game_no", "TEXT", true, 0, null, 1));
            hashMap5.put("check_count", new TableInfo.Column("check_count", "INTEGER", true, 0, null, 1));
            hashMap5.put("sports", new TableInfo.Column("sports", "TEXT", true, 0, null, 1));
            hashMap5.put("league", new TableInfo.Column("league", "TEXT", true, 0, null, 1));
            hashMap5.put("game_date", new TableInfo.Column("game_date", "TEXT", true, 0, null, 1));
            hashMap5.put("game_state", new TableInfo.Column("game_state", "TEXT", true, 0, null, 1));
            hashMap5.put("game_result", new TableInfo.Column("game_result", "TEXT", true, 0, null, 1));
            hashMap5.put("home_team_name", new TableInfo.Column("home_team_name", "TEXT", true, 0, null, 1));
            hashMap5.put("away_team_name", new TableInfo.Column("away_team_name", "TEXT", true, 0, null, 1));
            hashMap5.put("home_team_score", new TableInfo.Column("home_team_score", "TEXT", true, 0, null, 1));
            hashMap5.put("away_team_score", new TableInfo.Column("away_team_score", "TEXT", true, 0, null, 1));
            hashMap5.put("win_flag", new TableInfo.Column("win_flag", "TEXT", true, 0, null, 1));
            // The Count and percent columns are the only nullable ones in this table, matching
            // their TEXT declarations without NOT NULL.
            hashMap5.put("win_Count", new TableInfo.Column("win_Count", "TEXT", false, 0, null, 1));
            hashMap5.put("win_percent", new TableInfo.Column("win_percent", "TEXT", false, 0, null, 1));
            hashMap5.put("draw_flag", new TableInfo.Column("draw_flag", "TEXT", true, 0, null, 1));
            hashMap5.put("draw_Count", new TableInfo.Column("draw_Count", "TEXT", false, 0, null, 1));
            hashMap5.put("draw_percent", new TableInfo.Column("draw_percent", "TEXT", false, 0, null, 1));
            hashMap5.put("lose_flag", new TableInfo.Column("lose_flag", "TEXT", true, 0, null, 1));
            hashMap5.put("lose_Count", new TableInfo.Column("lose_Count", "TEXT", false, 0, null, 1));
            hashMap5.put("lose_percent", new TableInfo.Column("lose_percent", "TEXT", false, 0, null, 1));
            hashMap5.put("autoFlag", new TableInfo.Column("autoFlag", "INTEGER", true, 0, null, 1));
            hashMap5.put("isSelectUser", new TableInfo.Column("isSelectUser", "INTEGER", true, 0, null, 1));
            hashMap5.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0, null, 1));
            TableInfo tableInfo5 = new TableInfo("toto_calculator_expected_result_TB", hashMap5, new HashSet(0), new HashSet(0));
            TableInfo read5 = TableInfo.read(connection, "toto_calculator_expected_result_TB");
            if (!tableInfo5.equals(read5)) {
                return new RoomOpenDelegate.ValidationResult(false, "toto_calculator_expected_result_TB(com.prinorio.room.TotoMatchExpectedResult).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
            }
            // Reached only when all five tables match their expected layout.
            return new RoomOpenDelegate.ValidationResult(true, null);
        }

        /**
         * Nothing extra runs after the tables are first created.
         */
        @Override // androidx.room.RoomOpenDelegate
        public void onCreate(@NonNull SQLiteConnection connection) {
        }

        /**
         * Nothing extra runs after migrations finish.
         */
        @Override // androidx.room.RoomOpenDelegate
        public void onPostMigrate(@NonNull SQLiteConnection connection) {
        }
    }
}
