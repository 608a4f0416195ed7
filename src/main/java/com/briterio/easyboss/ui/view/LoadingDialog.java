/*
 * Builds a titleless dialog with a spinner above a message through a Builder. The settings
 * collected on the Builder take effect only in create, and each create call makes a new dialog.
 */
package com.briterio.easyboss.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 加载对话框: 进度圈与提示文字</p>
 */
public class LoadingDialog extends Dialog {

    /**
     * A bare constructor; the layout is built in Builder.create.
     */
    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private Context context;
        private String message;
        /**
         * Defaults to true, so the back key and outside taps close the dialog unless this is set
         * to false.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Must come before setContentView, because requesting a window feature after content
            // has been added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 20dp in pixels. At a density of 3 this is 60px, and the message gets half of that,
            // 30px, above it.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView tvMessage = new TextView(context);
            // A null message leaves the text empty.
            tvMessage.setText(message);
            tvMessage.setPadding(0, padding / 2, 0, 0);
            layout.addView(tvMessage);
            dialog.setContentView(layout);
            // The same flag controls both cancelling with the back key and cancelling by touching
            // outside.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
