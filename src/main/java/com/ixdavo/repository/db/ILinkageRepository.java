/*
 * Contract for linkage records per house, keyed by house id and linkage id, with bulk deletes and
 * udid-based lookups; nullable getters may return null.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.LinkageBean;

import java.util.List;

/**
 * 联动数据表 数据仓库.
 */
public interface ILinkageRepository {

    @Nullable
    LinkageBean getLinkage(long houseId, String linkageId);

    void addLinkage(LinkageBean bean);

    void addLinkageList(List<LinkageBean> linkageList);

    void deleteLinkage(LinkageBean bean);

    void deleteLinkage(long houseId, String linkageId);

    void deleteLinkageList();

    void deleteLinkageList(long houseId);

    void deleteLinkageList(@NonNull List<LinkageBean> list);

    void deleteAllLinkage();

    @Nullable
    List<LinkageBean> getAllLinkageList(long houseId);

    /**
     * Returns a primitive int, so unlike the other getters it cannot report absence with null.
     */
    int getMaxLinkageNo(long houseId);

    @Nullable
    LinkageBean getDevCountdownLinkage(long houseId, @NonNull String udid);

    @Nullable
    List<LinkageBean> getLinkageList(long houseId);

    @Nullable
    List<LinkageBean> getDevTimeLinkageList(long houseId, @NonNull String udid);

}
