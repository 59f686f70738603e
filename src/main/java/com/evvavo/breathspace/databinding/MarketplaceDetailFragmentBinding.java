/*
 * Exposes the controls of a marketplace item detail screen under a ConstraintLayout root: a buy
 * text, a scrolling pager indicator, name, description and price texts, a product RecyclerView and
 * an included top bar. bind finds them in a fixed order, wraps the top bar in a nested
 * AppbarLayoutBinding, and builds the holder only if all of them are found. Both inflate overloads
 * route through bind, so callers get the same checks whether they inflate here or bind a tree they
 * already have.
 */
package com.evvavo.breathspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvavo.breathspace.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class MarketplaceDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyBtn;

  /**
   * Typed as ScrollingPagerIndicator, so the view with this id must be that class or a subclass.
   * findChildViewById returns it unchecked, and a mismatch fails with a ClassCastException when
   * the result is assigned.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final AppbarLayoutBinding topbar;

  private MarketplaceDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyBtn, @NonNull ScrollingPagerIndicator indicator,
      @NonNull TextView itemDesc, @NonNull TextView itemName, @NonNull TextView priceTv,
      @NonNull RecyclerView productRv, @NonNull AppbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.indicator = indicator;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.priceTv = priceTv;
    this.productRv = productRv;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // parent. attachToParent true then adds it via addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.marketplace_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names. With both itemName and productRv absent, the
    // break at item_name fires first and productRv is never searched.
    missingId: {
      id = R.id.buyBtn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productRv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The nested bind comes last, so it is only reached after all the other views exist.
      // Whatever it raises is not turned into the missing-id message below.
      AppbarLayoutBinding binding_topbar = AppbarLayoutBinding.bind(topbar);

      return new MarketplaceDetailFragmentBinding((ConstraintLayout) rootView, buyBtn, indicator,
          itemDesc, itemName, priceTv, productRv, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
