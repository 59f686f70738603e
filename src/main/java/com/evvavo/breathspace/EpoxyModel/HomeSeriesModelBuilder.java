/*
 * Declares the chainable setters for a home series row model; each returns the builder so calls
 * can be strung together, and HomeSeriesModel_ implements every one by returning itself. The
 * setters cover the row's id, layout, the HomeScreenData it shows, a click listener, four
 * lifecycle listeners and span size.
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
public interface HomeSeriesModelBuilder {
  /**
   * The six id overloads turn longs, numbers or character keys into the one id Epoxy uses to match
   * rows between updates.
   */
  HomeSeriesModelBuilder id(long id);

  HomeSeriesModelBuilder id(long id1, long id2);

  HomeSeriesModelBuilder id(CharSequence key);

  HomeSeriesModelBuilder id(CharSequence key, long id2);

  HomeSeriesModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeSeriesModelBuilder id(Number... ids);

  HomeSeriesModelBuilder layout(int layoutRes);

  HomeSeriesModelBuilder model(HomeScreenData model);

  HomeSeriesModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The model-aware form receives the model and holder as well; in HomeSeriesModel_ both forms set
   * the same field.
   */
  HomeSeriesModelBuilder clickListener(
      OnModelClickListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> clickListener);

  HomeSeriesModelBuilder onBind(
      OnModelBoundListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelBoundListener);

  HomeSeriesModelBuilder onUnbind(
      OnModelUnboundListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelUnboundListener);

  HomeSeriesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelVisibilityStateChangedListener);

  HomeSeriesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelVisibilityChangedListener);

  HomeSeriesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
