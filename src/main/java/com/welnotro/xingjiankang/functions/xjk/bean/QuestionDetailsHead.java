/*
 * Serializable envelope for a question's header. It holds a success flag, a message, int page and
 * total page counts, and one nested DatasourceEntity. The nested entity describes the question:
 * content, the asker's name, sex, age and head image, creation time, reply count, an anonymity
 * flag and a case id. All members are plain setters and getters.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class QuestionDetailsHead implements Serializable{
	private static final long serialVersionUID = -6547722826481096648L;
	private Object message;
	/**
	 * page and totalpage are ints here, so they default to 0, unlike the Object-typed paging
	 * fields in Order.
	 */
	private int page;
	private Object totaldatasource;
	private DatasourceEntity datasource;
	private boolean success;
	private int totalpage;

	public void setMessage(Object message) {
		this.message = message;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setTotaldatasource(Object totaldatasource) {
		this.totaldatasource = totaldatasource;
	}

	public void setDatasource(DatasourceEntity datasource) {
		this.datasource = datasource;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setTotalpage(int totalpage) {
		this.totalpage = totalpage;
	}

	public Object getMessage() {
		return message;
	}

	public int getPage() {
		return page;
	}

	public Object getTotaldatasource() {
		return totaldatasource;
	}

	public DatasourceEntity getDatasource() {
		return datasource;
	}

	public boolean getSuccess() {
		return success;
	}

	public int getTotalpage() {
		return totalpage;
	}

	/**
	 * Declared static, so it can be built without a QuestionDetailsHead instance.
	 */
	public static class DatasourceEntity implements Serializable{
		private int replyCount;
		private String content;
		private String sex;
		private String headImg;
		private int age;
		private String name;
		/**
		 * createDate is a long here, while SettleAccount keeps its createDate as a String.
		 */
		private long createDate;
		private boolean isAnonymous;
		private String casesId;

		/**
		 * isAnonymous() and getIsAnonymous() both return this same field.
		 */
		public boolean isAnonymous() {
			return isAnonymous;
		}

		public int getReplyCount() {
			return replyCount;
		}

		public void setReplyCount(int replyCount) {
			this.replyCount = replyCount;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public void setHeadImg(String headImg) {
			this.headImg = headImg;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}

		public void setIsAnonymous(boolean isAnonymous) {
			this.isAnonymous = isAnonymous;
		}

		public void setCasesId(String casesId) {
			this.casesId = casesId;
		}

		public String getContent() {
			return content;
		}

		public String getSex() {
			return sex;
		}

		public String getHeadImg() {
			return headImg;
		}

		public int getAge() {
			return age;
		}

		/**
		 * Returns Object although the field is a String, so callers need a cast or toString to use
		 * it as text.
		 */
		public Object getName() {
			return name;
		}

		public long getCreateDate() {
			return createDate;
		}

		public boolean getIsAnonymous() {
			return isAnonymous;
		}

		public String getCasesId() {
			return casesId;
		}
	}
}
