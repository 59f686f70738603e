/*
 * Holds typed references to a card layout's root and its single text view, so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind, which
 * finds the child by id and builds the immutable holder. Callers can also call bind directly on a
 * tree they inflated themselves.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class HomeItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvHomeSeeAll;

  private HomeItemSeeAllBinding(@NonNull CardView rootView, @NonNull TextView tvHomeSeeAll) {
    this.rootView = rootView;
    this.tvHomeSeeAll = tvHomeSeeAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from the parent without adding the view. Adding happens separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSeeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHomeSeeAll;
      TextView tvHomeSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSeeAll == null) {
        break missingId;
      }

      return new HomeItemSeeAllBinding((CardView) rootView, tvHomeSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
