/*
 * Contract for the task rows of one linkage, read, added and deleted as a list keyed by house id
 * and linkage id.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.LinkageTaskBean;

import java.util.List;

/**
 * 设备联动控制数据表 数据仓库.
 */
public interface ILinkageTaskRepository {

    @Nullable
    List<LinkageTaskBean> getLinkageTaskList(long houseId, String linkageId);

    /**
     * The task list must be non-null.
     */
    void addLinkageTaskList(long houseId, String linkageId, @NonNull List<LinkageTaskBean> linkageTaskList);

    void deleteLinkageTaskList(long houseId, @NonNull String linkageId);

    void deleteLinkageTaskList(@NonNull List<LinkageTaskBean> taskList);

}
