/*
 * Paged reply whose datasource describes one hospital: id, name, head image URL, introduction,
 * address, distance, coordinates and a list of its doctors. Reading goes from the reply to
 * getDatasource() and then to getDoctorList(), with null possible at each step.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class Hospital implements Serializable {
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
	 * All fields but doctorList have setters, so a hospital can also be built in code; doctorList
	 * then stays null.
	 */
	public static class DatasourceEntity implements Serializable {
		private String hospitaId;
		private String name;
		private String headimgurl;
		private String introduce;
		private String address;
		/**
		 * distance, lat and lng are Strings; any distance or map use needs parsing and null
		 * handling.
		 */
		private String distance;
		private String lat;
		private String lng;
		/**
		 * doctorList has a getter but no setter, and nothing here assigns it, so it is filled only
		 * by deserialization or reflection; the getter returns the stored list itself.
		 */
		private List<Doctor> doctorList;

		public String getHospitaId() {
			return hospitaId;
		}

		public void setHospitaId(String hospitaId) {
			this.hospitaId = hospitaId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getHeadimgurl() {
			return headimgurl;
		}

		public void setHeadimgurl(String headimgurl) {
			this.headimgurl = headimgurl;
		}

		public String getIntroduce() {
			return introduce;
		}

		public void setIntroduce(String introduce) {
			this.introduce = introduce;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getDistance() {
			return distance;
		}

		public void setDistance(String distance) {
			this.distance = distance;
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

		public List<Doctor> getDoctorList() {
			return doctorList;
		}

		/**
		 * This nested Doctor shares its simple name with the top-level Doctor in this package;
		 * inside DatasourceEntity the name refers to this nested class, which carries only id,
		 * name and head image URL.
		 */
		public static class Doctor implements Serializable {
			private String doctorId;
			private String name;
			private String headimgurl;

			public String getDoctorId() {
				return doctorId;
			}

			public void setDoctorId(String doctorId) {
				this.doctorId = doctorId;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getHeadimgurl() {
				return headimgurl;
			}

			public void setHeadimgurl(String headimgurl) {
				this.headimgurl = headimgurl;
			}
		}
	}
}
