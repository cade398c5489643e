/*
 * Parsed login reply: code, which LoginActivity treats as success only when it is 1; msg, shown on
 * failure; and data, carrying the user id the app stores.
 */
package com.lanbemex.jz.bean;

public class LoginReturnBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares its name with the top-level DataBean class but is unrelated to it.
     */
    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
