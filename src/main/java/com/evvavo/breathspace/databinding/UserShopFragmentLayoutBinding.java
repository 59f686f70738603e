/*
 * Binds the user_shop_fragment_layout resource, whose only looked-up view is the no-data text.
 * inflate creates the tree and calls bind, which finds txtNoData anywhere below the root and wraps
 * it with the root in a new binding, or throws a NullPointerException naming the id when it is
 * absent.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

public final class UserShopFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNoData;

  private UserShopFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. With attachToParent true it is appended to
    // parent afterwards, and with a null parent it is created without parent-derived layout
    // params.
    View root = inflater.inflate(R.layout.user_shop_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShopFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reaching this line means txtNoData was found. The root itself must be a ConstraintLayout
      // for the cast to hold.
      return new UserShopFragmentLayoutBinding((ConstraintLayout) rootView, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
