/*
 * Mutable record of one firmware upload kept in the local table. It holds the file's md5,
 * category, name, size and suffix, how far the upload has gone, its local path, the gateways and
 * device numbers it targets, an uploading flag and a progress value. Getters and setters read and
 * write fields directly with no checks, and nothing here links offset, fileSize and progress. The
 * twelve-argument constructor takes values in field order for the DAO.
 */
package com.ixdavo.bean.db;

import java.util.List;

/**
 * 网关/协调器固件上传进度，本地表 IOT_UPGRADE_BEAN
 */
public class IotUpgradeBean {

    /**
     * It is nullable so that a record can exist without a row key.
     */
    private Long id;
    private String md5;
    private String fields;// 文件类别
    private String fileName;
    /**
     * fileSize and offset are int, so neither can go above 2147483647.
     */
    private int fileSize;
    private int offset;// 已上传到的位置
    private String path;// 本地文件路径
    private String suffix;
    /**
     * Both lists are kept by reference: setters store the caller's list, and getters return that
     * same list.
     */
    private List<String> udidList;// 升级的网关
    private List<Integer> devNoList;// 升级的协调器设备号
    /**
     * It is a plain flag, set and cleared only by callers.
     */
    private boolean uploading;
    /**
     * No range is enforced, so any float the caller sets is stored.
     */
    private float progress;

    public IotUpgradeBean() {
    }

    /**
     * Used by IotUpgradeBeanDao.readEntity.
     */
    public IotUpgradeBean(Long id, String md5, String fields, String fileName, int fileSize, int offset, String path,
                          String suffix, List<String> udidList, List<Integer> devNoList, boolean uploading, float progress) {
        // Every argument is stored as given, including the two list references.
        this.id = id;
        this.md5 = md5;
        this.fields = fields;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.offset = offset;
        this.path = path;
        this.suffix = suffix;
        this.udidList = udidList;
        this.devNoList = devNoList;
        this.uploading = uploading;
        this.progress = progress;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public List<String> getUdidList() {
        return udidList;
    }

    public void setUdidList(List<String> udidList) {
        this.udidList = udidList;
    }

    public List<Integer> getDevNoList() {
        return devNoList;
    }

    public void setDevNoList(List<Integer> devNoList) {
        this.devNoList = devNoList;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
