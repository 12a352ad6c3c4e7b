/*
 * Shows one device's name and zone inside a frame inflated from a layout. The initial text comes
 * from XML attributes and is replaced when setData supplies a bean. setData keeps the bean for
 * getData and shows its device name. It looks up the zone text through a LocalRepository created
 * in the constructor, using the bean's house id and zone uid.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;

public class RealDeviceView extends FrameLayout {
    private String name;
    private String zone;
    private final TextView tv_name;
    private final TextView tv_zone;
    public LocalRepository localModel;
    private RealDeviceBean mRealDeviceBean;

    public RealDeviceView(Context context) {
        this(context, null);
    }

    public RealDeviceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealDeviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The name and zone attributes are read before the layout is inflated and shown as the
        // initial text; a missing attribute yields null text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RealDeviceView);
        name = typedArray.getString(R.styleable.RealDeviceView_real_name);
        zone = typedArray.getString(R.styleable.RealDeviceView_real_zone);
        typedArray.recycle();

        inflate(context, R.layout.layout_real_device, this);
        tv_name = findViewById(R.id.tv_name);
        tv_zone = findViewById(R.id.tv_zone);
        tv_name.setText(name);

        tv_zone.setText(zone);

        localModel = new LocalRepository();
    }

    public RealDeviceBean getData() {
        return mRealDeviceBean;
    }

    public void setData(RealDeviceBean realDeviceBean) {
        this.mRealDeviceBean = realDeviceBean;
        setName(realDeviceBean.getDevName());
        // The zone shown is whatever the repository returns for this house id and zone uid, not a
        // text field of the bean itself.
        setZone(localModel.getZoneInfo(mRealDeviceBean.getHouseId(), mRealDeviceBean.getZoneUid()));
    }

    public void setName(String name) {
        this.name = name;
        tv_name.setText(name);
    }

    public void setZone(String zone) {
        this.zone = zone;
        tv_zone.setText(zone);
    }
}
