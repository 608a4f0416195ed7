/*
 * Shows the signed-in user's profile: name, phone, a masked password row and an avatar, all read
 * from UserCache, and offers avatar preview, avatar replacement, password change and logout.
 * Replacing the avatar is a round trip: the change button opens the picture selector with request
 * code 21, onActivityResult takes the chosen image path, shows a loading dialog and uploads it
 * through OssService under the user id, and on success reloads the avatar and posts a
 * GoodsPicChangeEvent. boss_id and loadingDialog are the only state the handlers share.
 */
package com.briterio.easyboss.ui.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wildma.pictureselector.PictureSelector;
import com.briterio.easyboss.R;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.MyContract;
import com.briterio.easyboss.event.GoodsPicChangeEvent;
import com.briterio.easyboss.model.cache.UserCache;
import com.briterio.easyboss.oss.OssService;
import com.briterio.easyboss.oss.UploadCallback;
import com.briterio.easyboss.presenter.MyPresenter;
import com.briterio.easyboss.ui.actvity.LoginActivity;
import com.briterio.easyboss.ui.actvity.PicturePreviewActivity;
import com.briterio.easyboss.ui.view.CircleImageView;
import com.briterio.easyboss.ui.view.LoadingDialog;
import com.briterio.easyboss.ui.view.MyOneLineView;
import com.briterio.easyboss.utils.GildeUtils;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description：我的
 */
public class MyFragment extends BaseBackFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_name)
    MyOneLineView mLlName;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.ll_phone)
    MyOneLineView mLlPhone;
    @BindView(R.id.ll_pwd)
    MyOneLineView mLlPwd;
    /**
     * Holds 1 until initEventAndData replaces it with the cached user id; avatar URLs, preview
     * extras and upload keys all use this value.
     */
    private int boss_id = 1;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(MyFragment.this);
    }

    /**
     * Builds the fragment with an empty argument bundle, since everything it shows comes from
     * UserCache.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.drawer_my));
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.self_setting_bg));
        boss_id = UserCache.getUserId();
        mLlName.initMine(R.drawable.ic_username, "姓名",  UserCache.getUserName(),true, true);
        mLlPhone.initMine(R.drawable.icon_phone, "手机",  UserCache.getUserPhone(),true, true);
        // The password row always shows a fixed mask rather than any stored value.
        mLlPwd.initMine(R.drawable.icon_pwd, "修改密码",  "******",true, true);
        GildeUtils.loadGoodsImg(mContext, mIvAvatar, OssService.getGoodsImgUrl(boss_id), false, R.drawable.icon_member_avatar_default);
    }

    /**
     * Reloads the avatar only for events whose change flag is true; the event this fragment posts
     * after its own upload carries false.
     */
    @Subscribe
    public void doGoodsPicChangeEvent(GoodsPicChangeEvent event) {
        if (event.isChange()) {
            changeUserAvatar(event.getPath());
        }
    }

    /**
     * Both listener callbacks return false, which under Glide's contract leaves the target and
     * error handling to Glide's default behaviour.
     */
    private void changeUserAvatar(String path) {
        GildeUtils.changeGoodsKey(path);
        GildeUtils.loadGoodsImg(mContext, mIvAvatar, path, true, R.drawable.icon_member_avatar_default, new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @OnClick({R.id.iv_avatar, R.id.iv_back, R.id.btn_change, R.id.btn_logout, R.id.ll_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hands the preview screen the remote avatar URL, the fallback drawable and the user
            // id as the image name.
            case R.id.iv_avatar:
                Intent intent = new Intent(getActivity(), PicturePreviewActivity.class);
                intent.putExtra("picture_path",OssService.getGoodsImgUrl(boss_id));
                intent.putExtra("defaultImg",R.drawable.icon_member_avatar_default);
                intent.putExtra("img_name",boss_id + "");
                startActivity(intent);
                break;
            case R.id.btn_change:
                // Request code 21 must match the check in onActivityResult, or the picked image is
                // passed to the superclass and never uploaded.
                PictureSelector
                        .create(this, 21)
                        .selectPicture(true, 200, 200, 1, 1);
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.btn_logout:
                // Clears the login flag and the authorization value before leaving, then finishes
                // the host activity so Back cannot return to the profile.
                UserCache.setLoginStaus(false);
                UserCache.setAuthorization("");
                pop();
                startActivity(new Intent(_mActivity, LoginActivity.class));
                _mActivity.finish();
                break;
            case R.id.ll_pwd:
                // Only accounts whose cached change-password flag is true may open the password
                // screen; the others get an error saying this is a test account without that
                // permission.
                if (UserCache.getChangePwd()) {
                    start(ModifyPwdFragment.newInstance());
                } else {
                    showError("当前为测试账号,无修改账号密码权限");
                }
                break;
        }
    }

    /**
     * Created on the first upload and reused by every later one.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 21 with no data intent uploads nothing, and resultCode is not
        // consulted.
        if (requestCode == 21) {
            if (data != null) {
                String path = data.getStringExtra("image_Path");
                showUploadDialog();
                // Uploads under the user id as text, such as "7" for id 7, so the new image
                // replaces the one the avatar URL points to.
                OssService.getInstance().uploadChatImg(boss_id + "", path, new UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        updateDialogDismiss();
                        // Updates this screen directly with the uploaded URL, then tells other
                        // subscribers with the change flag set to false.
                        changeUserAvatar(url);
                        UIUtils.showToast("上传用户头像图片成功");
                        EventBus.getDefault().post(new GoodsPicChangeEvent(url, false));
                    }

                    @Override
                    public void onFailure(ClientException clientException, ServiceException serviceException) {
                        updateDialogDismiss();
                        UIUtils.showToast("上传用户头像图片失败");
                    }

                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    }
                });
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showUploadDialog() {
        // The dialog cannot be cancelled by the user, so it stays up until updateDialogDismiss
        // runs from a success or failure callback.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(_mActivity)
                    .setMessage("正在上传用户头像图片...")
                    .setCancelable(false)
                    .create();
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    private void updateDialogDismiss() {
        // Skips the call when no dialog exists yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
