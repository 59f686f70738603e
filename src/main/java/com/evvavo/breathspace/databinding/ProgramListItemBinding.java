/*
 * Binds program_list_item, a LinearLayout row with an item image, a title, instructor text, a
 * durationLayout LinearLayout, a clock image, duration text and a separator. Both inflate methods
 * end in bind. bind checks the seven children by ID in a fixed order and throws naming the first
 * missing one; on success the private constructor stores the views in final public fields.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class ProgramListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final TextView duration;

  /**
   * A LinearLayout nested in the row; like every field, bind finds it anywhere below the root, not
   * only among direct children.
   */
  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView instructorText;

  @NonNull
  public final ImageView itemImageView;

  /**
   * Declared as plain View, so the separator can be any view class in the layout.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ProgramListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView clockImage,
      @NonNull TextView duration, @NonNull LinearLayout durationLayout,
      @NonNull TextView instructorText, @NonNull ImageView itemImageView, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clockImage = clockImage;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.instructorText = instructorText;
    this.itemImageView = itemImageView;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here: parent only informs layout params, and the addView step below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.program_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row itself, so it works the same whether or not the row was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ProgramListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup; with separator and title both missing, the break happens
    // at separator, so only that name is reported.
    missingId: {
      id = R.id.clockImage;
      ImageView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.instructorText;
      TextView instructorText = ViewBindings.findChildViewById(rootView, id);
      if (instructorText == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast to LinearLayout throws ClassCastException if
      // the root is another type.
      return new ProgramListItemBinding((LinearLayout) rootView, clockImage, duration, durationLayout,
          instructorText, itemImageView, separator, title);
    }
    // getResourceName gives the readable name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
