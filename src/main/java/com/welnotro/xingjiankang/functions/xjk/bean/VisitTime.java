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

		public void setCallTime(CallTimeEntity callTime) {
			this.callTime = callTime;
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
			private List<DetailsEntity> details;

			public String getEspecial() {
				return especial;
			}

			public void setEspecial(String especial) {
				this.especial = especial;
			}

			public String getWeek1() {
				return week1;
			}

			public void setWeek1(String week1) {
				this.week1 = week1;
			}

			public String getWeek2() {
				return week2;
			}

			public void setWeek2(String week2) {
				this.week2 = week2;
			}

			public String getWeek3() {
				return week3;
			}

			public void setWeek3(String week3) {
				this.week3 = week3;
			}

			public String getWeek4() {
				return week4;
			}

			public void setWeek4(String week4) {
				this.week4 = week4;
			}

			public String getWeek5() {
				return week5;
			}

			public void setWeek5(String week5) {
				this.week5 = week5;
			}

			public String getWeek6() {
				return week6;
			}

			public void setWeek6(String week6) {
				this.week6 = week6;
			}

			public String getWeek7() {
				return week7;
			}

			public void setWeek7(String week7) {
				this.week7 = week7;
			}

			public List<DetailsEntity> getDetails() {
				return details;
			}

			public void setDetails(List<DetailsEntity> details) {
				this.details = details;
			}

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

				public void setPart1(String part1) {
					this.part1 = part1;
				}
			}
		}
	}
}
