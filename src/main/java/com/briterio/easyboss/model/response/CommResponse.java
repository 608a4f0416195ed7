package com.briterio.easyboss.model.response;

public class CommResponse {
    /**
     * code : 响应码
     * msg : 响应提示信息
     */

    public int code;
    public String msg;
}
