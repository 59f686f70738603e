/*
 * Chained setter contract for building a "see all" row in an Epoxy controller. Each method returns
 * the builder so calls can be strung together, and it names HomeSeeAllModel_ and
 * HomeSeeAllModel.HomeItemHolder as the model and holder types that the listeners receive.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HomeSeeAllModelBuilder {
  /**
   * Each id overload combines its parts into one model id, which Epoxy uses to match models across
   * rebuilds, so rows in one controller need distinct ids.
   */
  HomeSeeAllModelBuilder id(long id);

  HomeSeeAllModelBuilder id(Number... ids);

  HomeSeeAllModelBuilder id(long id1, long id2);

  HomeSeeAllModelBuilder id(CharSequence key, long id);

  HomeSeeAllModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeSeeAllModelBuilder id(CharSequence key);

  HomeSeeAllModelBuilder layout(int layoutRes);

  HomeSeeAllModelBuilder onBind(OnModelBoundListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener);

  HomeSeeAllModelBuilder onUnbind(OnModelUnboundListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener);

  HomeSeeAllModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener);

  HomeSeeAllModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener);

  /**
   * The typed form hands the listener the model and holder types named here, while the View form
   * receives only the clicked view.
   */
  HomeSeeAllModelBuilder clickListener(OnModelClickListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> clickListener);

  HomeSeeAllModelBuilder clickListener(View.OnClickListener clickListener);

  HomeSeeAllModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
