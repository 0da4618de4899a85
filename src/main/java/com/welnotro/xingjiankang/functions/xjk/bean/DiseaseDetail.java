/*
 * Holds a paged reply whose payload is one DiseaseDetailEnpty: the reply keeps a message, a page,
 * a success flag and a total page count around a datasource object that carries the alias,
 * instructions, manifestations, cause, checkDiagnosis and prevention texts. Readers take
 * getDatasource() and then its getters. A null datasource has to be checked first.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class DiseaseDetail implements Serializable {
	private String message;
	private int page;
	private DiseaseDetailEnpty datasource;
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

	public DiseaseDetailEnpty getDatasource() {
		return datasource;
	}

	public void setDatasource(DiseaseDetailEnpty datasource) {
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
	 * Only alias has a setter; the other five texts are assigned nowhere in this class, so they
	 * stay null unless deserialization or reflection fills them.
	 */
	public static class DiseaseDetailEnpty implements Serializable {
		private String alias;
		private String instructions;
		private String manifestations;
		private String cause;
		private String checkDiagnosis;
		private String prevention;

		public String getAlias() {
			return alias;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}

		public String getInstructions() {
			return instructions;
		}

		public String getManifestations() {
			return manifestations;
		}

		public String getCause() {
			return cause;
		}

		public String getCheckDiagnosis() {
			return checkDiagnosis;
		}

		public String getPrevention() {
			return prevention;
		}
	}
}
