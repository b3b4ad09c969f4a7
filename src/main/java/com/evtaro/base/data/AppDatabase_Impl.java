/*
 * Builds the SQLite open helper whose callback creates, checks and reopens the CreateRecord table.
 * It also keeps one lazily made DAO and tracks changes to CreateRecord, so observers of queries on
 * it are told. Room calls createOpenHelper and createInvalidationTracker while it sets up the
 * database object. clearAllTables and getCreateRecordDao are what the app calls.
 */
package com.evtaro.base.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evtaro.base.data.dao.CreateRecordDao;
import com.evtaro.base.data.dao.CreateRecordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room's compiler generates for AppDatabase (schema version 3, one table CreateRecord whose
 * columns are those CreateRecordDao_Impl reads and writes); Room.databaseBuilder loads it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so that the double-checked creation in getCreateRecordDao shows other threads a
  // fully built DAO.
  private volatile CreateRecordDao _createRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create, migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match the TableInfo built in onValidateSchema, or
        // a later open of this file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreateRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, `filePath` TEXT, `qid` INTEGER NOT NULL, `remark` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is compared on later opens with the hashes passed after
        // the delegate. This detects a schema that changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5008ccd22324755c9c7303123df04c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CreateRecord`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts change tracking on it before any added callbacks
        // see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Part of Room's migration steps: it removes full-text-search sync triggers before a
        // migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCreateRecord = new HashMap<String, TableInfo.Column>(7);
        // In TableInfo.Column the boolean means NOT NULL, and the number is the position in the
        // primary key: 1 for id, 0 for every other column.
        _columnsCreateRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateRecord.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateRecord.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateRecord.put("qid", new TableInfo.Column("qid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateRecord.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateRecord = new TableInfo("CreateRecord", _columnsCreateRecord, _foreignKeysCreateRecord, _indicesCreateRecord);
        // Reads the table as it exists in the file. A difference in any column, foreign key or
        // index fails the open, with both descriptions in the message.
        final TableInfo _existingCreateRecord = TableInfo.read(_db, "CreateRecord");
        if (! _infoCreateRecord.equals(_existingCreateRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "CreateRecord(com.evtaro.base.data.entity.CreateRecord).\n"
                  + " Expected:\n" + _infoCreateRecord + "\n"
                  + " Found:\n" + _existingCreateRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5008ccd22324755c9c7303123df04c9", "c5008ccd22324755c9c7303123df04c9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreateRecord");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CreateRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log, and VACUUM then shrinks the file. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CreateRecordDao getCreateRecordDao() {
    // The first check, made without the lock, keeps later calls cheap. The second, inside the
    // lock, makes two threads arriving together share one DAO.
    if (_createRecordDao != null) {
      return _createRecordDao;
    } else {
      synchronized(this) {
        if(_createRecordDao == null) {
          _createRecordDao = new CreateRecordDao_Impl(this);
        }
        return _createRecordDao;
      }
    }
  }
}
