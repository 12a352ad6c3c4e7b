package com.ixdavo.same.ui.device.rtu.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The RS-485 port settings offered by the RTU parameter screen, and the index picked in each list.
 * Nothing opens that screen with a device, so saving only closes it.
 */
public class RtuParamSetViewModel extends MBaseViewModel {

    public List<String> baudRateList = Arrays.asList("1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200");
    public List<String> dataBitsList = Arrays.asList("5", "6", "7", "8");
    public List<String> stopBitsList = Arrays.asList("1", "2");
    public List<String> parityList = Arrays.asList("无", "奇", "偶");

    public int baudRate = 3;
    public int dataBits = 3;
    public int stopBits = 0;
    public int parity = 0;

    public RtuParamSetViewModel(Application application) {
        super(application);
    }

    public void saveSet() {
        finish();
    }
}
