/*
 * Runs a member dashboard screen with three headline counts, a pie chart of new versus remaining
 * members, a shop/member list and a consumption list. Each group has its own loading layout:
 * mInfoLoading for the counts, mShopLoading for the member list and mSalesLoading for the
 * consumption list. Setup wires the widgets and empty adapters, then fires three presenter
 * requests. The presenter answers through the MemberContract.View callbacks below, and each
 * callback switches its layout to content, empty or error and feeds the adapters or chart. Picking
 * a shop in the chooser reloads only the member info, for that shop's ID.
 */
package com.briterio.easyboss.ui.fragment.member;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.openxu.cview.chart.bean.ChartLable;
import com.openxu.cview.chart.piechart.PieChartLayout;
import com.openxu.utils.DensityUtil;
import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.ShopMemberAdapter;
import com.briterio.easyboss.adapter.ShopNameAdapter;
import com.briterio.easyboss.adapter.ShopSalesAdapter;
import com.briterio.easyboss.base.view.BaseBackFragment;
import com.briterio.easyboss.contract.MemberContract;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.response.GetMemberConsumeListResponse;
import com.briterio.easyboss.model.response.GetMemberListResponse;
import com.briterio.easyboss.model.response.MemberInfoResponse;
import com.briterio.easyboss.presenter.MemberPresenter;
import com.briterio.easyboss.ui.view.ChooseView;
import com.briterio.easyboss.ui.view.DividerItemDecorations;
import com.briterio.easyboss.ui.view.LineView;
import com.briterio.easyboss.ui.view.PieBean;
import com.briterio.easyboss.ui.view.TitleView;
import com.briterio.easyboss.utils.StatusBarUtil;
import com.briterio.easyboss.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MemberFragment extends BaseBackFragment<MemberPresenter> implements MemberContract.View {
    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_member_num)
    TitleView mTvMemberNum;
    @BindView(R.id.tv_member_new)
    TitleView mTvMemberNew;
    @BindView(R.id.tv_member_active)
    TitleView mTvMemberActive;
    @BindView(R.id.mPieChart)
    PieChartLayout mPieChart;
    @BindView(R.id.mChooseView)
    ChooseView mChooseView;
    @BindView(R.id.mSalesRecycleView)
    RecyclerView mMSalesRecycleView;
    @BindView(R.id.lv_shop_member)
    LineView mLvShopMember;
    @BindView(R.id.lv_sales)
    LineView mLvSales;
    @BindView(R.id.mShopMemberRecycleView)
    RecyclerView mMShopMemberRecycleView;
    @BindView(R.id.mShop)
    RecyclerView mShop;
    @BindView(R.id.sales_loading)
    LoadingLayout mSalesLoading;
    @BindView(R.id.shop_loading)
    LoadingLayout mShopLoading;
    @BindView(R.id.mInfoLoading)
    LoadingLayout mInfoLoading;
    @BindView(R.id.ll_pie_chart)
    LinearLayout mLlPieChart;

    /**
     * All three are created in initRecycle with no data; mShopAdapter and mMemberAdapter are later
     * fed the very same member list.
     */
    ShopNameAdapter mShopAdapter;
    ShopMemberAdapter mMemberAdapter;
    ShopSalesAdapter mSalesAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    public static MemberFragment newInstance() {
        Bundle args = new Bundle();
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        mTvToolbar.setText(UIUtils.getString(R.string.member));
        mChooseView.init(0, _mActivity);
        mTvMemberNum.init(R.drawable.icon_member_num, R.string.member_num);

        mTvMemberActive.init(R.drawable.icon_member_active, R.string.member_active);

        mTvMemberNew.init(R.drawable.icon_member_new, R.string.member_new);

        // Tapping this header pushes the full member list screen on top of this one through
        // start().
        mLvShopMember.init(R.drawable.icon_shop_member, R.string.shop_member, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ShopMemberListFragment.newInstance());
            }
        });

        // Tapping this header pushes the full consumption list screen the same way.
        mLvSales.init(R.drawable.icon_today_sale, R.string.shop_consume, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ShopMemberConsumeListFragment.newInstance());
            }
        });

        // A shop change reloads the member info, which reads the newly chosen shop's ID back from
        // mChooseView.
        mChooseView.setChooseListener(new ChooseView.ChooseListener() {
            @Override
            public void checkTime(String startYmd, String endYmd) {

            }

            @Override
            public void checkShop(ShopModel shopModel) {
                refreshMemberInfo();
            }
        });

        // Both list layouts start on content; the refresh calls made in initRecycle then switch
        // them to loading.
        mShopLoading.showContent();
        mSalesLoading.showContent();
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForWindow(_mActivity);
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        mToolbar.setBackground(UIUtils.getResource().getDrawable(R.drawable.member_bg));
        initRecycle();
    }

    /**
     * Gives all three lists the same setup (linear layout, fixed size, adapter with no data,
     * divider), attaches retry handlers, then starts the three loads. The loads come last because
     * their success callbacks write into the adapters created here.
     */
    private void initRecycle() {
        mMSalesRecycleView.setHasFixedSize(true);
        mMSalesRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSalesAdapter = new ShopSalesAdapter(getActivity(), null, false);
        mMSalesRecycleView.setAdapter(mSalesAdapter);
        mSalesAdapter.setOnSelectedChangeListener(new ShopSalesAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(GetMemberConsumeListResponse.DataBean.ListsBean bean) {

            }
        });
        mMSalesRecycleView.addItemDecoration(new DividerItemDecorations(getResources()
                .getColor(R.color.table_item_line)));


        mMShopMemberRecycleView.setHasFixedSize(true);
        mMShopMemberRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mMemberAdapter = new ShopMemberAdapter(getActivity(), null, false);
        mMShopMemberRecycleView.setAdapter(mMemberAdapter);
        mMemberAdapter.setOnSelectedChangeListener(new ShopMemberAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(GetMemberListResponse.Data.ListsBean bean) {

            }
        });
        mMShopMemberRecycleView.addItemDecoration(new DividerItemDecorations(getResources()
                .getColor(R.color.table_item_line)));

        mShop.setHasFixedSize(true);
        mShop.setLayoutManager(new LinearLayoutManager(mActivity));
        mShopAdapter = new ShopNameAdapter(getActivity(), null, false);
        mShop.setAdapter(mShopAdapter);
        mShopAdapter.setOnSelectedChangeListener(new ShopNameAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(GetMemberListResponse.Data.ListsBean bean) {

            }
        });
        mShop.addItemDecoration(new DividerItemDecorations(getResources()
                .getColor(R.color.table_item_line)));

        // The retry on mShopLoading reloads the member list and the retry on mSalesLoading reloads
        // the consumption list, which matches the layout each success and fail callback below
        // drives.
        mShopLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshMember();
            }
        });

        mSalesLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshShop();
            }
        });

        mInfoLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshMemberInfo();
            }
        });

        // Each callback touches only its own loading layout and widgets, so the order of these
        // three calls does not matter to this class.
        refreshMember();
        refreshMemberInfo();
        refreshShop();

    }

    private void refreshShop() {
        mSalesLoading.showLoading();
        mPresenter.getMemberConsumeList(1);
    }

    private void refreshMember() {
        mShopLoading.showLoading();
        mPresenter.getMemberList(1);
    }

    /**
     * This is the only request that uses the shop currently chosen in mChooseView, so it is the
     * only one repeated on a shop change.
     */
    private void refreshMemberInfo() {
        mInfoLoading.showLoading();
        mPresenter.getMemberInfo(mChooseView.getShopID());
    }


    /**
     * Bound to both the back icon and the active-members tile, but only the back icon has a
     * branch; pop() returns to the previous fragment.
     */
    @OnClick({R.id.iv_back, R.id.tv_member_active})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            pop();
        }
    }

    /**
     * The counts are shown as text. The chart is hidden only when both the total and the monthly
     * count are zero: total 0 with monthly 0 hides it, while total 0 with monthly 3 still shows
     * it.
     */
    private void initMemberInfo(MemberInfoResponse.DataBean dataBean) {
        mTvMemberNum.setTvContent("" + dataBean.getMember_total_info());
        mTvMemberActive.setTvContent("" + dataBean.getActive_total_info());
        mTvMemberNew.setTvContent("" + dataBean.getMonth_total_info());

        if (dataBean.getMember_total_info() == 0 && dataBean.getMonth_total_info() == 0) {
            mLlPieChart.setVisibility(View.GONE);
        } else {
            mLlPieChart.setVisibility(View.VISIBLE);
            initPieData(dataBean);
        }

    }

    /**
     * Builds one or two slices: monthly new members first, then total minus monthly. For example,
     * total 120 and monthly 20 give slices of 20 and 100, while total 120 and monthly 0 give a
     * single slice of 120.
     */
    private void initPieData(MemberInfoResponse.DataBean dataBean) {
        mPieChart.setRingWidth(DensityUtil.dip2px(mContext, 0));
        mPieChart.setLineLenth(DensityUtil.dip2px(mContext, 25));
        mPieChart.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);
        mPieChart.setDebug(false);
        mPieChart.setLoading(true);
        List<PieBean> Numbers = new ArrayList<>();
        List<ChartLable> Names = new ArrayList<>();
        // Values below 0.000001 count as zero, so neither the new-member slice nor its label is
        // added and Names ends with one entry.
        if (dataBean.getMonth_total_info() < 0.000001) {

        } else {
            Numbers.add(new PieBean(dataBean.getMonth_total_info(), "新增会员", true, true));
            Names.add(new ChartLable("新增会员", DensityUtil.sp2px(mContext, 12), getResources()
                    .getColor(R.color.text_color_light_gray)));
        }

        // The remainder slice and its label are added whatever the value, so Names always holds
        // one or two entries.
        Numbers.add(new PieBean(dataBean.getMember_total_info() - dataBean.getMonth_total_info(), "会员总数", false, true));
        Names.add(new ChartLable("会员总数", DensityUtil.sp2px(mContext, 12), getResources()
                .getColor(R.color.text_color_light_gray)));
        mPieChart.setLoading(false);
        // colors is sized from Names. One slice gets green; two slices get blue for the new-member
        // slice and green for the remainder, following insertion order.
        int[] colors = new int[Names.size()];
        if (Names.size() == 1) {
            colors[0] = UIUtils.getColor(R.color.table_green);
        } else {
            colors[0] = UIUtils.getColor(R.color.table_bluee);
            colors[1] = UIUtils.getColor(R.color.table_green);
        }
        mPieChart.setChartData(PieBean.class, "Numner", "Name", "isAdd"
                , true, Numbers, Names, getArrColorRgb(colors));
    }

    @Override
    public void haveWifi() {

    }

    @Override
    public void haveNoWifi() {

    }

    /**
     * Content is shown before it is filled. A null bean is replaced by one built from three zeros,
     * so initMemberInfo never dereferences null.
     */
    @Override
    public void getMemberInfoSuccess(MemberInfoResponse.DataBean infoBean) {
        mInfoLoading.showContent();
        if (infoBean == null) {
            MemberInfoResponse.DataBean dataBean = new MemberInfoResponse.DataBean(0, 0, 0);
            initMemberInfo(dataBean);
        } else {
            initMemberInfo(infoBean);
        }
    }

    /**
     * The error view's retry, set in initRecycle, calls refreshMemberInfo.
     */
    @Override
    public void getMemberFail() {
        mInfoLoading.showContent();
        mInfoLoading.showError();
    }

    /**
     * The empty state covers null data, a null list and an empty list. With more than five rows,
     * for example six, setMore(true) is called on the member header.
     */
    @Override
    public void getMemberListSuccess(GetMemberListResponse.Data data) {
        mShopLoading.showContent();
        if (data == null || data.getLists() == null || data.getLists().size() == 0) {
            mShopLoading.showEmpty();
        } else {
            mLvShopMember.setMore(data.getLists().size() > 5);
            mShopAdapter.setNewData(data.getLists());
            mMemberAdapter.setNewData(data.getLists());
        }
    }

    @Override
    public void getMemberListFail() {
        mShopLoading.showContent();
        mShopLoading.showError();
    }

    /**
     * Unlike the other success callbacks, this one shows content only when there are rows;
     * otherwise the layout goes straight to empty.
     */
    @Override
    public void getMemberConsumeListSuccess(GetMemberConsumeListResponse.DataBean data) {
        if (data == null || data.getLists() == null || data.getLists().size() == 0) {
            mSalesLoading.showEmpty();
        } else {
            mSalesLoading.showContent();
            mSalesAdapter.setNewData(data.getLists());
        }
    }

    @Override
    public void getMemberConsumeListFail() {
        mSalesLoading.showContent();
        mSalesLoading.showError();
    }
}
