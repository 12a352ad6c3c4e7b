/*
 * Holds one brand entry: an int id, bn, Chinese and English names, a first character and a pinyin
 * string. Each has a plain getter and setter with no checks. An unset id reads 0 and unset Strings
 * read null.
 */
package com.ixdavo.same.bean;

public class IrBrandBean {
    private int id;
    private String bn;
    private String nameZh;
    private String nameEn;
    private String firstChar;
    private String pinYin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
