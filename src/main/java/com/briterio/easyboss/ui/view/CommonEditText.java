/*
 * Text field that shows a clear icon on its right while it holds text, draws the clean label
 * centred on that icon and treats a tap on the icon as clearing the text. The icon's presence is
 * the shared signal: onTextChanged sets or removes it, and onDraw and onTouchEvent act only when
 * it is there.
 */
package com.briterio.easyboss.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.briterio.easyboss.R;

/**
 * <p>Project:EasyBoss</p>
 * <p>Package:com.briterio.easyboss.ui.view</p>
 * <p>Describe: 搜索输入框, 有文字时右侧显示清除按钮</p>
 */
public class CommonEditText extends AppCompatEditText {

    private Listener mListener;

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Drawable slots run left, top, right, bottom. Passing 0 for the right slot removes the
        // icon, so an empty field shows none.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, text.length() > 0 ? R.drawable.icon_clean : 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable clean = getCompoundDrawables()[2];
        if (clean != null) {
            // x is the right edge minus padding minus half the icon width, offset by scroll so the
            // label stays on the icon when the text scrolls. y is midway between the compound
            // paddings.
            WordImageView.drawWord(canvas, getResources().getString(R.string.clean),
                    getScrollX() + getWidth() - getPaddingRight() - clean.getBounds().width() / 2f,
                    getScrollY() + (getCompoundPaddingTop() + getHeight() - getCompoundPaddingBottom()) / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP inside the right compound padding, which holds the icon, clears the text.
        // The event is consumed so the base class does not also handle it.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // Setting empty text triggers onTextChanged, which removes the icon again.
            setText("");
            if (mListener != null) {
                mListener.didClearText();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface Listener {
        void didClearText();
    }
}
