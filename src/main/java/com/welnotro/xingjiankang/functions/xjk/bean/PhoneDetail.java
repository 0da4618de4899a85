/*
 * Paged reply whose datasource describes one record: id, avatar, sex and age, a phone number,
 * creation date, a duration label, an amount of money, a status code, and doctor and order times.
 * Readers go to getDatasource() and then to the getters; the datasource may be null.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class PhoneDetail implements Serializable {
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

	public static class DatasourceEntity implements Serializable {
		private String id;
		private String avatar;
		private boolean sex;
		private int age;
		private String phone;
		/**
		 * createDate, doctorTime and orderTime are all Strings, so ordering by time needs parsing.
		 */
		private String createDate;
		/**
		 * durationLabel and doctorTime have getters only; nothing here assigns them, so they come
		 * only from deserialization or reflection and otherwise read null.
		 */
		private String durationLabel;
		/**
		 * money is an int, so it holds no fractional part; a missing value reads 0, the same as a
		 * real 0.
		 */
		private int money;
		/**
		 * status is an int code whose meaning is not defined in this class; an unset status reads
		 * 0.
		 */
		private int status;
		private String doctorTime;
		private String orderTime;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getAvatar() {
			return avatar;
		}

		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}

		public boolean getSex() {
			return sex;
		}

		public void setSex(boolean sex) {
			this.sex = sex;
		}

		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getCreateDate() {
			return createDate;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public String getDurationLabel() {
			return durationLabel;
		}

		public int getMoney() {
			return money;
		}

		public void setMoney(int money) {
			this.money = money;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getDoctorTime() {
			return doctorTime;
		}

		public String getOrderTime() {
			return orderTime;
		}

		public void setOrderTime(String orderTime) {
			this.orderTime = orderTime;
		}
	}
}
