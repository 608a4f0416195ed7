/*
 * Looks up the purchase row's four text views in the source and puts each into the holder's
 * matching field. Unbind nulls those fields and the target again.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class PurchaseItemViewholder_ViewBinding<T extends PurchaseItemViewholder> implements Unbinder {
  protected T target;

  public PurchaseItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, so binding stops at
    // the first bad view.
    target.tv_searial_num = finder.findRequiredViewAsType(source, R.id.tv_searial_num, "field 'tv_searial_num'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_month_purchase = finder.findRequiredViewAsType(source, R.id.tv_month_purchase, "field 'tv_month_purchase'", TextView.class);
    target.tv_year_purchase = finder.findRequiredViewAsType(source, R.id.tv_year_purchase, "field 'tv_year_purchase'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_searial_num = null;
    target.tv_name = null;
    target.tv_month_purchase = null;
    target.tv_year_purchase = null;

    // A null target marks this binding as spent.
    this.target = null;
  }
}
