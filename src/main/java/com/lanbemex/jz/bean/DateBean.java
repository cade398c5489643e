/*
 * Holds one drawable resource id, which is 0 until setImageRes is called.
 */
package com.lanbemex.jz.bean;

public class DateBean {
    private int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
