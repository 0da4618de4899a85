/*
 * Mutable pair of a name and a long time value, with getters and setters and no validation.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

public class NamedTimestamp {

    private String name;
    /**
     * Stays 0 until setTime is called.
     */
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
