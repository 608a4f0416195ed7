/*
 * Assigns the holder's tv_name field to the TextView with id tv_name inside the source view, and
 * unbind clears it again. Because unbind drops the target reference, a second call throws
 * IllegalStateException.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class DrawerItemViewholder_ViewBinding<T extends DrawerItemViewholder> implements Unbinder {
  protected T target;

  public DrawerItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The description string identifies the field if the view is missing or has the wrong type.
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;

    this.target = null;
  }
}
