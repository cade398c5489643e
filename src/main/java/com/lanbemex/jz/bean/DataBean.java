/*
 * Banner item that pairs a drawable inherited from DateBean with a caption. getTestData builds the
 * three fixed items in the order w1, w2, w3, each with its own caption.
 */
package com.lanbemex.jz.bean;

import com.lanbemex.jz.R;

import java.util.ArrayList;
import java.util.List;

/** A banner item of 首页: its image and title. */
public class DataBean extends DateBean {
    private String title;

    public DataBean(int imageRes, String title) {
        setImageRes(imageRes);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public static List<DataBean> getTestData() {
        // A new list is built on every call, so a caller may change it without affecting other
        // callers.
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.w1, "日结兼职 当天到账"));
        list.add(new DataBean(R.mipmap.w2, "名企直招 放心上岗"));
        list.add(new DataBean(R.mipmap.w3, "校园兼职 轻松上手"));
        return list;
    }
}
