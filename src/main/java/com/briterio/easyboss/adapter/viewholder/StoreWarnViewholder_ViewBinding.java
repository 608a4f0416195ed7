/*
 * Fills the name, store-total, pestic, manure and other TextView fields of a StoreWarnViewholder
 * from views under a source, then clears them on unbind. Unbind works only once per binding.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class StoreWarnViewholder_ViewBinding<T extends StoreWarnViewholder> implements Unbinder {
  protected T target;

  public StoreWarnViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here, and the quoted field
    // name goes into the error.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_store_total = finder.findRequiredViewAsType(source, R.id.tv_store_total, "field 'tv_store_total'", TextView.class);
    target.tv_pestic = finder.findRequiredViewAsType(source, R.id.tv_pestic, "field 'tv_pestic'", TextView.class);
    target.tv_manure = finder.findRequiredViewAsType(source, R.id.tv_manure, "field 'tv_manure'", TextView.class);
    target.tv_other = finder.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, after target was set to null, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.tv_store_total = null;
    target.tv_pestic = null;
    target.tv_manure = null;
    target.tv_other = null;

    // Dropping the target makes the binding single-use.
    this.target = null;
  }
}
