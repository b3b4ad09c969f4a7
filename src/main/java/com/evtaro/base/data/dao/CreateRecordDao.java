/*
 * Data access contract for CreateRecord rows: varargs insert, delete and update, a paged read, a
 * lookup by exact time, and a count.
 */
package com.evtaro.base.data.dao;

import com.evtaro.base.data.entity.CreateRecord;

import java.util.List;

public interface CreateRecordDao {


    void insert(CreateRecord... records);

    void delete(CreateRecord... records);

    int update(CreateRecord... records);


    List<CreateRecord> get(int index);


    List<CreateRecord> queryTime(long sTime);

    int localSize();
}
