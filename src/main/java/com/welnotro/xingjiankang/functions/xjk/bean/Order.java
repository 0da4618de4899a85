/*
 * Serializable envelope for a response with a message, a success flag, paging fields and a
 * datasource string. page, totalpage and totaldatasource are typed Object, so callers must cast
 * them to whatever type was stored.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class Order implements Serializable {
    
    private String message;
    private Object page;
    private Object totaldatasource;
    /**
     * datasource is a plain String here, unlike PhoneConsultEntity and QuestionDetailsHead, which
     * nest a typed entity.
     */
    private String datasource;
    private boolean success;
    private Object totalpage;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public void setTotaldatasource(Object totaldatasource) {
        this.totaldatasource = totaldatasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalpage(Object totalpage) {
        this.totalpage = totalpage;
    }

    public String getMessage() {
        return message;
    }

    public Object getPage() {
        return page;
    }

    public Object getTotaldatasource() {
        return totaldatasource;
    }

    public String getDatasource() {
        return datasource;
    }

    public boolean getSuccess() {
        return success;
    }

    public Object getTotalpage() {
        return totalpage;
    }
}
