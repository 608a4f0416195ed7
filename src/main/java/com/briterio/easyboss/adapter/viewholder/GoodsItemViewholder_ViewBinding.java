/*
 * Assigns each of the goods row's five text views from the source to the holder's matching field,
 * and sets those fields back to null on unbind. The binding keeps the holder in target until
 * unbind clears it.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class GoodsItemViewholder_ViewBinding<T extends GoodsItemViewholder> implements Unbinder {
  protected T target;

  public GoodsItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so a
    // wrong layout fails here and not later.
    target.tv_rank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sale_num = finder.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
    target.tv_profit = finder.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_rank = null;
    target.tv_name = null;
    target.tv_sale_num = null;
    target.tv_profit = null;
    target.tv_company = null;

    // Dropping the holder reference lets it be collected and marks this binding as used.
    this.target = null;
  }
}
