package com.briterio.easyboss.model.http;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.model.http</p>
 * <p>Describe: 网络请求</p>
 */
public class RetrofitHelper {

    public RetrofitHelper() {
    }
}
