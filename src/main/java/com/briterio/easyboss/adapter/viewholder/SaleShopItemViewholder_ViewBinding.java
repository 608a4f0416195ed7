/*
 * Finds the shop sales row's four text views in the source and assigns each to the holder's
 * matching field. Unbind sets them and the target back to null.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class SaleShopItemViewholder_ViewBinding<T extends SaleShopItemViewholder> implements Unbinder {
  protected T target;

  public SaleShopItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is not a TextView, so a layout without
    // one of these ids fails at once.
    target.tv_shop_name = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_today_sale = finder.findRequiredViewAsType(source, R.id.tv_today_sale, "field 'tv_today_sale'", TextView.class);
    target.tv_month_total = finder.findRequiredViewAsType(source, R.id.tv_month_total, "field 'tv_month_total'", TextView.class);
    target.tv_last_month_total = finder.findRequiredViewAsType(source, R.id.tv_last_month_total, "field 'tv_last_month_total'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_shop_name = null;
    target.tv_today_sale = null;
    target.tv_month_total = null;
    target.tv_last_month_total = null;

    // Clearing target releases the holder and makes any later unbind throw.
    this.target = null;
  }
}
