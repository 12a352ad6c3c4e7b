/*
 * Declares the stored conditions of a linkage, looked up by house id and linkage id: read them,
 * add a list, or delete either by ids or by the given beans.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.LinkageConditionBean;

import java.util.List;

/**
 * 联动条件数据表 数据仓库.
 */
public interface ILinkageConditionRepository {

    List<LinkageConditionBean> getLinkageConditionList(long houseId, String linkageId);

    void addLinkageConditionList(long houseId, String linkageId, @NonNull List<LinkageConditionBean> linkageConditionList);

    void deleteLinkageConditionList(long houseId, String linkageId);

    void deleteLinkageConditionList(@NonNull List<LinkageConditionBean> linkageConditionList);

}
