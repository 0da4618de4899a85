/*
 * Holds a paged reply whose payload describes one doctor in full. The outer class keeps the
 * message, page, success flag and total pages. DatasourceEntity carries the doctor's identity, a
 * certification flag, position, hospital, goodat and introduction texts, location and three lists.
 * Callers go from the reply to getDatasource() and then to a getter. Any of the three lists can be
 * null if it was never filled, so check it before iterating.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorDetail implements Serializable {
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

	/**
	 * Several fields (isCertification, hopitalId, hopital, goodat and the three lists) have
	 * getters only; nothing in this class assigns them, so they come only from deserialization or
	 * reflection and otherwise read false or null.
	 */
	public static class DatasourceEntity implements Serializable {
		private String doctorId;
		private String username;
		private String doctorName;
		private String headimgurl;
		private boolean isCertification;
		private String position;
		private String area;
		private String hopitalId;
		private String hopital;
		private int popularity;
		private String goodat;
		private String introduce;
		/**
		 * lat and lng are Strings; any map or distance use must parse them and cope with null.
		 */
		private String lat;
		private String lng;
		/**
		 * satisfactionList, opinionList and comment are handed out as the stored List references,
		 * so changes a caller makes to a returned list show up in this object.
		 */
		private List<Counter> satisfactionList;
		private List<StatusMessage> opinionList;
		private List<CommentEntity> comment;

		public String getDoctorId() {
			return doctorId;
		}

		public void setDoctorId(String doctorId) {
			this.doctorId = doctorId;
		}

		public String getUsername() {
			return username;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public String getDoctorName() {
			return doctorName;
		}

		public void setDoctorName(String doctorName) {
			this.doctorName = doctorName;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public void setHeadimgurl(String headimgurl) {
			this.headimgurl = headimgurl;
		}

		/**
		 * The getter is named isIsCertification, so JavaBeans introspection sees a property called
		 * isCertification, matching the field name.
		 */
		public boolean isIsCertification() {
			return isCertification;
		}

		public String getPosition() {
			return position;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getHopitalId() {
			return hopitalId;
		}

		public String getHopital() {
			return hopital;
		}

		public int getPopularity() {
			return popularity;
		}

		public void setPopularity(int popularity) {
			this.popularity = popularity;
		}

		public String getGoodat() {
			return goodat;
		}

		public String getIntroduce() {
			return introduce;
		}

		public void setIntroduce(String introduce) {
			this.introduce = introduce;
		}

		public String getLat() {
			return lat;
		}

		public void setLat(String lat) {
			this.lat = lat;
		}

		public String getLng() {
			return lng;
		}

		public void setLng(String lng) {
			this.lng = lng;
		}

		public List<Counter> getSatisfactionList() {
			return satisfactionList;
		}

		public List<StatusMessage> getOpinionList() {
			return opinionList;
		}

		public List<CommentEntity> getComment() {
			return comment;
		}

		/**
		 * Each comment is just a name and its content text.
		 */
		public static class CommentEntity implements Serializable {
			private String name;
			private String content;

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}
		}
	}
}
