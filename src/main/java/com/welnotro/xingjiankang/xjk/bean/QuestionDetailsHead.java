/*
 * Wraps the head of a question-details response: success and paging fields around one
 * QuestionDetailsHeadData that describes the asker and the question. The nested data carries
 * content, sex, avatar, age, name, creation time, anonymity flag, case id and reply count. Both
 * classes only hold values; nothing is computed from the fields.
 */
package com.welnotro.xingjiankang.xjk.bean;

import java.io.Serializable;

/**
 * 问题详情的头部
 */
public class QuestionDetailsHead implements Serializable {
    /**
     * Fixed so that serialized copies stay compatible when the class is edited in a compatible
     * way.
     */
    private static final long serialVersionUID = -6547722826481096648L;

    private Object message;
    /**
     * A primitive int, so an absent page reads as 0 rather than null; the same holds for
     * totalpage.
     */
    private int page;
    private Object totaldatasource;
    private QuestionDetailsHeadData datasource;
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

    public void setDatasource(QuestionDetailsHeadData datasource) {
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

    public QuestionDetailsHeadData getDatasource() {
        return datasource;
    }

    public boolean getSuccess() {
        return success;
    }

    public int getTotalpage() {
        return totalpage;
    }

    /**
     * A static nested class, so it serializes without pulling in the outer response.
     */
    public static class QuestionDetailsHeadData implements Serializable {

        private String content;
        private String sex;
        private String headImg;
        private int age;
        private String name;
        /**
         * A long stored without conversion; its format and unit come from the source.
         */
        private long createDate;
        /**
         * A primitive, so a missing value means not anonymous.
         */
        private boolean isAnonymous;
        private String casesId;
        /**
         * Stored as given; it is not recalculated from any reply list.
         */
        private int replyCount;

        /**
         * Returns the same field as getIsAnonymous, so the two accessors always agree;
         * setIsAnonymous is the only setter for either.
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

        public String getName() {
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
