/*
 * Robolectric tests of the Room create-record DAO: insert, lookup by time, paging, update, delete,
 * the local count, and migration from a version 1 schema. The first test uses the app's shared
 * database through AppDatabase.getInstance after Utils.init, so its counts are measured against
 * the rows already there. The other two tests build their own databases and close them afterwards.
 */
package com.evtaro.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.evtaro.base.data.dao.CreateRecordDao;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class CreateRecordDaoTest {

    /**
     * Builds a record with a fixed time and qid; the tests look rows up by that time, so each time
     * is unique within a test.
     */
    private static CreateRecord record(int type, String content, long time, int qid) {
        CreateRecord record = new CreateRecord(type, content);
        record.setTime(time);
        record.setQid(qid);
        return record;
    }

    @Test
    public void insertsQueriesUpdatesAndDeletesRecords() {
        Utils.init(RuntimeEnvironment.getApplication());
        CreateRecordDao dao = AppDatabase.getInstance().getCreateRecordDao();
        // The shared database may already hold rows, so the counts are checked against this
        // starting value.
        int before = dao.localSize();

        CreateRecord text = record(0, "hello", 1000L, 0);
        dao.insert(text, record(12, "http://live/1", 2000L, 7));
        // Room leaves the new row id out of the record; the app reads it back by time.
        AppUtils.querySetCreateRecord(text);
        assertTrue(text.getId() > 0);

        // Two rows were inserted but localSize grows by one, because the second row has qid 7.
        assertEquals("live codes (qid > 0) are not local", before + 1, dao.localSize());
        CreateRecord stored = dao.queryTime(1000L).get(0);
        assertEquals("hello", stored.getContent());
        assertNull(stored.getRemark());
        assertEquals(7, dao.queryTime(2000L).get(0).getQid());

        text.setRemark("My code");
        // update matches rows by primary key: the stored text row matches, and the record that was
        // never inserted matches nothing, so the result is 1.
        assertEquals(1, dao.update(text, record(0, "never stored", 3000L, 0)));
        // The remark is read back from the database rather than from the object that was changed.
        assertEquals("My code", dao.get(0).get(0).getRemark());

        // delete matches by the id read back above; with the id still unset, no row would match.
        dao.delete(text);
        assertTrue(dao.queryTime(1000L).isEmpty());
        assertEquals(before, dao.localSize());
    }

    @Test
    public void getPagesLocalRecordsNewestFirstFifteenAtATime() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        CreateRecordDao dao = db.getCreateRecordDao();
        for (int i = 1; i <= 20; i++) {
            // Times 1 to 20 give a strict order; record 5 gets qid 9, so 19 of the 20 rows are
            // local.
            dao.insert(record(0, "code " + i, i, i == 5 ? 9 : 0));
        }
        List<CreateRecord> first = dao.get(0);
        // Page one holds the 15 newest local rows, times 20 down to 6.
        assertEquals(15, first.size());
        assertEquals("code 20", first.get(0).getContent());
        List<CreateRecord> second = dao.get(15);
        // The offset skips 15 local rows; of the 19, four remain (times 4, 3, 2, 1), and time 5 is
        // left out as a live code.
        assertEquals(4, second.size());
        assertEquals("code 1", second.get(3).getContent());
        assertEquals(19, dao.localSize());
        db.close();
    }

    @Test
    public void migratesAVersionOneDatabaseKeepingItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("old_db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version 1 table has no qid or remark column; after migration the old row must read
        // qid 0 and remark null.
        old.execSQL("CREATE TABLE CreateRecord (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type INTEGER NOT NULL, content TEXT, time INTEGER NOT NULL, filePath TEXT)");
        old.execSQL("INSERT INTO CreateRecord (type, content, time) VALUES (0, 'old', 42)");
        // Room reads this user_version as the schema version and runs the registered migrations
        // from 1 onward on first access.
        old.setVersion(1);
        old.close();

        // The same file name makes Room open the old database instead of creating a new one.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "old_db").allowMainThreadQueries()
                .addMigrations(AppDatabase.MIGRATION_1_2).addMigrations(AppDatabase.MIGRATION_2_3).build();
        CreateRecord migrated = db.getCreateRecordDao().queryTime(42L).get(0);
        assertEquals("old", migrated.getContent());
        assertEquals(0, migrated.getQid());
        assertNull(migrated.getRemark());
        // The single migrated row counts as local, which shows that its new qid is 0.
        assertEquals(1, db.getCreateRecordDao().localSize());
        db.close();
    }
}
