/*
 * Paged reply whose datasource wraps a list of cases, each a record of id, avatar, a boolean sex,
 * age, content text and a creation date. Readers go getDatasource().getCases() and then each
 * CasesEntity's getters; the datasource and the list may each be null.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class MyYizhenJiLu implements Serializable {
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
		private List<CasesEntity> cases;

		public List<CasesEntity> getCases() {
			return cases;
		}

		public void setCases(List<CasesEntity> cases) {
			this.cases = cases;
		}

		public static class CasesEntity implements Serializable {
			private String id;
			private String avatar;
			/**
			 * sex is a boolean here, while PatientConsult keeps the same kind of field as a
			 * String; an unset value reads false.
			 */
			private boolean sex;
			/**
			 * age is an int and reads 0 when never set.
			 */
			private int age;
			private String content;
			/**
			 * createDate is a String here, unlike the long times in PatientConsult and
			 * DoctorSendMind, so comparing or sorting cases by date needs parsing.
			 */
			private String createDate;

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

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public String getCreateDate() {
				return createDate;
			}

			public void setCreateDate(String createDate) {
				this.createDate = createDate;
			}
		}
	}
}
