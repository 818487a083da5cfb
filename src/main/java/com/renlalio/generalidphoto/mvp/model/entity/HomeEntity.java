/*
 * Pairs two ints for a home-screen entry, one for the image and one for the intro text. Both are
 * set together at construction and can be changed by setters. The text is stored as an int, not a
 * string.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

/**
 * 首页icon实体
 */

public class HomeEntity {

    //首页图片
    private int  homeImg;
    //首页介绍文字
    private int homeText;

    public HomeEntity(int homeImg, int homeText) {
        this.homeImg = homeImg;
        this.homeText = homeText;
    }

    public int getHomeImg() {
        return homeImg;
    }

    public int getHomeText() {
        return homeText;
    }

    public void setHomeImg(int homeImg) {
        this.homeImg = homeImg;
    }

    public void setHomeText(int homeText) {
        this.homeText = homeText;
    }
}
