/*
 * Looks up the member row's six text views in the source and assigns each to the holder's matching
 * field, then clears them on unbind. The lookups run in a different order from the holder's field
 * declarations, and any order works because each one writes only its own field.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class ShopMemberItemViewholder_ViewBinding<T extends ShopMemberItemViewholder> implements Unbinder {
  protected T target;

  public ShopMemberItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws on a missing id or a view that is not a TextView. Any view assigned
    // before the failing one stays set on the holder.
    target.tv_member_total = finder.findRequiredViewAsType(source, R.id.tv_member_total, "field 'tv_member_total'", TextView.class);
    target.tv_member_point = finder.findRequiredViewAsType(source, R.id.tv_member_point, "field 'tv_member_point'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_member_yeaster_new = finder.findRequiredViewAsType(source, R.id.tv_member_yeaster_new, "field 'tv_member_yeaster_new'", TextView.class);
    target.tv_member_month_new = finder.findRequiredViewAsType(source, R.id.tv_member_month_new, "field 'tv_member_month_new'", TextView.class);
    target.tv_member_increase = finder.findRequiredViewAsType(source, R.id.tv_member_increase, "field 'tv_member_increase'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_member_total = null;
    target.tv_member_point = null;
    target.tv_name = null;
    target.tv_member_yeaster_new = null;
    target.tv_member_month_new = null;
    target.tv_member_increase = null;

    // Nulling target releases the holder and makes any later unbind fail.
    this.target = null;
  }
}
