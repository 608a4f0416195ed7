/*
 * A horizontal bar for picking a shop from a drop-down list and, in type 2 mode, a start and end
 * date through date dialogs. The constructor builds four text children in a fixed order: shop,
 * start, separator, end. init must run before either picker is tapped, because both the popup and
 * the dialog are built on the Activity it stores. The two Calendars and shopId hold the current
 * choice. Each pick from the popup or a date dialog redraws the labels and, if a ChooseListener is
 * set, reports the new shop or both dates.
 */
package com.briterio.easyboss.ui.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briterio.easyboss.R;
import com.briterio.easyboss.adapter.ShopChooseAdapter;
import com.briterio.easyboss.model.Bean.ShopModel;
import com.briterio.easyboss.model.db.AppDbHelper;
import com.briterio.easyboss.utils.DateUtils;
import com.briterio.easyboss.utils.UIUtils;
import com.briterio.easyboss.utils.ValidateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 门店与时间段选择栏 (type 2 带开始/结束日期; 日期以 yyyy-MM-dd 交给接口)</p>
 */
public class ChooseView extends LinearLayout {

    /**
     * Display pattern for the two date labels, and the pattern setCurrentTime parses. It has no
     * zero padding, so day 5 of month 3 shows as year/3/5.
     */
    private static final String SHOW_FORMAT = "yyyy/M/d";

    private Activity activity;
    private TextView tvShop, tvStart, tvEnd;
    /**
     * Both fields start at the current moment, so a fresh bar shows the same day twice until
     * setCurrentTime or a pick changes them.
     */
    private Calendar start = Calendar.getInstance();
    private Calendar end = Calendar.getInstance();
    /**
     * Zero until a shop is picked. It is handed to ShopChooseAdapter as the current choice and is
     * replaced by the picked model's getUser_id.
     */
    private long shopId;
    private ChooseListener listener;

    public ChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2Px(12);
        setPadding(padding, padding, padding, padding);
        // Child order matters: index 0 is the shop label and indexes 1 to 3 form the date part,
        // which init shows or hides as a group. Weight 1 lets the shop label take the spare width.
        tvShop = addText("全部门店", 1);
        tvStart = addText("", 0);
        // Only the separator gets side padding, which keeps the two dates apart.
        addText("至", 0).setPadding(padding, 0, padding, 0);
        tvEnd = addText("", 0);
        tvShop.setOnClickListener(v -> showShops());
        // Each date label opens a dialog that edits its own Calendar field in place.
        tvStart.setOnClickListener(v -> pickDate(start, true));
        tvEnd.setOnClickListener(v -> pickDate(end, false));
    }

    private TextView addText(String text, int weight) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(UIUtils.getColor(R.color.text_main));
        // Weight 0 keeps a wrap-content width. Any other weight uses width 0, so the weight alone
        // decides the label's share of the row's spare space.
        addView(tv, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    /**
     * @param type 2: 门店 + 时间段; 其它: 只选门店
     */
    public void init(int type, Activity activity) {
        // Kept for showShops and pickDate, which build their popup and dialog on this Activity.
        this.activity = activity;
        // The loop starts at 1, so the shop label always stays visible. Type 2 shows the dates and
        // the separator; any other type hides them with GONE, so they take no space.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(type == 2 ? VISIBLE : GONE);
        }
        // Writes the initial dates into the labels even when those labels are hidden.
        showTime();
    }

    /**
     * 首页样式
     */
    public void setBackGround() {
        setBackgroundColor(UIUtils.getColor(R.color.colorPrimary));
        // Casts every child to TextView. This holds because the constructor adds only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(UIUtils.getColor(R.color.white_main));
        }
    }

    /**
     * @param startTime yyyy/M/d
     * @param endTime   yyyy/M/d
     */
    public void setCurrentTime(String startTime, String endTime) {
        // Uses the same pattern as showTime, so any date text this bar displays can be parsed back
        // here.
        SimpleDateFormat format = new SimpleDateFormat(SHOW_FORMAT, Locale.CHINA);
        try {
            start.setTime(format.parse(startTime));
            end.setTime(format.parse(endTime));
        } catch (ParseException e) {
            // Text that does not match yyyy/M/d throws an unchecked exception. If only endTime is
            // bad, start has already been changed.
            throw new IllegalArgumentException(e);
        }
        // The listener is not called here; only picks made in the UI go through checkShop and
        // checkTime.
        showTime();
    }

    public int getShopID() {
        // Narrows the stored long id to the int that callers take.
        return (int) shopId;
    }

    public String getStartTime() {
        // This is the form callers send on; the string format is decided by
        // DateUtils.getChooseTime.
        return DateUtils.getChooseTime(start);
    }

    public String getEndTime() {
        return DateUtils.getChooseTime(end);
    }

    public void setChooseListener(ChooseListener listener) {
        this.listener = listener;
    }

    private void showTime() {
        SimpleDateFormat format = new SimpleDateFormat(SHOW_FORMAT, Locale.CHINA);
        tvStart.setText(format.format(start.getTime()));
        tvEnd.setText(format.format(end.getTime()));
    }

    private void showShops() {
        // The list and the popup are rebuilt on every tap, so the shop list from AppDbHelper is
        // read fresh each time.
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Full width and as tall as the list. Focusable true lets the popup take input, such as
        // the back key, away from the page beneath it.
        PopupWindow popup = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(UIUtils.getColor(R.color.white_main)));
        // The adapter receives the current shopId together with the stored shop list.
        ShopChooseAdapter adapter = new ShopChooseAdapter(AppDbHelper.getShopList(), shopId);
        adapter.setOnItemClickListener(model -> {
            popup.dismiss();
            shopId = model.getUser_id();
            // Falls back to the real name when the short name is empty.
            tvShop.setText(ValidateUtil.isEmpty(model.getSimple_name()) ? model.getReal_name() : model.getSimple_name());
            if (listener != null) {
                listener.checkShop(model);
            }
        });
        recyclerView.setAdapter(adapter);
        // Anchored to this bar, so the list drops down below it.
        popup.showAsDropDown(this);
    }

    /**
     * date is the start or end field itself, so the callback writes straight into the range.
     * isStart decides which bound limits the picker.
     */
    private void pickDate(Calendar date, boolean isStart) {
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            // The picker's month is 0-based, the same as Calendar's, so it passes through
            // unchanged. Only the year, month and day change; the time of day is kept.
            date.set(year, month, day);
            showTime();
            if (listener != null) {
                // Both ends are reported even when only one of them changed.
                listener.checkTime(getStartTime(), getEndTime());
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (isStart) {
            // The start dialog is capped at the current end and the end dialog is floored at the
            // current start. With the end on day 10, for example, the start dialog offers no later
            // day.
            dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        } else {
            dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * Callbacks for user picks: the chosen shop model, or both dates in the form getStartTime and
     * getEndTime return.
     */
    public interface ChooseListener {
        void checkShop(ShopModel model);

        void checkTime(String startTime, String endTime);
    }
}
