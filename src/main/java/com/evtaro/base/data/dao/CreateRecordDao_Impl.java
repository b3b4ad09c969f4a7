/*
 * Implements CreateRecordDao on a RoomDatabase with explicit SQL. The constructor builds three
 * statement adapters once, and they turn CreateRecord objects into INSERT, DELETE and UPDATE
 * parameters. Each write method runs its adapter inside one transaction, so a batch commits or
 * rolls back as a whole. Each read method acquires a pooled RoomSQLiteQuery, binds its arguments
 * and maps every cursor row to a CreateRecord. It closes the cursor and releases the query in
 * finally.
 */
package com.evtaro.base.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtaro.base.data.entity.CreateRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreateRecordDao_Impl implements CreateRecordDao {
  // Every adapter and query in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateRecord> __insertionAdapterOfCreateRecord;

  private final EntityDeletionOrUpdateAdapter<CreateRecord> __deletionAdapterOfCreateRecord;

  private final EntityDeletionOrUpdateAdapter<CreateRecord> __updateAdapterOfCreateRecord;

  public CreateRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateRecord = new EntityInsertionAdapter<CreateRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the id, so a record with id 0 does not insert
        // the literal 0; any other id, say 5, is inserted as given. With OR ABORT, a constraint
        // conflict fails the statement.
        return "INSERT OR ABORT INTO `CreateRecord` (`id`,`type`,`content`,`time`,`filePath`,`qid`,`remark`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateRecord value) {
        // Bind positions 1 to 7 must follow the column list in the INSERT above, in the same
        // order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // A null String field binds SQL NULL; the numeric fields are always bound as longs.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getTime());
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getQid());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
      }
    };
    this.__deletionAdapterOfCreateRecord = new EntityDeletionOrUpdateAdapter<CreateRecord>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id only, so the record's other fields have no effect on which row is
        // deleted.
        return "DELETE FROM `CreateRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCreateRecord = new EntityDeletionOrUpdateAdapter<CreateRecord>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten from the record, and the row is found by the
        // same id.
        return "UPDATE OR ABORT `CreateRecord` SET `id` = ?,`type` = ?,`content` = ?,`time` = ?,`filePath` = ?,`qid` = ?,`remark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getTime());
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getQid());
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        // Parameter 8 is the WHERE id, so a record updates the row carrying its own id; a record
        // with no matching row changes nothing.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insert(final CreateRecord... records) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached, so an exception on any record, such as an aborted
    // insert, rolls back all of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreateRecord... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per record; an id with no row affects nothing and
      // raises no error.
      __deletionAdapterOfCreateRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CreateRecord... records) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total is the number of rows changed; for example, three records of which two ids exist
      // give 2.
      _total += __updateAdapterOfCreateRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction ends after the count has been
      // taken.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CreateRecord> get(final int index) {
    // LIMIT ?,15 uses index as a row offset with a page of 15, taken from qid 0 rows with the
    // newest id first. Index 0 gives ranks 1 to 15 and index 15 gives ranks 16 to 30, while index
    // 1 would overlap the first page.
    final String _sql = "SELECT * FROM CreateRecord WHERE qid=0  ORDER BY ID DESC LIMIT ?,15";
    // The second argument is the placeholder count. The statement comes from a shared pool, so it
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails at once if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<CreateRecord> _result = new ArrayList<CreateRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateRecord _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        // type and content go through the constructor, and the other columns are then applied
        // through setters.
        _item = new CreateRecord(_tmpType,_tmpContent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpQid;
        _tmpQid = _cursor.getInt(_cursorIndexOfQid);
        _item.setQid(_tmpQid);
        final String _tmpRemark;
        // getString returns null for a NULL column, for example the remark on rows created before
        // the remark column existed.
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreateRecord> queryTime(final long sTime) {
    // Matches time exactly with no qid filter, so records of any qid come back; when none match,
    // the list is empty.
    final String _sql = "SELECT * FROM CreateRecord WHERE time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final List<CreateRecord> _result = new ArrayList<CreateRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateRecord _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new CreateRecord(_tmpType,_tmpContent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpQid;
        _tmpQid = _cursor.getInt(_cursorIndexOfQid);
        _item.setQid(_tmpQid);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int localSize() {
    // Counts only qid 0 rows, the same set that get pages through, so it gives the total behind
    // those pages.
    final String _sql = "SELECT count(id) FROM CreateRecord WHERE qid=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query returns one row, but moveToFirst is still checked, and an empty cursor gives
      // 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
