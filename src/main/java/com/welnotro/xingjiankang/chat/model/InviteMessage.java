/*
 * Mutable bean holding sender, time, reason, message, group and status, each read and written
 * through plain accessors with no checks.
 */
package com.welnotro.xingjiankang.chat.model;

public class InviteMessage {
	private String from;
	private long time;
	private String reason;
	private InviteMesageStatus status;
	private String message;
	private String group;
	private int flag;
	
    public String getFrom() {
        return from;
    }
    public void setFrom(String from) {
        this.from = from;
    }
    public long getTime() {
        return time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public String getReason() {
        return reason;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public InviteMesageStatus getStatus() {
        return status;
    }
    public void setStatus(InviteMesageStatus status) {
        this.status = status;
    }
    
    public void setFlag(int flag){
    	this.flag = flag;
    }

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	/**
	 * Six constants without explicit values; ordinal() and compareTo follow this order, so
	 * inserting or reordering constants changes the ordinals of those after it.
	 */
	public enum InviteMesageStatus {

	    BEINVITEED,

	    BEREFUSED,

	    BEAGREED,

	    BEAPPLYED,

	    AGREED,

	    REFUSED;
	}
}
