/*
 * How a banner page is filled: subclasses take whatever object the banner's image list holds and
 * load it into the given ImageView.
 */
package com.briterio.easyboss.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.banner.loader</p>
 * <p>Describe: 轮播图的图片加载方式</p>
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
