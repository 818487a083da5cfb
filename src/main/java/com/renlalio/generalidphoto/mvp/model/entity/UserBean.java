/*
 * Plain mutable holder for a user's id, name and icon strings, each with a getter and a setter
 * that read or replace the field with no checks, so null or empty values pass through unchanged.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

/**
 * The logged-in user as UserManager keeps it.
 */
public class UserBean {
    private String userId;
    private String userName;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
