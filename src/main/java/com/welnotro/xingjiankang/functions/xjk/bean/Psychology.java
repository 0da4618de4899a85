/*
 * Holds one counsellor's profile as plain fields with getters and setters, and can travel between
 * screens through Java serialization. No method derives anything: distance is stored exactly as
 * set and is not computed from lat and lng here, so whoever fills the bean must keep the three
 * consistent.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/*
 * Psychology Bean
 */
public class Psychology implements Serializable {
    /**
     * A fixed version id lets serialized instances stay readable after compatible edits; changing
     * the number makes copies serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 3810829487732893942L;

    private String id; //心理咨询师id
    private String psychologistName; //心理咨询师名字
    private String avatar; //心理咨询师头像
    private String doctorName; // 医生名字
    private String positionName; // 职位名称
    private String cityName; // 城市名称
    /**
     * A primitive int, so a value that was never set reads as 0.
     */
    private int popularity; // 人气
    private String introduce; // 心理咨询师描述和介绍
    /**
     * Signed degrees held as a double; there is no range check, so values outside -90..90 are kept
     * as given.
     */
    private double lat;// 纬度（北纬正值，南纬负值）
    private double lng;// 经度（东经正值，西经负值）
    /**
     * This class sets no unit and does no calculation; it keeps whatever value the caller computed
     * or received.
     */
    private double distance;

    public String getPsychologistName() {
        return psychologistName;
    }

    public void setPsychologistName(String psychologistName) {
        this.psychologistName = psychologistName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getCityName() {
        return cityName;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getIntroduce() {
        return introduce;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getDistance() {
        return distance;
    }
}
