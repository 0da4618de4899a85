/*
 * Response envelope for a single consultation. Like the list envelope it carries message, success,
 * page and totalpage, but its datasource is one DatasourceEntity instead of a list. The nested
 * class holds the asking member's identity, avatar, sex flag, age and question with its creation
 * date, and the answering doctor's id, name, avatar and username.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class CaseConsultDetail implements Serializable {
	private String message;
	private int page;
	private DatasourceEntity datasource;
	private boolean success;
	private int totalpage;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public DatasourceEntity getDatasource() {
		return datasource;
	}

	public void setDatasource(DatasourceEntity datasource) {
		this.datasource = datasource;
	}

	/**
	 * Named getSuccess, not isSuccess as in ActionValue, so code moving between the two envelopes
	 * must use the matching accessor.
	 */
	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getTotalpage() {
		return totalpage;
	}

	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}

	/**
	 * Static nested class, so it can be created and deserialized without an outer instance.
	 */
	public static class DatasourceEntity implements Serializable {
		private String counselId;
		private String memberId;
		private String username;
		private String name;
		private String avatar;
		/**
		 * Boolean flag that is false when never set.
		 */
		private boolean isSex;
		/**
		 * An int here, and 0 when the value is absent.
		 */
		private int age;
		/**
		 * Kept as a string and not parsed into a date.
		 */
		private String createDate;
		private String content;
		private String doctorId;
		private String doctorName;
		private String doctorHead;
		private String doctorUsername;

		public String getCounselId() {
			return counselId;
		}

		public String getMemberId() {
			return memberId;
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public boolean isSex() {
			return isSex;
		}

		public void setSex(boolean isSex) {
			this.isSex = isSex;
		}

		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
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

		public String getDoctorUsername() {
			return doctorUsername;
		}
	}
}
