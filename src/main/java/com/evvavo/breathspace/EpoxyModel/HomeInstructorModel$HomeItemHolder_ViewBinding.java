/*
 * Connects a HomeInstructorModel.HomeItemHolder to its inflated view. The constructor finds the
 * instructor_image, instructor_name and progress_bar views as CircleImageView, TextView and
 * ProgressBar and stores them in the holder, failing if any is missing or of another type. unbind
 * clears the target and all three fields; it works only once, and a second call throws
 * IllegalStateException.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvavo.breathspace.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeInstructorModel$HomeItemHolder_ViewBinding implements Unbinder {
  private HomeInstructorModel.HomeItemHolder target;

  public HomeInstructorModel$HomeItemHolder_ViewBinding(HomeInstructorModel.HomeItemHolder target,
      View view) {
    this.target = target;

    target.instructorImage = Utils.findRequiredViewAsType(view, R.id.instructor_image, "field 'instructorImage'", CircleImageView.class);
    target.instructorName = Utils.findRequiredViewAsType(view, R.id.instructor_name, "field 'instructorName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeInstructorModel.HomeItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructorImage = null;
    target.instructorName = null;
    target.progressBar = null;
  }
}
