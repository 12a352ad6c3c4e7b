/*
 * Air-quality trigger condition that adds limits for temperature, humidity, pollutant
 * concentrations and noise to the device fields inherited from BaseDevCondition.
 */
package com.ixdavo.bean.db.condition;

/**
 * 空气质量/温湿度条件；数组为 null、noiseLevel 为 -1 表示该项不作条件
 */
public class AirQualityCondition extends BaseDevCondition {

    private int[] temp;// {最低, 最高}

    private int[] relativeHumid;// {最低, 最高}

    private int[] concnPM2Dot5;

    private int[] concnCO2;

    private int[] concnTVOC;

    private int[] concnHCHO;

    /**
     * Starts at -1, so a new condition does not filter on noise until setNoiseLevel is called with
     * a real level.
     */
    private int noiseLevel = -1;

    public int[] getTemp() {
        return temp;
    }

    /**
     * The array setters store the caller's array itself rather than a copy, so changing that array
     * afterwards also changes this condition.
     */
    public void setTemp(int[] temp) {
        this.temp = temp;
    }

    public int[] getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(int[] relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public int[] getConcnPM2Dot5() {
        return concnPM2Dot5;
    }

    public void setConcnPM2Dot5(int[] concnPM2Dot5) {
        this.concnPM2Dot5 = concnPM2Dot5;
    }

    public int[] getConcnCO2() {
        return concnCO2;
    }

    public void setConcnCO2(int[] concnCO2) {
        this.concnCO2 = concnCO2;
    }

    public int[] getConcnTVOC() {
        return concnTVOC;
    }

    public void setConcnTVOC(int[] concnTVOC) {
        this.concnTVOC = concnTVOC;
    }

    public int[] getConcnHCHO() {
        return concnHCHO;
    }

    public void setConcnHCHO(int[] concnHCHO) {
        this.concnHCHO = concnHCHO;
    }

    public int getNoiseLevel() {
        return noiseLevel;
    }

    public void setNoiseLevel(int noiseLevel) {
        this.noiseLevel = noiseLevel;
    }
}
