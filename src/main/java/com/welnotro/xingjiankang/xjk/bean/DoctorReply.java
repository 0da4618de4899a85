/*
 * Holds one doctor reply: the doctor's identity, position, area and certification flag, plus the
 * reply text, id and creation time. It has only plain getters and setters and declares no
 * serialVersionUID, so Java computes one from the class shape and any field change breaks reading
 * older serialized copies.
 */
package com.welnotro.xingjiankang.xjk.bean;

import java.io.Serializable;

/**
 * 医生回复
 */
public class DoctorReply implements Serializable {
    private String doctorArea; // 医生擅长领域
    private String doctorName; // 医生姓名
    /**
     * Kept as a String, so it is shown as received and must be parsed before any numeric sorting
     * or comparison.
     */
    private String doctorPopularity; // 医生人气
    private String doctorHead; // 医生头像
    private String doctorId; // 医生id
    /**
     * Defaults to false when never set.
     */
    private boolean doctorIsCertification; // 医生是否认证
    private String doctorPosition; // 医生的职位 eg: 心理咨询师
    private String replyContent; // 回复内容
    /**
     * A long whose unit and epoch come from the data source; this class does no conversion.
     */
    private long replyCreateDate; // 回复时间
    private String replyId; // 回复的id

    public void setDoctorPopularity(String doctorPopularity) {
        this.doctorPopularity = doctorPopularity;
    }

    public void setDoctorArea(String doctorArea) {
        this.doctorArea = doctorArea;
    }

    public void setDoctorHead(String doctorHead) {
        this.doctorHead = doctorHead;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setReplyCreateDate(long replyCreateDate) {
        this.replyCreateDate = replyCreateDate;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setDoctorPosition(String doctorPosition) {
        this.doctorPosition = doctorPosition;
    }

    public void setDoctorIsCertification(boolean doctorIsCertification) {
        this.doctorIsCertification = doctorIsCertification;
    }


    public String getDoctorPopularity() {
        return doctorPopularity;
    }

    public String getDoctorArea() {
        return doctorArea;
    }

    public String getDoctorHead() {
        return doctorHead;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public long getReplyCreateDate() {
        return replyCreateDate;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getDoctorPosition() {
        return doctorPosition;
    }

    public boolean getDoctorIsCertification() {
        return doctorIsCertification;
    }
}
