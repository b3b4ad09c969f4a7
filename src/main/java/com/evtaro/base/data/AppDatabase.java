/*
 * Room database for the app, giving access to CreateRecord rows through getCreateRecordDao.
 * getInstance builds one shared instance lazily from the utility context and returns that same
 * instance on every later call. The builder allows queries on the main thread. It also registers
 * two schema migrations, version 1 to 2 and then 2 to 3, so an older database on disk is altered
 * in place.
 */
package com.evtaro.base.data;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evtaro.base.data.dao.CreateRecordDao;

import me.goldze.mvvmhabit.utils.Utils;

public abstract class AppDatabase extends RoomDatabase {

    public abstract CreateRecordDao getCreateRecordDao();

    private static volatile AppDatabase instance;

    private static final String DB_NAME = "qrcode_db";
    public static AppDatabase getInstance() {
        // Double-checked lazy init: the outer check skips locking once built, the inner one stops
        // two threads both building. The field is volatile, so no thread sees a half-built database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets the DAO's blocking methods run on the UI thread
                    // without Room rejecting them.
                    instance = Room.databaseBuilder(Utils.getContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .build();

                }
            }
        }

        return instance;
    }


    static Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get qid 0, so the qid=0 filters in the DAO's get and localSize include
            // them.
            database.execSQL("ALTER TABLE CreateRecord  ADD COLUMN  qid INTEGER NOT NULL DEFAULT 0");
        }
    };



    static Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // remark is nullable with no default, so rows created before version 3 read back a
            // null remark.
            database.execSQL("ALTER TABLE CreateRecord  ADD COLUMN  remark TEXT ");
        }
    };

}
