/*
 * Holds the signed-in account as Gson rebuilds it from the ActionValue<User> list in
 * UserInfoCallback and UserSaveCallback, which pass the first element's JSON to
 * UserSession.saveUserInfo. Identity and contact fields have getters only, so they keep what the
 * parsed JSON carried. Name, profile and doctor fields, plus verify, also have setters for local
 * edits.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

/**
 * 登录用户（会员；医生账号另有 doctorId 等医生资料）
 */
public class User implements Serializable {
	/**
	 * Being Serializable with no declared serialVersionUID, any field change alters the computed
	 * id and breaks reading copies serialized before the change.
	 */
	private String userId;
	private String userName;
	private String name;
	private String nickname;
	private String avatar;
	private String address;
	private String gender;
	private String birth;
	private String phone;
	private String email;
	private String areaStore;
	private String zipCode;
	/**
	 * Read through isDoctor(); Gson matches the JSON key to this exact field name, so renaming the
	 * field changes the key it expects.
	 */
	private boolean isDoctor;
	private String doctorId;
	private String doctorName;
	private String doctorHead;
	/** 身份审核状态：10、11 待审核，30 审核失败，31 资料未提交 */
	private int verify;

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getGender() {
		return gender;
	}

	public String getBirth() {
		return birth;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getAreaStore() {
		return areaStore;
	}

	public String getZipCode() {
		return zipCode;
	}

	public boolean isDoctor() {
		return isDoctor;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public String getDoctorHead() {
		return doctorHead;
	}

	public void setDoctorHead(String doctorHead) {
		this.doctorHead = doctorHead;
	}

	/**
	 * Returns 0 when the parsed JSON had no verify key, since Gson leaves an int field at its
	 * default; 0 is not one of the listed states.
	 */
	public int getVerify() {
		return verify;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}
}
