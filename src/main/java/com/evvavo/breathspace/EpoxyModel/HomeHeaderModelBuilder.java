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

/**
 * A builder interface to generate {@link HomeHeaderModel_} instances.
 */
@EpoxyBuildScope
public interface HomeHeaderModelBuilder {
  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value will only be compared with other keys from the same model.
   * @param keyRest Additional keys if a single key value is not unique enough.
   */
  HomeHeaderModelBuilder id(CharSequence key, CharSequence... keyRest);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value will only be compared with other keys from the same model.
   */
  HomeHeaderModelBuilder id(CharSequence key);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value is used to compare models.
   * @param keyRest An additional key if a single key is not unique enough.
   */
  HomeHeaderModelBuilder id(long key, long keyRest);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value is used to compare models.
   */
  HomeHeaderModelBuilder id(long key);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value will only be compared with other keys from the same model.
   * @param keyRest An additional key if a single key value is not unique enough.
   */
  HomeHeaderModelBuilder id(CharSequence key, long keyRest);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param ids The values the id is built from.
   */
  HomeHeaderModelBuilder id(Number... ids);

  /**
   * Set the layout resource used for this model.
   */
  HomeHeaderModelBuilder layout(int layoutRes);

  /**
   * Set a listener that will be called when the visible area of this model's view changes.
   *
   * Note: This will replace any existing listener.
   */
  HomeHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderModel_, HomeHeaderModel.HeaderHolder> onVisibilityChanged);

  /**
   * Set a listener that will be called when the visibility state of this model's view changes.
   *
   * Note: This will replace any existing listener.
   */
  HomeHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderModel_, HomeHeaderModel.HeaderHolder> onVisibilityStateChanged);

  /**
   * Add a listener that will be called when this model is bound to a view.
   * Pass null to clear the listener.
   */
  HomeHeaderModelBuilder onBind(
      OnModelBoundListener<HomeHeaderModel_, HomeHeaderModel.HeaderHolder> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   * Pass null to clear the listener.
   */
  HomeHeaderModelBuilder onUnbind(
      OnModelUnboundListener<HomeHeaderModel_, HomeHeaderModel.HeaderHolder> listener);

  /**
   * Set the callback that decides how many spans this model takes up in a grid layout.
   */
  HomeHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Header text shown on every bind. Null is allowed and compared null-safely in equals and
   * hashCode.
   */
  HomeHeaderModelBuilder title(String title);

  /**
   * Section type. It decides whether the see-more link is shown: only the live class, start-here
   * and recently-watched types hide it. A null type shows it.
   */
  HomeHeaderModelBuilder type(HomeScreenData.ItemType type);

  /**
   * Click listener for the see-more link that also receives the model and holder when called.
   * Passing null clears the listener.
   */
  HomeHeaderModelBuilder clickListener(OnModelClickListener<HomeHeaderModel_, HomeHeaderModel.HeaderHolder> clickListener);

  /**
   * Plain view click listener for the see-more link. Only whether a listener is set counts in
   * equals and hashCode, so replacing one non-null listener with another leaves the model equal to
   * its previous state.
   */
  HomeHeaderModelBuilder clickListener(View.OnClickListener clickListener);
}
