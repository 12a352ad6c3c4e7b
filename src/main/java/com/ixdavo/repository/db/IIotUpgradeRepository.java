/*
 * Contract for upgrade records, added, updated and deleted by bean, by udid or all at once;
 * getAllUpgrade carries no nullability annotation.
 */
package com.ixdavo.repository.db;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.IotUpgradeBean;

import java.util.List;

public interface IIotUpgradeRepository {

    void addIotUpgrade(IotUpgradeBean upgradeBean);

    void updateUpgrade(IotUpgradeBean upgradeBean);

    void deleteIotUpgrade(IotUpgradeBean upgradeBean);

    void deleteAllIotUpgrade();

    void deleteIotUpgrade(@NonNull String udid);

    List<IotUpgradeBean> getAllUpgrade();
}
