/*
 * Extends the shared device state with int diagnostic fields and a currentSum string, and nests
 * five Parcelable value classes for separate kinds of equipment readings. The outer class itself
 * is not Parcelable; only the nested classes are. Each nested class pairs a Parcel constructor
 * with a writeToParcel that must move the same fields in the same order and with the same types.
 * The nested classes are static, so they hold no reference to an outer instance and can be created
 * and parceled on their own.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportWuhengInfo extends ReportStateInfo{

    /**
     * The outer int fields default to 0, not the -1 the superclass uses. An unset value here
     * therefore reads as 0, while an unset inherited state field reads as -1.
     */
    private int swVersion;
    private int powerModule;
    private int concnCO2Scale;
    private int calTemp;
    private int germLight;
    private int errorCode;
    /**
     * The four faultCore fields are independent ints with their own getters and setters. Nothing
     * here combines or checks them.
     */
    private int faultCore_1;
    private int faultCore_2;
    private int faultCore_3;
    private int faultCore_4;
    /**
     * The only String among the outer fields, stored as given with no parsing.
     */
    private String currentSum;

    public int getCalTemp() {
        return calTemp;
    }

    public void setCalTemp(int calTemp) {
        this.calTemp = calTemp;
    }

    public int getGermLight() {
        return germLight;
    }

    public void setGermLight(int germLight) {
        this.germLight = germLight;
    }

    public int getConcnCO2Scale() {
        return concnCO2Scale;
    }

    public void setConcnCO2Scale(int concnCO2Scale) {
        this.concnCO2Scale = concnCO2Scale;
    }

    public int getSwVersion() {
        return swVersion;
    }

    public void setSwVersion(int swVersion) {
        this.swVersion = swVersion;
    }

    public int getPowerModule() {
        return powerModule;
    }

    public void setPowerModule(int powerModule) {
        this.powerModule = powerModule;
    }

    public String getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(String currentSum) {
        this.currentSum = currentSum;
    }

    public int getFaultCore_1() {
        return faultCore_1;
    }

    public void setFaultCore_1(int faultCore_1) {
        this.faultCore_1 = faultCore_1;
    }

    public int getFaultCore_2() {
        return faultCore_2;
    }

    public void setFaultCore_2(int faultCore_2) {
        this.faultCore_2 = faultCore_2;
    }

    public int getFaultCore_3() {
        return faultCore_3;
    }

    public void setFaultCore_3(int faultCore_3) {
        this.faultCore_3 = faultCore_3;
    }

    public int getFaultCore_4() {
        return faultCore_4;
    }

    public void setFaultCore_4(int faultCore_4) {
        this.faultCore_4 = faultCore_4;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Holds fresh-air unit state as six ints, parceled with writeInt and readInt in declaration
     * order. Nothing checks a value against the codes noted on each field, so windSpeed 7 is
     * stored and parceled unchanged.
     */
    public static class WuhengFreshInfo implements Parcelable {

        private int powerOn;//开关状态 0关 1开
        private int windSpeed;//风量模式 1小 2中 3大 4柔 5智能
        private int freshMode;//新风模式 1新风 2回风
        private int freshLoop;//新风回路 1关闭 2开启
        private int ptcHeat;//ptc加热 1关闭 2开启
        private int errorCode;//故障码

        /**
         * Leaves all six fields at 0. For powerOn, 0 is the off code, but for windSpeed,
         * freshMode, freshLoop and ptcHeat, 0 matches none of their listed codes.
         */
        public WuhengFreshInfo(){

        }

        /**
         * Assigns each argument to the field of the same name. Because every parameter is an int,
         * passing two arguments in swapped order still compiles.
         */
        public WuhengFreshInfo(int powerOn, int windSpeed, int freshMode, int freshLoop, int ptcHeat, int errorCode) {
            this.powerOn = powerOn;
            this.windSpeed = windSpeed;
            this.freshMode = freshMode;
            this.freshLoop = freshLoop;
            this.ptcHeat = ptcHeat;
            this.errorCode = errorCode;
        }

        /**
         * Reads six ints in the same order writeToParcel writes them: powerOn, windSpeed,
         * freshMode, freshLoop, ptcHeat, errorCode.
         */
        protected WuhengFreshInfo(Parcel in) {
            powerOn = in.readInt();
            windSpeed = in.readInt();
            freshMode = in.readInt();
            freshLoop = in.readInt();
            ptcHeat = in.readInt();
            errorCode = in.readInt();
        }

        /**
         * This order must match the Parcel constructor, because a Parcel stores values by position
         * only.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(powerOn);
            dest.writeInt(windSpeed);
            dest.writeInt(freshMode);
            dest.writeInt(freshLoop);
            dest.writeInt(ptcHeat);
            dest.writeInt(errorCode);
        }

        /**
         * Required by Parcelable under the exact name CREATOR. It delegates to the Parcel
         * constructor.
         */
        public static final Creator<WuhengFreshInfo> CREATOR = new Creator<WuhengFreshInfo>() {
            @Override
            public WuhengFreshInfo createFromParcel(Parcel in) {
                return new WuhengFreshInfo(in);
            }

            @Override
            public WuhengFreshInfo[] newArray(int size) {
                return new WuhengFreshInfo[size];
            }
        };

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int getFreshMode() {
            return freshMode;
        }

        public void setFreshMode(int freshMode) {
            this.freshMode = freshMode;
        }

        public int getFreshLoop() {
            return freshLoop;
        }

        public void setFreshLoop(int freshLoop) {
            this.freshLoop = freshLoop;
        }

        public int getPtcHeat() {
            return ptcHeat;
        }

        public void setPtcHeat(int ptcHeat) {
            this.ptcHeat = ptcHeat;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Holds valve state of mixed types: int codes, temp as a String, concnCO2 as an int, and
     * relativeHumid as a boxed Double that may be null. Its Parcel layout is int, int, int,
     * String, int, double, int. The Parcel constructor and writeToParcel, which sit apart in this
     * class, must keep that sequence.
     */
    public static class WuhengValveInfo implements Parcelable {

        /*
         *
         * 开关状态	0关 1开
         * 风量模式	1小 2中 3大 4柔 5智能
         * 送风模式	每单位为代表一个风口： 1制冷 2制热
         * 温度	当前温度
         * 二氧化碳	当前二氧化碳浓度
         * 相对湿度	当前相对湿度
         * 故障码	EVALV_NORMAL=0 //正常
         * 		#define	EVALV_OVER_CURRENT	(1u << 0)	// 过流
         * 		#define	EVALV_COM_FAIL 	(1u << 1)		// 通信
         * 		#define	EVALV_CTRL_BOX_FAIL	(1u << 2)	// 控制盒故障
         * 		#define	EVALV_TEMP_COLL_FAIL	(1u << 3)// 温度采集故障
         * 		#define	EVALV_CO2_COLL_FAIL	(1u << 4)	// 二氧化碳采集故障
         * 		#define	EVALV_RH_COLL_FAIL	(1u << 5)	// 相对湿度采集故障
         * */

        private int powerOn;
        private int windSpeed;
        private int windMode;
        /**
         * Kept as text here, whereas WuhengAirInfo stores temp as an int.
         */
        private String temp;
        /**
         * An int here, but a String in WuhengAirBoxInfo and ReportAirQualityInfo.
         */
        private int concnCO2;
        /**
         * Boxed so it can be null. readDouble always yields a number, though, so a null humidity
         * becomes 0.0 after one write and read.
         */
        private Double relativeHumid;
        /**
         * Holds the bit flags listed above, so several faults can be present at once: over-current
         * together with communication failure gives 1 | 2 = 3, and 0 means no fault.
         */
        private int errorCode;

        /**
         * Leaves temp and relativeHumid null and the int fields at 0.
         */
        public WuhengValveInfo(){

        }

        /**
         * Reads values in the layout order. The double from readDouble is autoboxed into
         * relativeHumid, so the field is never null after this constructor.
         */
        protected WuhengValveInfo(Parcel in) {
            powerOn = in.readInt();
            windSpeed = in.readInt();
            windMode = in.readInt();
            temp = in.readString();
            concnCO2 = in.readInt();
            relativeHumid = in.readDouble();
            errorCode = in.readInt();
        }

        /**
         * Required by Parcelable under the exact name CREATOR. It delegates to the Parcel
         * constructor.
         */
        public static final Creator<WuhengValveInfo> CREATOR = new Creator<WuhengValveInfo>() {
            @Override
            public WuhengValveInfo createFromParcel(Parcel in) {
                return new WuhengValveInfo(in);
            }

            @Override
            public WuhengValveInfo[] newArray(int size) {
                return new WuhengValveInfo[size];
            }
        };

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int getWindMode() {
            return windMode;
        }

        public void setWindMode(int windMode) {
            this.windMode = windMode;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public int getConcnCO2() {
            return concnCO2;
        }

        public void setConcnCO2(int concnCO2) {
            this.concnCO2 = concnCO2;
        }

        public Double getRelativeHumid() {
            return relativeHumid;
        }

        public void setRelativeHumid(Double relativeHumid) {
            this.relativeHumid = relativeHumid;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven values in the constructor's read order. relativeHumid is the one field
         * that needs a null check, because it is the only boxed type written as a primitive.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(powerOn);
            parcel.writeInt(windSpeed);
            parcel.writeInt(windMode);
            parcel.writeString(temp);
            parcel.writeInt(concnCO2);
            // 未设置湿度时按 0 写入，避免拆箱空指针
            parcel.writeDouble(relativeHumid != null ? relativeHumid : 0);
            parcel.writeInt(errorCode);
        }
    }

    /**
     * Holds four int filter readings, parceled in declaration order: filterUsed, filterLife,
     * filterClean, errorCode. Nothing clamps filterLife to 0 to 100 or rejects negative hours.
     */
    public static class WuhengFilterInfo implements Parcelable {

        /*已使用(小时)*/
        private int filterUsed;
        /*过滤网寿命(%) */
        private int filterLife;
        /**
         * Has no listed codes and is stored and parceled as a plain int.
         */
        private int filterClean;
        /*
         * 故障码	0:正常
         * 		1:通信故障
         * 		2:(新风滤网寿命)比例值设定错误
         * 		3:电机故障
         * */
        private int errorCode;

        public WuhengFilterInfo(){

        }

        /**
         * Reads the four ints in the order writeToParcel writes them.
         */
        protected WuhengFilterInfo(Parcel in) {
            filterUsed = in.readInt();
            filterLife = in.readInt();
            filterClean = in.readInt();
            errorCode = in.readInt();
        }

        /**
         * Required by Parcelable under the exact name CREATOR. It delegates to the Parcel
         * constructor.
         */
        public static final Creator<WuhengFilterInfo> CREATOR = new Creator<WuhengFilterInfo>() {
            @Override
            public WuhengFilterInfo createFromParcel(Parcel in) {
                return new WuhengFilterInfo(in);
            }

            @Override
            public WuhengFilterInfo[] newArray(int size) {
                return new WuhengFilterInfo[size];
            }
        };

        public int getFilterUsed() {
            return filterUsed;
        }

        public void setFilterUsed(int filterUsed) {
            this.filterUsed = filterUsed;
        }

        public int getFilterLife() {
            return filterLife;
        }

        public void setFilterLife(int filterLife) {
            this.filterLife = filterLife;
        }

        public int getFilterClean() {
            return filterClean;
        }

        public void setFilterClean(int filterClean) {
            this.filterClean = filterClean;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(filterUsed);
            parcel.writeInt(filterLife);
            parcel.writeInt(filterClean);
            parcel.writeInt(errorCode);
        }
    }

    /**
     * Holds air-conditioning state as five ints. The target temperature ranges in the note are not
     * enforced: setTemp(35), or a temp of 16 while airMode is 5, is kept and parceled as given.
     * The no-argument constructor leaves every field at 0, which the note lists as off, low speed
     * and no fault, although 0 is not one of the listed air modes.
     */
    public static class WuhengAirInfo implements Parcelable {
        /*
         *
         * 开关状态	0：关   1：开
         * 空气模式	1：自动 2：送风 3：除湿 4：制冷 5：制热
         * 目标温度	制冷：范围16-30，默认26
         * 		    制热：范围18-30，默认24
         * 风速档位	0：低速  1：中速  2：高速
         * 故障	    0：正常 1：通信故障
         * */

        public WuhengAirInfo(){
            
        }

        /**
         * Takes its arguments in the same order the Parcel layout uses: powerOn, airMode, temp,
         * windSpeed, errorCode.
         */
        public WuhengAirInfo(int powerOn, int airMode, int temp, int windSpeed, int errorCode) {
            this.powerOn = powerOn;
            this.airMode = airMode;
            this.temp = temp;
            this.windSpeed = windSpeed;
            this.errorCode = errorCode;
        }

        /**
         * Reads five ints in the order writeToParcel writes them.
         */
        protected WuhengAirInfo(Parcel in) {
            powerOn = in.readInt();
            airMode = in.readInt();
            temp = in.readInt();
            windSpeed = in.readInt();
            errorCode = in.readInt();
        }

        /**
         * Required by Parcelable under the exact name CREATOR. It delegates to the Parcel
         * constructor.
         */
        public static final Creator<WuhengAirInfo> CREATOR = new Creator<WuhengAirInfo>() {
            @Override
            public WuhengAirInfo createFromParcel(Parcel in) {
                return new WuhengAirInfo(in);
            }

            @Override
            public WuhengAirInfo[] newArray(int size) {
                return new WuhengAirInfo[size];
            }
        };

        public int getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int powerOn) {
            this.powerOn = powerOn;
        }

        public int getAirMode() {
            return airMode;
        }

        public void setAirMode(int airMode) {
            this.airMode = airMode;
        }

        public int getTemp() {
            return temp;
        }

        public void setTemp(int temp) {
            this.temp = temp;
        }

        public int getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * The fields are declared after the accessors, which Java allows. Their position in the
         * source has no effect on the Parcel layout, which only the Parcel constructor and
         * writeToParcel define.
         */
        private int powerOn;
        private int airMode;
        private int temp;
        private int windSpeed;
        private int errorCode;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must match the Parcel constructor: powerOn, airMode, temp, windSpeed,
         * errorCode.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(powerOn);
            parcel.writeInt(airMode);
            parcel.writeInt(temp);
            parcel.writeInt(windSpeed);
            parcel.writeInt(errorCode);
        }
    }

    /**
     * Holds an air-box reading as six String values and an int airQuality, whereas
     * ReportAirQualityInfo keeps airQuality as a String. Its Parcel layout is six Strings followed
     * by one int.
     */
    public static class WuhengAirBoxInfo implements Parcelable {

        private String temp;
        private String tempIndoor;
        private String concnPM2Dot5;
        private String concnCO2;
        private String concnTVOC;
        private String relativeHumid;
        /**
         * Defaults to 0 when unset, and an instance made with the no-argument constructor parcels
         * 0 for it.
         */
        private int airQuality;

        public WuhengAirBoxInfo(){

        }

        /**
         * Reads six Strings and then one int, the same layout writeToParcel produces. Null strings
         * come back as null.
         */
        protected WuhengAirBoxInfo(Parcel in) {
            temp = in.readString();
            tempIndoor = in.readString();
            concnPM2Dot5 = in.readString();
            concnCO2 = in.readString();
            concnTVOC = in.readString();
            relativeHumid = in.readString();
            airQuality = in.readInt();
        }

        /**
         * The order must match the Parcel constructor, because values are placed by position only.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(temp);
            dest.writeString(tempIndoor);
            dest.writeString(concnPM2Dot5);
            dest.writeString(concnCO2);
            dest.writeString(concnTVOC);
            dest.writeString(relativeHumid);
            dest.writeInt(airQuality);
        }

        /**
         * Required by Parcelable under the exact name CREATOR. It delegates to the Parcel
         * constructor.
         */
        public static final Creator<WuhengAirBoxInfo> CREATOR = new Creator<WuhengAirBoxInfo>() {
            @Override
            public WuhengAirBoxInfo createFromParcel(Parcel in) {
                return new WuhengAirBoxInfo(in);
            }

            @Override
            public WuhengAirBoxInfo[] newArray(int size) {
                return new WuhengAirBoxInfo[size];
            }
        };

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getTempIndoor() {
            return tempIndoor;
        }

        public void setTempIndoor(String tempIndoor) {
            this.tempIndoor = tempIndoor;
        }

        public String getConcnPM2Dot5() {
            return concnPM2Dot5;
        }

        public void setConcnPM2Dot5(String concnPM2Dot5) {
            this.concnPM2Dot5 = concnPM2Dot5;
        }

        public String getConcnCO2() {
            return concnCO2;
        }

        public void setConcnCO2(String concnCO2) {
            this.concnCO2 = concnCO2;
        }

        public String getConcnTVOC() {
            return concnTVOC;
        }

        public void setConcnTVOC(String concnTVOC) {
            this.concnTVOC = concnTVOC;
        }

        public String getRelativeHumid() {
            return relativeHumid;
        }

        public void setRelativeHumid(String relativeHumid) {
            this.relativeHumid = relativeHumid;
        }

        public int getAirQuality() {
            return airQuality;
        }

        public void setAirQuality(int airQuality) {
            this.airQuality = airQuality;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    }
}
