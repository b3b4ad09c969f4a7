package com.evtaro.work.data.local;

import com.evtaro.work.data.LocalDataSource;

/**
 * The work module's local source. Records are kept through Room (AppDatabase) by the screens
 * themselves; saveRecord is handed no record, so it saves nothing and says so.
 */
public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * volatile pairs with the double check in getInstance, so no thread sees a partly built
     * instance.
     */
    private static volatile LocalDataSourceImpl instance;

    public static LocalDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl();
                }
            }
        }
        return instance;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public boolean saveRecord() {
        // false tells the caller that no record was saved.
        return false;
    }
}
