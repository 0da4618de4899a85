/*
 * Models a visit schedule reply. The standard message, page, success and totalpage envelope wraps
 * a DatasourceEntity, which in turn wraps one CallTimeEntity. That entity carries an especial
 * string, seven strings week1 to week7, and a list of DetailsEntity rows, each with an id and a
 * part1 string. Reaching a row takes getDatasource().getCallTime().getDetails(), and every step
 * may be null, so each step needs its own check.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.List;

public class VisitTime implements Serializable {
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
		private CallTimeEntity callTime;

		public CallTimeEntity getCallTime() {
			return callTime;
		}

		public static class CallTimeEntity implements Serializable {
			private String especial;
			private String week1;
			private String week2;
			private String week3;
			private String week4;
			private String week5;
			private String week6;
			private String week7;
			/**
			 * The getter returns this list itself, not a copy, so callers that change it change
			 * this object's state; it is null when never filled.
			 */
			private List<DetailsEntity> details;

			public String getEspecial() {
				return especial;
			}

			public String getWeek1() {
				return week1;
			}

			public String getWeek2() {
				return week2;
			}

			public String getWeek3() {
				return week3;
			}

			public String getWeek4() {
				return week4;
			}

			public String getWeek5() {
				return week5;
			}

			public String getWeek6() {
				return week6;
			}

			public String getWeek7() {
				return week7;
			}

			public List<DetailsEntity> getDetails() {
				return details;
			}

			/**
			 * Static at every nesting level, so instances can be built without an enclosing
			 * object; id is writable and part1 is read-only.
			 */
			public static class DetailsEntity implements Serializable {
				private String id;
				private String part1;

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getPart1() {
					return part1;
				}
			}
		}
	}
}
