/*
 * Serializable envelope for a phone consultation response. It holds a success flag, a message and
 * paging fields typed Object, and one nested DatasourceEntity. The nested entity carries the
 * consultation's name, id, phone, order time and two integer prices. Both classes offer plain
 * setters and getters. The nested class is Serializable too, which serializing the envelope needs
 * whenever datasource is set.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;

public class PhoneConsultEntity implements Serializable {
    /**
     * message is an Object here, not a String as in Order, so it keeps whatever value was set.
     */
    private Object message;
    private Object page;
    private Object totaldatasource;
    private DatasourceEntity datasource;
    private boolean success;
    private Object totalpage;

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setPage(Object page) {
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

    public void setTotalpage(Object totalpage) {
        this.totalpage = totalpage;
    }

    public Object getMessage() {
        return message;
    }

    public Object getPage() {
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

    public Object getTotalpage() {
        return totalpage;
    }

    /**
     * Declared static, so it can be created without a PhoneConsultEntity instance.
     */
    public static class DatasourceEntity implements Serializable{
        private String name;
        private String id;
        /**
         * Prices are ints, so fractional amounts cannot be stored.
         */
        private int price2;
        private int price1;
        private String phone;
        /**
         * orderTime is text, unlike the long timestamps in DoctorReply and UserReply.
         */
        private String orderTime;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice2(int price2) {
            this.price2 = price2;
        }

        public void setPrice1(int price1) {
            this.price1 = price1;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public int getPrice2() {
            return price2;
        }

        public int getPrice1() {
            return price1;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrderTime() {
            return orderTime;
        }
    }
}
