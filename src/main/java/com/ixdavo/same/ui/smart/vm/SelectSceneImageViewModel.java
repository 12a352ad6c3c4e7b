/*
 * Supplies the fixed list of 18 scene image labels for the picker, in a fixed order, as a new list
 * on each call.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectSceneImageViewModel extends MBaseViewModel {


    public SelectSceneImageViewModel(Application application) {
        super(application);
    }

    public List<String> getTypeList() {
        List<String> typeList = new ArrayList<>();
        typeList.add("全开模式");
        typeList.add("全关模式");
        typeList.add("回家模式");
        typeList.add("离家模式");
        typeList.add("就寝模式");
        typeList.add("就餐模式");
        typeList.add("休闲模式");
        typeList.add("会客模式");
        typeList.add("起床模式");
        typeList.add("娱乐模式");
        typeList.add("运动模式");
        typeList.add("阅读模式");
        typeList.add("观影模式");
        typeList.add("明亮模式");
        typeList.add("柔和模式");
        typeList.add("通用模式一");
        typeList.add("通用模式二");
        typeList.add("通用模式三");
        return typeList;
    }
}
