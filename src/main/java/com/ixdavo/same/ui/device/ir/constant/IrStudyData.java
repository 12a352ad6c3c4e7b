/*
 * Holds one static, process-wide list of IR keys being learned, which every caller shares until
 * clear() is called. Adding skips null and anything contains() already matches; removal matches by
 * IR data.
 */
package com.ixdavo.same.ui.device.ir.constant;

import com.ixdavo.bean.db.IrStudyKeyBean;

import java.util.ArrayList;
import java.util.List;

public class IrStudyData {

    public static List<IrStudyKeyBean> studyKeyList = new ArrayList<>();

    public static void addKey(IrStudyKeyBean studyKey) {
        if (studyKey != null && !studyKeyList.contains(studyKey)) {
            studyKeyList.add(studyKey);
        }
    }

    public static void removeKey(IrStudyKeyBean studyKey) {
        if (studyKey != null) {
            for (int i = 0; i < studyKeyList.size(); i++) {
                // Only the first entry whose IR data equals the argument's is removed, even if
                // later entries carry the same data.
                if (studyKeyList.get(i).getIrData().equals(studyKey.getIrData())) {
                    studyKeyList.remove(i);
                    break;
                }
            }
        }
    }

    public static void clear() {
        studyKeyList.clear();
    }
}
