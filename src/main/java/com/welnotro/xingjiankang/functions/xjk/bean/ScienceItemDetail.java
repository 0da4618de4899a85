/*
 * Models the reply for one knowledge item. The message, page, success and totalpage fields
 * surround a single nested DatasourceEntity that holds the item's id, title, content and guide
 * image. The outer object owns that one entity, reached through getDatasource, and it is null
 * until something sets it.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class ScienceItemDetail implements Serializable {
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
	 * Being static nested, this class can be created without an outer instance, which
	 * reflection-based parsers such as Gson need; guideImg has a getter but no setter.
	 */
	public static class DatasourceEntity implements Serializable {
		private String id;
		private String title;
		private String content;
		private String guideImg;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getGuideImg() {
			return guideImg;
		}
	}
}
