/*
 * Declares the chainable setters for a recent live class row, each returning the builder so calls
 * can be strung together before the model is added to a controller.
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
import com.evvavo.breathspace.model.HomeScreenData;

@EpoxyBuildScope
public interface HomeRecentLiveModelBuilder {
  /**
   * The id overloads give alternative ways to form the row's stable id from numbers, strings or
   * both.
   */
  HomeRecentLiveModelBuilder id(long id);

  HomeRecentLiveModelBuilder id(long id1, long id2);

  HomeRecentLiveModelBuilder id(CharSequence key);

  HomeRecentLiveModelBuilder id(CharSequence key, long id2);

  HomeRecentLiveModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeRecentLiveModelBuilder id(Number... ids);

  HomeRecentLiveModelBuilder layout(int layoutRes);

  HomeRecentLiveModelBuilder model(HomeScreenData model);

  /**
   * Two ways to set the enter button's handler: a plain View.OnClickListener, or a callback typed
   * with HomeRecentLiveModel_ and its holder.
   */
  HomeRecentLiveModelBuilder clickListener(View.OnClickListener clickListener);

  HomeRecentLiveModelBuilder clickListener(
      OnModelClickListener<HomeRecentLiveModel_, HomeRecentLiveModel.HomeItemHolder> clickListener);

  /**
   * Lifecycle and visibility callbacks, each typed with the concrete model HomeRecentLiveModel_
   * and its holder.
   */
  HomeRecentLiveModelBuilder onBind(
      OnModelBoundListener<HomeRecentLiveModel_, HomeRecentLiveModel.HomeItemHolder> onModelBoundListener);

  HomeRecentLiveModelBuilder onUnbind(
      OnModelUnboundListener<HomeRecentLiveModel_, HomeRecentLiveModel.HomeItemHolder> onModelUnboundListener);

  HomeRecentLiveModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeRecentLiveModel_, HomeRecentLiveModel.HomeItemHolder> onModelVisibilityStateChangedListener);

  HomeRecentLiveModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeRecentLiveModel_, HomeRecentLiveModel.HomeItemHolder> onModelVisibilityChangedListener);

  /**
   * Lets the row set its own span size in a grid layout.
   */
  HomeRecentLiveModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
