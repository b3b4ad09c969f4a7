/*
 * Exposes the CreateRecord that an implementing object stands for.
 */
package com.evtaro.work.ui.viewmodel;

import com.evtaro.base.data.entity.CreateRecord;

public interface RecordIt {
    CreateRecord getCreateRecord();
}
