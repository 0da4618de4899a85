/*
 * Holds one settlement record (id, date, amount, bank card number and status code) with plain
 * accessors and a fixed serial version.
 */
package com.welnotro.xingjiankang.xjk.bean;

import java.io.Serializable;

/**
 * 结算账户历史记录
 */
public class SettleAccount implements Serializable {

    private static final long serialVersionUID = 7150899081378497871L;

    private String id; //记录id
    /**
     * A String, so it is shown as received and is not parsed into a date here.
     */
    private String createDate; //结算日期
    /**
     * A double, so amounts with cents can pick up binary rounding error when summed.
     */
    private double money; //结算金额
    private String bankCardNo; //结算银行卡号
    /**
     * An integer code whose meanings are not defined in this class.
     */
    private int status; //结算状态

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public double getMoney() {
        return money;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public int getStatus() {
        return status;
    }
}
