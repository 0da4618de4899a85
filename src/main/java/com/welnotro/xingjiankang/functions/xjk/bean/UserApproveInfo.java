/*
 * Mirrors a response that carries three lists of id/name pairs (position, psychology and
 * hospital), all in the same DataEntry shape. The getters return the stored lists themselves, so
 * edits made through a getter change the bean.
 */
package com.welnotro.xingjiankang.functions.xjk.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 根据返回的json定义的bean
 */
public class UserApproveInfo implements Serializable {
    /**
     * Each list stays null until its setter runs; there is no empty default.
     */
    private ArrayList<DataEntry> position;
    private ArrayList<DataEntry> psychology;
    private ArrayList<DataEntry> hospital;

    public ArrayList<DataEntry> getPosition() {
        return position;
    }

    public void setPosition(ArrayList<DataEntry> position) {
        this.position = position;
    }

    public ArrayList<DataEntry> getPsychology() {
        return psychology;
    }

    public void setPsychology(ArrayList<DataEntry> psychology) {
        this.psychology = psychology;
    }

    public ArrayList<DataEntry> getHospital() {
        return hospital;
    }

    public void setHospital(ArrayList<DataEntry> hospital) {
        this.hospital = hospital;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to its enclosing
     * UserApproveInfo, and serializing an entry also serializes that outer object.
     */
    public class DataEntry implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
