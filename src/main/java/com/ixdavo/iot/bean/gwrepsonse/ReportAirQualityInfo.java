/*
 * Holds one air-quality reading as eleven text fields and lets it cross Android component
 * boundaries as a Parcelable. The Parcel constructor and writeToParcel move the fields in one
 * fixed order, and CREATOR rebuilds instances through that constructor. Every value stays a
 * String, so no number or unit is parsed or checked here. A null field is written by writeString
 * and comes back as null from readString.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportAirQualityInfo implements Parcelable {

    /**
     * temp, relativeHumid and illum are kept as given, like the fields below, so a value such as
     * "25.3" or an empty string is stored unchanged.
     */
    private String temp;
    private String relativeHumid;
    private String illum;
    /*
     * 二氧化碳浓度
     * */
    private String concnCO2;
    /*
     * 甲醛浓度
     * */
    private String concnHCHO;
    /*
     * PM2.5 浓度
     * */
    private String concnPM2Dot5;

    /*
     * TVOC 浓度
     * */
    private String concnTVOC;

    /*
     * 0 优；
     * 1 良；
     * 2 中；
     * 3 差；
     * */
    private String airQuality;

    /*
     * pm10 浓度
     * */
    private String concnPM10;

    /*
     * pm1.0 浓度
     * */
    private String concnPM1Dot0;

    /*
     * 噪声水平 dB
     * */
    private String noiseLevel;


    /**
     * Leaves every field null until the setters fill it.
     */
    public ReportAirQualityInfo(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The Parcel carries no
     * names, so adding, removing or reordering a field in only one of the two methods shifts every
     * later value into the wrong field.
     */
    protected ReportAirQualityInfo(Parcel in) {
        temp = in.readString();
        relativeHumid = in.readString();
        illum = in.readString();
        concnCO2 = in.readString();
        concnHCHO = in.readString();
        concnPM2Dot5 = in.readString();
        concnTVOC = in.readString();
        airQuality = in.readString();
        concnPM10 = in.readString();
        concnPM1Dot0 = in.readString();
        noiseLevel = in.readString();
    }

    /**
     * Writes the eleven fields in the order the Parcel constructor reads them. The flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(temp);
        dest.writeString(relativeHumid);
        dest.writeString(illum);
        dest.writeString(concnCO2);
        dest.writeString(concnHCHO);
        dest.writeString(concnPM2Dot5);
        dest.writeString(concnTVOC);
        dest.writeString(airQuality);
        dest.writeString(concnPM10);
        dest.writeString(concnPM1Dot0);
        dest.writeString(noiseLevel);
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<ReportAirQualityInfo> CREATOR = new Creator<ReportAirQualityInfo>() {
        @Override
        public ReportAirQualityInfo createFromParcel(Parcel in) {
            return new ReportAirQualityInfo(in);
        }

        @Override
        public ReportAirQualityInfo[] newArray(int size) {
            return new ReportAirQualityInfo[size];
        }
    };

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(String relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public String getIllum() {
        return illum;
    }

    public void setIllum(String illum) {
        this.illum = illum;
    }

    public String getConcnCO2() {
        return concnCO2;
    }

    public void setConcnCO2(String concnCO2) {
        this.concnCO2 = concnCO2;
    }

    public String getConcnHCHO() {
        return concnHCHO;
    }

    public void setConcnHCHO(String concnHCHO) {
        this.concnHCHO = concnHCHO;
    }

    public String getConcnPM2Dot5() {
        return concnPM2Dot5;
    }

    public void setConcnPM2Dot5(String concnPM2Dot5) {
        this.concnPM2Dot5 = concnPM2Dot5;
    }

    public String getConcnTVOC() {
        return concnTVOC;
    }

    public void setConcnTVOC(String concnTVOC) {
        this.concnTVOC = concnTVOC;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getConcnPM10() {
        return concnPM10;
    }

    public void setConcnPM10(String concnPM10) {
        this.concnPM10 = concnPM10;
    }

    public String getConcnPM1Dot0() {
        return concnPM1Dot0;
    }

    public void setConcnPM1Dot0(String concnPM1Dot0) {
        this.concnPM1Dot0 = concnPM1Dot0;
    }

    public String getNoiseLevel() {
        return noiseLevel;
    }

    public void setNoiseLevel(String noiseLevel) {
        this.noiseLevel = noiseLevel;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
