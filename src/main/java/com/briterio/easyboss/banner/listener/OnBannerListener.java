/*
 * Callback for a banner tap. It receives the zero-based index of the tapped page.
 */
package com.briterio.easyboss.banner.listener;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.banner.listener</p>
 * <p>Describe: 轮播图点击</p>
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
