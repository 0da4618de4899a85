/*
 * Holds one user reply (text, anonymity flag, creation time, id and the replier's name) with plain
 * accessors and no declared serial version.
 */
package com.welnotro.xingjiankang.xjk.bean;

import java.io.Serializable;

/**
 * 用户回复
 */
public class UserReply implements Serializable {
    private String replyContent; // 回复内容
    /**
     * Only stored: replyName is kept and returned even when this is true, so anything that shows
     * the name must check this flag itself.
     */
    private boolean replyIsAnonymous; // 是否匿名
    /**
     * A long passed through unchanged; this class sets no unit.
     */
    private long replyCreateDate; // 发布时间
    private String replyId; // 回复id
    private String replyName; // 回复人姓名

    public void setReplyCreateDate(long replyCreateDate) {
        this.replyCreateDate = replyCreateDate;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyIsAnonymous(boolean replyIsAnonymous) {
        this.replyIsAnonymous = replyIsAnonymous;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public long getReplyCreateDate() {
        return replyCreateDate;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public boolean getReplyIsAnonymous() {
        return replyIsAnonymous;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyName() {
        return replyName;
    }
}
