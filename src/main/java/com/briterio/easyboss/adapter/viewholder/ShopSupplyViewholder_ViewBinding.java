/*
 * Fills the five TextView fields of a ShopSupplyViewholder from views under a source, then clears
 * them on unbind. The constructor must run first, and unbind works only once per binding.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class ShopSupplyViewholder_ViewBinding<T extends ShopSupplyViewholder> implements Unbinder {
  protected T target;

  public ShopSupplyViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or one that isn't a TextView fails here, and the
    // quoted field name goes into the error.
    target.tv_searial_num = finder.findRequiredViewAsType(source, R.id.tv_searial_num, "field 'tv_searial_num'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goods_num = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_month_supply = finder.findRequiredViewAsType(source, R.id.tv_month_supply, "field 'tv_month_supply'", TextView.class);
    target.tv_year_supply = finder.findRequiredViewAsType(source, R.id.tv_year_supply, "field 'tv_year_supply'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, after target was set to null, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_searial_num = null;
    target.tv_name = null;
    target.tv_goods_num = null;
    target.tv_month_supply = null;
    target.tv_year_supply = null;

    // Dropping the target makes the binding single-use.
    this.target = null;
  }
}
