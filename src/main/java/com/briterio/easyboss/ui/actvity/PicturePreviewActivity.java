/*
 * Shows one picture from the picture_path extra through GildeUtils, uses the defaultImg resource
 * when loading fails, and closes when the picture is tapped.
 */
package com.briterio.easyboss.ui.actvity;

import android.widget.ImageView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.base.SimpleActivity;
import com.briterio.easyboss.utils.GildeUtils;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.actvity</p>
 * <p>Describe: 图片预览: 显示 "picture_path", 加载失败时显示 "defaultImg"</p>
 */
public class PicturePreviewActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void initEventAndData() {
        ImageView ivPicture = (ImageView) findViewById(R.id.iv_picture);
        // A missing defaultImg extra reads as 0; the false argument is passed through to
        // GildeUtils unchanged.
        GildeUtils.loadGoodsImg(this, ivPicture, getIntent().getStringExtra("picture_path"), false,
                getIntent().getIntExtra("defaultImg", 0));
        ivPicture.setOnClickListener(v -> finish());
    }
}
