/*
 * Assigns the shop row's four text views and two image views from the source to the holder's
 * matching fields. Unbind nulls all six fields, then the target.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class ShopItemViewholder_ViewBinding<T extends ShopItemViewholder> implements Unbinder {
  protected T target;

  public ShopItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The class argument checks each view's type, so giving an ImageView id to a TextView field,
    // or the reverse, throws here.
    target.item_shop_name = finder.findRequiredViewAsType(source, R.id.item_shop_name, "field 'item_shop_name'", TextView.class);
    target.item_shop_phone = finder.findRequiredViewAsType(source, R.id.item_shop_phone, "field 'item_shop_phone'", TextView.class);
    target.item_shop_address = finder.findRequiredViewAsType(source, R.id.item_shop_address, "field 'item_shop_address'", TextView.class);
    // This view and item_arrow are fetched as ImageView, not TextView.
    target.item_shop_list_iv = finder.findRequiredViewAsType(source, R.id.item_shop_list_iv, "field 'item_shop_list_iv'", ImageView.class);
    target.item_shop_simple_name = finder.findRequiredViewAsType(source, R.id.item_shop_simple_name, "field 'item_shop_simple_name'", TextView.class);
    target.item_arrow = finder.findRequiredViewAsType(source, R.id.item_arrow, "field 'item_arrow'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbind can run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_shop_name = null;
    target.item_shop_phone = null;
    target.item_shop_address = null;
    target.item_shop_list_iv = null;
    target.item_shop_simple_name = null;
    target.item_arrow = null;

    // Releasing the holder here marks this binding as already cleared.
    this.target = null;
  }
}
