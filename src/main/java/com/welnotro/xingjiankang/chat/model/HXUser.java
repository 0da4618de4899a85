/*
 * Chat contact model extending EMContact with avatar, remark, alias and sort data; equals and
 * hashCode depend only on the username.
 */
package com.welnotro.xingjiankang.chat.model;

import com.easemob.chat.EMContact;

public class HXUser extends EMContact {

    private int avatarResId;

    private String remark;

    private String avatar;

    private int sortIndex;
    private String alias;


    public HXUser() {
    }


    /**
     * Reads and writes the sortIndex field, while getSortIndex and setSortIndex use avatarResId,
     * so the two pairs share storage crosswise.
     */
    public int getAvatarResId() {
        return sortIndex;
    }

    public void setAvatarResId(int avatarResId) {
        this.sortIndex = avatarResId;
    }


    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }


    public HXUser(String username) {
        this.username = username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSortIndex() {
        return avatarResId;
    }

    public void setSortIndex(int sortIndex) {
        this.avatarResId = sortIndex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    /**
     * Derived from the username alone so it agrees with equals; two users with the same username
     * hash alike whatever their nick or avatar.
     */
    @Override
    public int hashCode() {
        return 17 * getUsername().hashCode();
    }


    @Override
    public boolean equals(Object o) {

        return o != null && o instanceof HXUser && getUsername().equals(((HXUser) o).getUsername());
    }

    @Override
    public String toString() {
        // Falls back to username only when nick is null; an empty nick is returned as is.
        return nick == null ? username : nick;
    }
}
