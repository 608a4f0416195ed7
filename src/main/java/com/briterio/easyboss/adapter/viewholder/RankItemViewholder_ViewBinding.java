/*
 * On construction, assigns the holder's tv_content field to the TextView with id tv_content.
 * unbind nulls that field and the target reference; calling unbind twice throws
 * IllegalStateException.
 */
package com.briterio.easyboss.adapter.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.briterio.easyboss.R;

public class RankItemViewholder_ViewBinding<T extends RankItemViewholder> implements Unbinder {
  protected T target;

  public RankItemViewholder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required, so a layout without a tv_content TextView fails at bind time.
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;

    this.target = null;
  }
}
