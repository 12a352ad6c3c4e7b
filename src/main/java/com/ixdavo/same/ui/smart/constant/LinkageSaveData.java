/*
 * Static, shared selection state for the linkage editing screens. It records the device uids of
 * chosen conditions, whether a time condition exists, the scene uids of chosen scene tasks, and
 * counters of how many more conditions or tasks may be added. All fields are static and mutable,
 * so values persist across screens until they are overwritten by the setters or cleared by reset.
 */
package com.ixdavo.same.ui.smart.constant;

import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;

import java.util.ArrayList;
import java.util.List;

public class LinkageSaveData {
    public static List<String> SELECT_CONDITION_LIST = new ArrayList<>();
    public static List<String> SELECT_SCENE_LIST = new ArrayList<>();

    /**
     * Fixed caps: a linkage may have at most 5 conditions and 300 tasks.
     */
    public static final int MAX_CONDITION_COUNT = 5;
    public static final int MAX_TASK_COUNT = 300;
    public static int CAN_ADD_CONDITION_COUNT = 0;
    public static int CAN_ADD_TASK_COUNT = 0;
    public static boolean IS_SET_TIME_CONDITION = false;

    /**
     * Rebuilds the condition list. A condition of type 1 adds no uid and only sets the
     * time-condition flag. Every other condition adds its device uid, and duplicates are kept.
     */
    public static void setSelectConditionList(List<LinkageConditionBean> list) {
        IS_SET_TIME_CONDITION = false;
        SELECT_CONDITION_LIST.clear();
        for (LinkageConditionBean bean : list) {
            if (bean.getConditionType() == 1) {
                IS_SET_TIME_CONDITION = true;
                continue;
            }
            SELECT_CONDITION_LIST.add(bean.getDevUid());
        }
    }

    /**
     * Only tasks of type 1 are recorded, by scene uid; all other task types are skipped.
     */
    public static void setSelectSceneList(List<LinkageTaskBean> list) {
        SELECT_SCENE_LIST.clear();
        for (LinkageTaskBean bean : list) {
            if (bean.getTaskType() == 1) {
                SELECT_SCENE_LIST.add(bean.getSceneUid());
            }
        }
    }

    /**
     * Clears the counters, the time flag and the condition uid list.
     */
    public static void reset() {
        CAN_ADD_CONDITION_COUNT = 0;
        CAN_ADD_TASK_COUNT = 0;
        IS_SET_TIME_CONDITION = false;
        SELECT_CONDITION_LIST.clear();
    }

}
