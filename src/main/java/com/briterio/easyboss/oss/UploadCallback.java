/*
 * Listener for an OSS upload, which its doc comment says is called on the main thread: success
 * gives a url, failure gives the SDK's client or service exception, and progress reports current
 * and total bytes.
 */
package com.briterio.easyboss.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.oss</p>
 * <p>Describe: 上传结果 (在主线程回调)</p>
 */
public interface UploadCallback {

    void onSuccess(String url);

    void onFailure(ClientException clientException, ServiceException serviceException);

    void onProgress(PutObjectRequest request, long currentSize, long totalSize);
}
