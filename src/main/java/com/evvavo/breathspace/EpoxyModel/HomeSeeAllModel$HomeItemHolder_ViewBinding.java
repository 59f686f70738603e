/*
 * Connects a HomeSeeAllModel.HomeItemHolder to its view. The constructor finds the required
 * tvHomeSeeAll TextView under the given root and stores it in the holder, and unbind clears that
 * reference.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvavo.breathspace.R;

public class HomeSeeAllModel$HomeItemHolder_ViewBinding implements Unbinder {
  private HomeSeeAllModel.HomeItemHolder target;

  public HomeSeeAllModel$HomeItemHolder_ViewBinding(HomeSeeAllModel.HomeItemHolder target,
      View source) {
    this.target = target;

    target.tvHomeSeeAll = Utils.findRequiredViewAsType(source, R.id.tvHomeSeeAll, "field 'tvHomeSeeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSeeAllModel.HomeItemHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeSeeAll = null;
  }
}
