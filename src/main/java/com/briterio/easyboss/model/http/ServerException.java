/*
 * Checked exception that pairs a server error code with its message. The code is read back with
 * getErrorCode and the message with getMessage.
 */
package com.briterio.easyboss.model.http;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.http</p>
 * <p>Describe: 服务器返回的错误码与信息</p>
 */
public class ServerException extends Exception {

    private int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
