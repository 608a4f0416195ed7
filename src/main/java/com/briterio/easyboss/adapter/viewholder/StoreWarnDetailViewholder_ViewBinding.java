/*
 * Fills the five m-prefixed TextView fields of a StoreWarnDetailViewholder from views under a
 * source, then clears them on unbind. The constructor must run first, and unbind works only once
 * per binding.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class StoreWarnDetailViewholder_ViewBinding<T extends StoreWarnDetailViewholder> implements Unbinder {
  protected T target;

  public StoreWarnDetailViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here, and the quoted field
    // name goes into the error.
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvUnit = finder.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvStoreWarn = finder.findRequiredViewAsType(source, R.id.tv_store_warn, "field 'mTvStoreWarn'", TextView.class);
    target.mTvStoreNum = finder.findRequiredViewAsType(source, R.id.tv_store_num, "field 'mTvStoreNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, after target was set to null, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvCompanyName = null;
    target.mTvUnit = null;
    target.mTvStoreWarn = null;
    target.mTvStoreNum = null;

    // Dropping the target makes the binding single-use.
    this.target = null;
  }
}
