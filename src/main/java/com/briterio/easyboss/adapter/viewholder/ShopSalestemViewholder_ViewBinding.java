/*
 * Assigns the sales ranking row's five text views from the source to the holder's matching fields,
 * and clears them again on unbind. The target reference is what allows unbind to run once.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class ShopSalestemViewholder_ViewBinding<T extends ShopSalestemViewholder> implements Unbinder {
  protected T target;

  public ShopSalestemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view is not a TextView, so the layout must
    // contain all five ids.
    target.tv_rank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_member_num = finder.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tv_member_num'", TextView.class);
    target.tv_sale_note = finder.findRequiredViewAsType(source, R.id.tv_sale_note, "field 'tv_sale_note'", TextView.class);
    target.tv_per_sale = finder.findRequiredViewAsType(source, R.id.tv_per_sale, "field 'tv_per_sale'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The second and any later unbind calls throw here, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_rank = null;
    target.tv_name = null;
    target.tv_member_num = null;
    target.tv_sale_note = null;
    target.tv_per_sale = null;

    // Nulling target frees the holder for collection.
    this.target = null;
  }
}
