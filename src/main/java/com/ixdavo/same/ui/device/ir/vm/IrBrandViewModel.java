/*
 * Loads infrared remote brands for a device type in two passes, Chinese then English, and merges
 * them into one list for a letter-indexed brand picker. The Chinese pass fills brandList with
 * names, pinyin and a first-character key. The English pass runs from the Chinese pass's success
 * callback; it adds English names by id, sorts the list and builds sortMap. Only then does the
 * adapter get the list and the SortView become visible.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.adapter.IrBrandAdapter;
import com.ixdavo.same.ui.device.ir.view.SortView;
import com.ixdavo.same.utils.CharacterParser;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IrBrandViewModel extends MBaseViewModel {

    /**
     * Filled by the Chinese pass and updated in place by the English pass; the adapter receives
     * this same list.
     */
    private List<IrBrandBean> brandList = new ArrayList<>();

    /**
     * Maps each first character to the index of its first brand in brandList, counting the ten
     * pinned entries, so the first sorted brand sits at index 10.
     */
    public Map<String, Integer> sortMap = new HashMap<>();

    public IrBrandViewModel(Application application) {
        super(application);
    }

    public void getBrandList(IrBrandAdapter adapter, int irType, boolean isZh, SortView sortView) {
        String lang;
        if (isZh) {
            lang = "zh";
            // Loading is shown only for the Chinese pass and is hidden at the end of the English
            // pass or on any failure.
            showLoading();
        } else {
            lang = "en";
        }
        ObserverCallback<BaseResponse<List<IrBrandBean>>> callBack = httpModel.getBrandList(irType, lang)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<IrBrandBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IrBrandBean>> baseResponse) {
                        convertBrand(baseResponse.getData(), isZh);
                        if (isZh) {
                            // after the Chinese names, load the English names
                            getBrandList(adapter, irType, false, sortView);
                        } else {
                            hideLoading();
                            sortView.setVisibility(View.VISIBLE);
                            adapter.setNewInstance(brandList);
                        }
                    }

                    @Override
                    public void onFail(String code, String error) {
                        showToast(error);
                        hideLoading();
                    }
                });
        httpModel.addCallback(callBack);
    }

    private void convertBrand(List<IrBrandBean> beanEntities, boolean isZh) {
        if (!isZh) {
            // Brands are matched by id across the two responses, one nested loop per pair, and
            // only a match sets an English name.
            for (IrBrandBean brand : brandList) {
                for (IrBrandBean entity : beanEntities) {
                    if (brand.getId() == entity.getId()) {
                        brand.setNameEn(entity.getBn());
                    }
                }
            }
            // the first 10 brands stay on top, before the sorted list
            List<IrBrandBean> tlist = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                tlist.add(brandList.get(i));
            }
            BrandComparator c = new BrandComparator();
            // The ten copied brands stay in the sorted list as well, so each appears twice: pinned
            // at the top and again in its letter group.
            Collections.sort(brandList, c);

            brandList.addAll(0, tlist);
            List<String> strIndex = new ArrayList<>();
            for (int i = 10; i < brandList.size(); i++) {
                IrBrandBean brand = brandList.get(i);
                String index = brand.getFirstChar();
                if (strIndex.contains(index)) {
                    // Only the first brand of each letter keeps its key and later ones get null;
                    // e.g. sorted A, A, B at indexes 10, 11, 12 give sortMap A→10, B→12 and a null
                    // key at 11.
                    brand.setFirstChar(null);
                } else {
                    strIndex.add(index);
                    sortMap.put(index, i);
                }
            }
        } else {
            for (int i = 0; i < beanEntities.size(); i++) {
                IrBrandBean beanEntity = beanEntities.get(i);
                String name = beanEntity.getBn();
                String pinyin = CharacterParser.getPinyin(name);
                String sortString = CharacterParser.getPinYinFirstChar(pinyin);
                beanEntity.setNameZh(name);
                beanEntity.setPinYin(pinyin);
                beanEntity.setFirstChar(sortString);
            }
            brandList.addAll(beanEntities);
        }
    }

    public List<IrBrandBean> search(String query) {
        if (TextUtils.isEmpty(query)) {
            return brandList;
        }
        List<IrBrandBean> tempList = new ArrayList<>();
        for (IrBrandBean brand : brandList) {
            // Purely alphabetic queries are lowercased to match the lowercased English name; other
            // queries are used as typed.
            query = query.matches("[a-zA-Z]+") ? query.toLowerCase() : query;
            if ((brand.getNameZh().contains(query) || brand.getPinYin().contains(query) ||
                    brand.getNameEn().toLowerCase().contains(query)) && !tempList.contains(brand)) {
                tempList.add(brand);
            }
        }
        return tempList;
    }

    public static class BrandComparator implements Comparator<IrBrandBean> {
        @Override
        public int compare(IrBrandBean o1, IrBrandBean o2) {
            if (o1.getFirstChar().equals(o2.getFirstChar())) {
                return 0;
            }
            if (o1.getFirstChar().equals("@") || o2.getFirstChar().equals("#")) {
                return -1;
            } else if (o1.getFirstChar().equals("#") || o2.getFirstChar().equals("@")) {
                return 1;
            } else {
                return o1.getFirstChar().compareTo(o2.getFirstChar());
            }
        }
    }
}
