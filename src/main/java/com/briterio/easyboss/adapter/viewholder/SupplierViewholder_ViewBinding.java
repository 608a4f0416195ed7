/*
 * Fills the five TextView fields of a SupplierViewholder, such as the supply total, paid and
 * unpaid amounts, from views under a source, then clears them on unbind. Unbind works only once
 * per binding.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class SupplierViewholder_ViewBinding<T extends SupplierViewholder> implements Unbinder {
  protected T target;

  public SupplierViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a wrong type fails here, and the quoted field
    // name goes into the error.
    target.tv_searial_num = finder.findRequiredViewAsType(source, R.id.tv_searial_num, "field 'tv_searial_num'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_supply_total = finder.findRequiredViewAsType(source, R.id.tv_supply_total, "field 'tv_supply_total'", TextView.class);
    target.tv_supply_pay = finder.findRequiredViewAsType(source, R.id.tv_supply_pay, "field 'tv_supply_pay'", TextView.class);
    target.tv_supply_no_pay = finder.findRequiredViewAsType(source, R.id.tv_supply_no_pay, "field 'tv_supply_no_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, after target was set to null, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_searial_num = null;
    target.tv_name = null;
    target.tv_supply_total = null;
    target.tv_supply_pay = null;
    target.tv_supply_no_pay = null;

    // Dropping the target makes the binding single-use.
    this.target = null;
  }
}
