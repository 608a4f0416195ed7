/*
 * Uploads avatar images to an OSS bucket and builds their URLs as endpoint/bucket/avatar/<id>.jpg.
 * The endpoint is read from AppConst on every call, so URLs and uploads follow its current value.
 * uploadChatImg builds a put request and a new client per call and starts the upload
 * asynchronously. It relays progress, success and failure through a main-looper Handler, so the
 * callback runs on the main thread.
 */
package com.briterio.easyboss.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.briterio.easyboss.app.AppConst;
import com.briterio.easyboss.app.BossApplication;

import java.net.URI;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.oss</p>
 * <p>Describe: 阿里云 OSS: 用户头像存为 easyboss/avatar/&lt;用户id&gt;.jpg</p>
 */
public class OssService {

    private static final String BUCKET_NAME = "easyboss";
    private static final String AVATAR_DIR = "avatar/";
    // 占位的访问密钥
    private static final String ACCESS_KEY_ID = "easyboss-access-key";
    private static final String ACCESS_KEY_SECRET = "easyboss-access-secret";

    private static OssService instance;

    /**
     * Lazily creates one shared instance. The method is synchronized so that concurrent first
     * calls cannot create two.
     */
    public static synchronized OssService getInstance() {
        if (instance == null) {
            instance = new OssService();
        }
        return instance;
    }

    /**
     * For example, bossId 1 gives <endpoint>/easyboss/avatar/1.jpg, the same key that
     * uploadChatImg writes for name "1".
     */
    public static String getGoodsImgUrl(int bossId) {
        return getObjectUrl(AVATAR_DIR + bossId + ".jpg");
    }

    private static String getObjectUrl(String objectKey) {
        return AppConst.getOssEndpoint() + "/" + BUCKET_NAME + "/" + objectKey;
    }

    /**
     * 把 localPath 的图片异步上传为 avatar/&lt;name&gt;.jpg
     */
    public void uploadChatImg(String name, String localPath, UploadCallback callback) {
        // The key must match the form used by getGoodsImgUrl, so that the URL later read for this
        // id points at the uploaded object.
        String objectKey = AVATAR_DIR + name + ".jpg";
        Handler handler = new Handler(Looper.getMainLooper());
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, localPath);
        put.setProgressCallback((request, currentSize, totalSize) ->
                handler.post(() -> callback.onProgress(request, currentSize, totalSize)));
        String endpoint = AppConst.getOssEndpoint();
        ClientConfiguration conf = new ClientConfiguration();
        // 以 IP 为地址时 SDK 发 PUT //avatar/..., 不带 bucket, Host 头取自这里: bucket.地址
        conf.setIpWithHeader(BUCKET_NAME + "." + URI.create(endpoint).getAuthority());
        OSS oss = new OSSClient(BossApplication.getInstance(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // On success, reports the URL of the written key, built the same way as
                // getGoodsImgUrl.
                handler.post(() -> callback.onSuccess(getObjectUrl(objectKey)));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handler.post(() -> callback.onFailure(clientException, serviceException));
            }
        });
    }
}
