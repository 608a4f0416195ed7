/*
 * Shop list screen: a pull-to-refresh list filled by ShopPresenter.getShopList, where tapping a
 * shop opens a dialog to change its simple name. Refresh results arrive in shopListSuccess or
 * shopListFaild, which switch the LoadingLayout between content, empty and error. A confirmed
 * rename goes to setAdminInfo, and on success setAdminInfoSuc updates the matching entries in
 * mList, saves them through AppDbHelper and redraws the list.
 */
package com.briterio.easyboss.ui.fragment.shop;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.ShopAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.ShopContract;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.presenter.ShopPresenter;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 门店列表页面: 点击门店名称修改门店简称
 */
public class ShopFragment extends BaseBackFragment<ShopPresenter> implements ShopContract.View {
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout mLoading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private ShopAdapter mShopAdapter;
    /**
     * Starts empty and is shared with the adapter; shopListSuccess replaces it with the fetched
     * list and hands that same list to the adapter.
     */
    private List<ShopModel> mList = new ArrayList<>();

    public static ShopFragment newInstance() {
        Bundle args = new Bundle();
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.shop_list));
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.shop_list_bg));
        // Only pull-to-refresh is enabled, and every refresh reloads the whole list through the
        // presenter.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getShopList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecorations(getResources().getColor(R.color.table_item_line)));
        mShopAdapter = new ShopAdapter(mContext, mList);
        mRecyclerView.setAdapter(mShopAdapter);
        mShopAdapter.setOnSelectedChangeListener(this::showSimpleNameDialog);
        // Retry from the error view goes through autoRefresh, so it fires the same refresh
        // listener as a manual pull.
        mLoading.setRetryListener(v -> mRefreshLayout.autoRefresh());
        // Starts the first load as soon as the view is set up.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 输入门店的新简称
     */
    private void showSimpleNameDialog(ShopModel model) {
        EditText editText = new EditText(mContext);
        editText.setText(model.getSimple_name());
        // Cancel does nothing; confirm sends the shop's user_id, cast to int, with the edited
        // text, which is neither trimmed nor checked for being empty.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.modify_shop_title)
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) ->
                        mPresenter.setAdminInfo((int) model.getUser_id(), editText.getText().toString()))
                .show();
    }

    @Override
    public void shopListSuccess(List<ShopModel> shops) {
        mRefreshLayout.finishRefresh();
        // A null or empty result shows the empty state but leaves mList and the adapter as they
        // were.
        if (shops == null || shops.isEmpty()) {
            mLoading.showEmpty();
        } else {
            mLoading.showContent();
            mList = shops;
            mShopAdapter.setNewData(mList);
        }
    }

    @Override
    public void shopListFaild() {
        // Passing false reports the refresh to SmartRefreshLayout as failed.
        mRefreshLayout.finishRefresh(false);
        mLoading.showError();
    }

    @Override
    public void setAdminInfoSuc(int adminId, String adminName) {
        // Every entry with a matching user_id is renamed and written back one at a time, so
        // duplicates all take the new name; with no match, only the redraw happens.
        for (ShopModel model : mList) {
            if (model.getUser_id() == adminId) {
                model.setSimple_name(adminName);
                AppDbHelper.insertShopList(Collections.singletonList(model));
            }
        }
        mShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAdminInfoFail() {
        showError(UIUtils.getString(R.string.modify_shop_faild));
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler; pop() leaves this fragment.
        if (view.getId() == R.id.iv_back) {
            pop();
        }
    }
}
