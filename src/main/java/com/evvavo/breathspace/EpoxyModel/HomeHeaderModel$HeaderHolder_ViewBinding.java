/*
 * Connects a HomeHeaderModel.HeaderHolder to its inflated view. The constructor finds the
 * headerTitle and header_seemore views as TextViews and stores them in the holder, failing if
 * either is missing or of another type. unbind clears the target and both fields, and it works
 * only once: a later call throws.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvavo.breathspace.R;

public class HomeHeaderModel$HeaderHolder_ViewBinding implements Unbinder {
  private HomeHeaderModel.HeaderHolder target;

  public HomeHeaderModel$HeaderHolder_ViewBinding(HomeHeaderModel.HeaderHolder target, View view) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(view, R.id.headerTitle, "field 'titleTv'", TextView.class);
    target.seeMoreTv = Utils.findRequiredViewAsType(view, R.id.header_seemore, "field 'seeMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHeaderModel.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.seeMoreTv = null;
  }
}
