/*
 * Describes one device reported as joining: its identity strings, bus placement numbers, an
 * optional profile and panel description, and a list of per-channel entries. All of it is
 * Parcelable, so the whole tree can cross Android component boundaries. JoinInfo.writeToParcel
 * writes its own scalars, then delegates to ConfigsProfileInfo and PanelsInfo through
 * writeParcelable and to each JoinChannelBean through writeTypedList; each JoinChannelBean in turn
 * nests a ConfigsProfileInfo and a ReportsProfileInfo. Each class's Parcel constructor reads in
 * exactly the order its writeToParcel writes, and that order, not field declaration order, must be
 * kept in step when fields are added.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JoinInfo implements Parcelable {

    private int devNo;
    private int devChNum;
    private String status;
    private String mfrName;
    private String modelId;
    private String hwVer;
    private String swVer;
    private String ieeeAddr;
    private String udid;
    private int isDiscover;
    private int configType;
    private int busType;
    private int busNo;
    private int busCh;
    private String versioncode;
    private int imageType;
    private ConfigsProfileInfo profiles;
    private PanelsInfo panels;
    private String busUid;
    private List<JoinChannelBean> chList;

    public JoinInfo() {
    }

    /**
     * Reads fields in writeToParcel's order, which differs from declaration order. configType
     * comes before isDiscover, and panelsType, declared further down, sits between isDiscover and
     * imageType.
     */
    protected JoinInfo(Parcel in) {
        devNo = in.readInt();
        devChNum = in.readInt();
        status = in.readString();
        mfrName = in.readString();
        modelId = in.readString();
        hwVer = in.readString();
        swVer = in.readString();
        ieeeAddr = in.readString();
        udid = in.readString();
        configType = in.readInt();
        busType = in.readInt();
        busNo = in.readInt();
        busCh = in.readInt();
        isDiscover = in.readInt();
        panelsType = in.readInt();
        imageType = in.readInt();
        versioncode = in.readString();
        // readParcelable first reads the class name that writeParcelable wrote. A null object was
        // written as a null name and comes back as null, and the nested class's loader lets the
        // name be resolved.
        profiles = in.readParcelable(ConfigsProfileInfo.class.getClassLoader());
        panels = in.readParcelable(PanelsInfo.class.getClassLoader());
        // Uses JoinChannelBean.CREATOR to build each element. A null chList was written as -1 and
        // comes back as null, and an empty list stays empty.
        chList = in.createTypedArrayList(JoinChannelBean.CREATOR);
        // busUid is last in both methods; appending new values at the same end of both keeps every
        // earlier position unchanged.
        busUid = in.readString();


    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This layout is the contract for the Parcel constructor above; any change in sequence or
        // type must be mirrored there.
        dest.writeInt(devNo);
        dest.writeInt(devChNum);
        dest.writeString(status);
        dest.writeString(mfrName);
        dest.writeString(modelId);
        dest.writeString(hwVer);
        dest.writeString(swVer);
        dest.writeString(ieeeAddr);
        dest.writeString(udid);
        dest.writeInt(configType);
        dest.writeInt(busType);
        dest.writeInt(busNo);
        dest.writeInt(busCh);
        dest.writeInt(isDiscover);
        dest.writeInt(panelsType);
        dest.writeInt(imageType);
        dest.writeString(versioncode);
        // Writes the class name and then the object, or only a null name when profiles is null,
        // which is what lets the reader return null.
        dest.writeParcelable(profiles, flags);
        dest.writeParcelable(panels, flags);
        dest.writeTypedList(chList);
        dest.writeString(busUid);


    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android resolves this public static field by name when a Parcel holding a JoinInfo is read
     * back through readParcelable or a Bundle.
     */
    public static final Creator<JoinInfo> CREATOR = new Creator<JoinInfo>() {
        @Override
        public JoinInfo createFromParcel(Parcel in) {
            return new JoinInfo(in);
        }

        @Override
        public JoinInfo[] newArray(int size) {
            return new JoinInfo[size];
        }
    };

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevChNum() {
        return devChNum;
    }

    public void setDevChNum(int devChNum) {
        this.devChNum = devChNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getHwVer() {
        return hwVer;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }

    public String getSwVer() {
        return swVer;
    }

    public void setSwVer(String swVer) {
        this.swVer = swVer;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getBusNo() {
        return busNo;
    }

    public void setBusNo(int busNo) {
        this.busNo = busNo;
    }

    public int getBusCh() {
        return busCh;
    }

    public void setBusCh(int busCh) {
        this.busCh = busCh;
    }

    public int getIsDiscover() {
        return isDiscover;
    }

    public void setIsDiscover(int isDiscover) {
        this.isDiscover = isDiscover;
    }

    public int getPanelsType() {
        return panelsType;
    }

    public void setPanelsType(int panelsType) {
        this.panelsType = panelsType;
    }

    /**
     * Declared here among the accessors, yet parcelled between isDiscover and imageType; its
     * position in the file has no effect on the Parcel layout.
     */
    private int panelsType;

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public ConfigsProfileInfo getProfiles() {
        return profiles;
    }

    public void setProfiles(ConfigsProfileInfo profiles) {
        this.profiles = profiles;
    }

    public PanelsInfo getPanels() {
        return panels;
    }

    public void setPanels(PanelsInfo panels) {
        this.panels = panels;
    }

    public List<JoinChannelBean> getChList() {
        // Returns the stored list itself, not a copy, so edits by the caller change what the next
        // writeToParcel emits.
        return chList;
    }

    public void setChList(List<JoinChannelBean> chList) {
        this.chList = chList;
    }

    public String getBusUid() {
        return busUid;
    }

    public void setBusUid(String busUid) {
        this.busUid = busUid;
    }

    /**
     * Holds two AddressInfo ranges and four arrays of allowed values. It is shared by
     * JoinInfo.profiles and by each JoinChannelBean.configsProfiles, so a layout change here
     * affects both parcel paths.
     */
    public static class ConfigsProfileInfo implements Parcelable {

        private AddressInfo addr485;
        private AddressInfo code485;
        private int[] baudrate;
        private int[] databits;
        private int[] stopbits;
        private String[] parity;

        public ConfigsProfileInfo() {
        }

        protected ConfigsProfileInfo(Parcel in) {
            // Both AddressInfo values use the same class loader; a null one is read back as null.
            addr485 = in.readParcelable(AddressInfo.class.getClassLoader());
            code485 = in.readParcelable(AddressInfo.class.getClassLoader());
            // createIntArray returns null when writeIntArray was given null, and a zero-length
            // array when it was given an empty one, so callers must handle both cases for all four
            // arrays.
            baudrate = in.createIntArray();
            databits = in.createIntArray();
            stopbits = in.createIntArray();
            parity = in.createStringArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(addr485, flags);
            dest.writeParcelable(code485, flags);
            dest.writeIntArray(baudrate);
            dest.writeIntArray(databits);
            dest.writeIntArray(stopbits);
            dest.writeStringArray(parity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The readParcelable calls in JoinInfo and JoinChannelBean reach the ConfigsProfileInfo
         * constructor through this field.
         */
        public static final Creator<ConfigsProfileInfo> CREATOR = new Creator<ConfigsProfileInfo>() {
            @Override
            public ConfigsProfileInfo createFromParcel(Parcel in) {
                return new ConfigsProfileInfo(in);
            }

            @Override
            public ConfigsProfileInfo[] newArray(int size) {
                return new ConfigsProfileInfo[size];
            }
        };

        public AddressInfo getAddr485() {
            return addr485;
        }

        public void setAddr485(AddressInfo addr485) {
            this.addr485 = addr485;
        }

        public AddressInfo getCode485() {
            return code485;
        }

        public void setCode485(AddressInfo code485) {
            this.code485 = code485;
        }

        /**
         * Returns the stored array, not a copy; writing into it changes this object.
         */
        public int[] getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(int[] baudrate) {
            this.baudrate = baudrate;
        }

        public int[] getDatabits() {
            return databits;
        }

        public void setDatabits(int[] databits) {
            this.databits = databits;
        }

        public int[] getStopbits() {
            return stopbits;
        }

        public void setStopbits(int[] stopbits) {
            this.stopbits = stopbits;
        }

        public String[] getParity() {
            return parity;
        }

        public void setParity(String[] parity) {
            this.parity = parity;
        }
    }

    /**
     * Carries three ints and an int array; the array is the only field that can be null after a
     * round trip.
     */
    public static class PanelsInfo implements Parcelable {

        private int maxCh;
        private int chipType;
        private int[] cfgDevTypes;
        private int type;

        public PanelsInfo() {
        }

        protected PanelsInfo(Parcel in) {
            maxCh = in.readInt();
            chipType = in.readInt();
            cfgDevTypes = in.createIntArray();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(maxCh);
            dest.writeInt(chipType);
            dest.writeIntArray(cfgDevTypes);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * JoinInfo's readParcelable call for panels reaches the PanelsInfo constructor through
         * this field.
         */
        public static final Creator<PanelsInfo> CREATOR = new Creator<PanelsInfo>() {
            @Override
            public PanelsInfo createFromParcel(Parcel in) {
                return new PanelsInfo(in);
            }

            @Override
            public PanelsInfo[] newArray(int size) {
                return new PanelsInfo[size];
            }
        };

        public int getMaxCh() {
            return maxCh;
        }

        public void setMaxCh(int maxCh) {
            this.maxCh = maxCh;
        }

        public int getChipType() {
            return chipType;
        }

        public void setChipType(int chipType) {
            this.chipType = chipType;
        }

        public int[] getCfgDevTypes() {
            return cfgDevTypes;
        }

        public void setCfgDevTypes(int[] cfgDevTypes) {
            this.cfgDevTypes = cfgDevTypes;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One entry per channel in JoinInfo.chList. Its two string lists and two nested profiles are
     * parcelled after the three ints, in the order written below.
     */
    public static class JoinChannelBean implements Parcelable {

        private int devCh;
        private int devType;
        private int productId;
        private List<String> reports;
        private List<String> configs;
        private ConfigsProfileInfo configsProfiles;
        private ReportsProfileInfo reportsProfiles;


        public JoinChannelBean() {
        }

        protected JoinChannelBean(Parcel in) {
            devCh = in.readInt();
            devType = in.readInt();
            productId = in.readInt();
            // reports is read before configs. Because the two lists share a type, swapping them
            // here or in writeToParcel would raise no error but would exchange their contents.
            reports = in.createStringArrayList();
            configs = in.createStringArrayList();
            // The nested profiles come last; either may be null and is restored as null.
            configsProfiles = in.readParcelable(ConfigsProfileInfo.class.getClassLoader());
            reportsProfiles = in.readParcelable(ReportsProfileInfo.class.getClassLoader());


        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(devCh);
            dest.writeInt(devType);
            dest.writeInt(productId);
            dest.writeStringList(reports);
            dest.writeStringList(configs);
            dest.writeParcelable(configsProfiles, flags);
            dest.writeParcelable(reportsProfiles, flags);


        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * JoinInfo passes this creator to createTypedArrayList, so every element of chList is
         * built through the Parcel constructor above.
         */
        public static final Creator<JoinChannelBean> CREATOR = new Creator<JoinChannelBean>() {
            @Override
            public JoinChannelBean createFromParcel(Parcel in) {
                return new JoinChannelBean(in);
            }

            @Override
            public JoinChannelBean[] newArray(int size) {
                return new JoinChannelBean[size];
            }
        };

        public int getDevCh() {
            return devCh;
        }

        public void setDevCh(int devCh) {
            this.devCh = devCh;
        }

        public int getDevType() {
            return devType;
        }

        public void setDevType(int devType) {
            this.devType = devType;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public List<String> getReports() {
            return reports;
        }

        public void setReports(List<String> reports) {
            this.reports = reports;
        }

        public List<String> getConfigs() {
            return configs;
        }

        public void setConfigs(List<String> configs) {
            this.configs = configs;
        }

        public ConfigsProfileInfo getConfigsProfiles() {
            return configsProfiles;
        }

        public void setConfigsProfiles(ConfigsProfileInfo configsProfiles) {
            this.configsProfiles = configsProfiles;
        }

        public ReportsProfileInfo getReportsProfiles() {
            return reportsProfiles;
        }

        public void setReportsProfiles(ReportsProfileInfo reportsProfiles) {
            this.reportsProfiles = reportsProfiles;
        }
    }

    /**
     * Four int arrays, each written with writeIntArray and read with createIntArray in the same
     * sequence. Each may be null or empty after a round trip, and no length relation between them
     * is enforced.
     */
    public static class ReportsProfileInfo implements Parcelable {

        private int[] powerOn;
        private int[] windSpeed;
        private int[] temp;
        private int[] airMode;

        public ReportsProfileInfo() {
        }

        protected ReportsProfileInfo(Parcel in) {
            powerOn = in.createIntArray();
            windSpeed = in.createIntArray();
            temp = in.createIntArray();
            airMode = in.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeIntArray(powerOn);
            dest.writeIntArray(windSpeed);
            dest.writeIntArray(temp);
            dest.writeIntArray(airMode);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * JoinChannelBean's readParcelable call for reportsProfiles reaches the ReportsProfileInfo
         * constructor through this field.
         */
        public static final Creator<ReportsProfileInfo> CREATOR = new Creator<ReportsProfileInfo>() {
            @Override
            public ReportsProfileInfo createFromParcel(Parcel in) {
                return new ReportsProfileInfo(in);
            }

            @Override
            public ReportsProfileInfo[] newArray(int size) {
                return new ReportsProfileInfo[size];
            }
        };

        public int[] getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int[] powerOn) {
            this.powerOn = powerOn;
        }

        public int[] getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int[] windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int[] getTemp() {
            return temp;
        }

        public void setTemp(int[] temp) {
            this.temp = temp;
        }

        public int[] getAirMode() {
            return airMode;
        }

        public void setAirMode(int[] airMode) {
            this.airMode = airMode;
        }
    }

    /**
     * A min, max and def triple used for addr485 and code485. The setters store values as given,
     * so nothing here keeps def within min and max, or min below max.
     */
    public static class AddressInfo implements Parcelable {

        private int min;
        private int max;
        private int def;

        public AddressInfo() {
        }

        /**
         * Reads three ints in min, max, def order, matching writeToParcel; with no strings or
         * arrays, this class always occupies exactly three ints in the parcel.
         */
        protected AddressInfo(Parcel in) {
            min = in.readInt();
            max = in.readInt();
            def = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(min);
            dest.writeInt(max);
            dest.writeInt(def);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The readParcelable calls for addr485 and code485 in ConfigsProfileInfo reach the
         * AddressInfo constructor through this field.
         */
        public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
            @Override
            public AddressInfo createFromParcel(Parcel in) {
                return new AddressInfo(in);
            }

            @Override
            public AddressInfo[] newArray(int size) {
                return new AddressInfo[size];
            }
        };

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getDef() {
            return def;
        }

        public void setDef(int def) {
            this.def = def;
        }
    }
}
