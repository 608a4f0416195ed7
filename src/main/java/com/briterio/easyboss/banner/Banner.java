/*
 * A FrameLayout that wraps a ViewPager. It is configured through chained setters and displayed by
 * start(), which installs a PagerAdapter over the current image list. Each page is a new
 * center-cropped ImageView filled by the supplied ImageLoader, and a tap reports the page index to
 * the listener. start must follow setImages and setImageLoader, because instantiateItem calls the
 * loader directly. Changing the list after start is not signalled to the pager.
 */
package com.briterio.easyboss.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.briterio.easyboss.banner.listener.OnBannerListener;
import com.briterio.easyboss.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.banner</p>
 * <p>Describe: 轮播图: 可左右滑动的图片页, 点击回调页序号</p>
 */
public class Banner extends FrameLayout {

    private ViewPager viewPager;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager);
    }

    /**
     * Stores the list by reference. Items are passed unchanged to the ImageLoader, which decides
     * how to read each one.
     */
    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count equals the image count, so pages do not wrap around.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, since instantiateItem returns the view
                // it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), images.get(position), imageView);
                // Captures this page's position; for example, tapping the third page reports 2.
                // The listener is read at tap time, so it may be set after start.
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added once the pager drops that page.
                container.removeView((View) object);
            }
        });
        return this;
    }
}
