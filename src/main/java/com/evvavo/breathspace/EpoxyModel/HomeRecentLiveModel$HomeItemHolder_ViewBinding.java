/*
 * Fills the seven view fields of a HomeRecentLiveModel.HomeItemHolder from a row view by resource
 * id, and unbind later clears them. The holder's views are therefore usable only between
 * construction of this binding and its unbind call.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvavo.breathspace.R;

public class HomeRecentLiveModel$HomeItemHolder_ViewBinding implements Unbinder {
  private HomeRecentLiveModel.HomeItemHolder target;

  public HomeRecentLiveModel$HomeItemHolder_ViewBinding(HomeRecentLiveModel.HomeItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the view or the view is not of the
    // expected type; the quoted field name goes into that error.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.liveClassName = Utils.findRequiredViewAsType(source, R.id.liveClassName, "field 'liveClassName'", TextView.class);
    target.instructorImage = Utils.findRequiredViewAsType(source, R.id.instructor_image, "field 'instructorImage'", ShapeableImageView.class);
    target.enterLiveClassBtn = Utils.findRequiredViewAsType(source, R.id.enter_live_class, "field 'enterLiveClassBtn'", LinearLayout.class);
    target.calendarIcon = Utils.findRequiredViewAsType(source, R.id.calender_icon, "field 'calendarIcon'", ImageView.class);
    target.timeIcon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'timeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecentLiveModel.HomeItemHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is cleared on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.dateTv = null;
    target.liveClassName = null;
    target.instructorImage = null;
    target.enterLiveClassBtn = null;
    target.calendarIcon = null;
    target.timeIcon = null;
  }
}
