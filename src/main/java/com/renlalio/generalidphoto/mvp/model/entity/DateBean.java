/*
 * Carries one int for a banner image, given at construction and changeable through its setter.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

public class DateBean {

    private int bannerImg;

    public DateBean(int bannerImg) {
        this.bannerImg = bannerImg;
    }

    public int getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(int bannerImg) {
        this.bannerImg = bannerImg;
    }
}
