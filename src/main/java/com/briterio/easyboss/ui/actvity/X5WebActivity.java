/*
 * Web page screen: the toolbar shows the name extra, the back icon finishes the activity, and the
 * WebView loads the url extra.
 */
package com.briterio.easyboss.ui.actvity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleActivity;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.actvity</p>
 * <p>Describe: 网页 (用户协议, 隐私政策): 显示 "url", 标题为 "name"</p>
 */
public class X5WebActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.toolbar).setBackgroundResource(R.drawable.shop_list_bg);
        ((TextView) findViewById(R.id.tv_toolbar)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
