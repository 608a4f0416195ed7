/*
 * Loads a banner image: an Integer path is set as a drawable resource id, and anything else is
 * handed to Glide.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.briterio.easyboss.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 轮播图加载: 本地图片资源 id 直接设置, 其它地址用 Glide</p>
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            // A boxed int is used directly as a resource id, without going through Glide.
            imageView.setImageResource((Integer) path);
        } else {
            // Glide.with(context) ties the load to the lifecycle of that context.
            Glide.with(context).load(path).into(imageView);
        }
    }
}
