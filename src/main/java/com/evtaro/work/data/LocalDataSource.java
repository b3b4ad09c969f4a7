/*
 * Local storage contract with one operation that returns a boolean.
 */
package com.evtaro.work.data;

public interface LocalDataSource {
    boolean saveRecord();
}
