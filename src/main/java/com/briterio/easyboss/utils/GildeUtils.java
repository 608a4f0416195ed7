/*
 * Loads goods images with Glide using a cache signature that is looked up per URL in a static map.
 * Calling changeGoodsKey after the image at an unchanged address has been replaced stores a new
 * timestamp for that URL. The next load then builds a different signature, so Glide's cached copy
 * under the old one is not used and the new picture is fetched. The refresh flag additionally
 * skips the memory cache for that one load.
 */
package com.briterio.easyboss.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.utils</p>
 * <p>Describe: Glide 加载图片; 同一地址重新上传后换一个缓存 key, 让新图显示出来</p>
 */
public class GildeUtils {

    /**
     * Maps each URL to the time of its last change, as text; a URL that was never changed has no
     * entry.
     */
    private static final Map<String, String> goodsKeys = new HashMap<>();

    public static void changeGoodsKey(String url) {
        goodsKeys.put(url, String.valueOf(System.currentTimeMillis()));
    }

    public static void loadGoodsImg(Context context, ImageView imageView, String url, boolean refresh, int placeholder) {
        loadGoodsImg(context, imageView, url, refresh, placeholder, null);
    }

    /**
     * @param refresh 是否跳过内存缓存 (图片刚换过)
     */
    @SuppressWarnings("unchecked")
    public static void loadGoodsImg(Context context, ImageView imageView, String url, boolean refresh, int placeholder,
                                    RequestListener listener) {
        String key = goodsKeys.get(url);
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .signature(new ObjectKey(key == null ? "" : key))
                .skipMemoryCache(refresh);
        // The listener may be null when the shorter overload is used.
        Glide.with(context).load(url).apply(options).listener(listener).into(imageView);
    }
}
