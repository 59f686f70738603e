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
 * A builder interface to generate {@link HomeInstructorModel_} instances.
 */
@EpoxyBuildScope
public interface HomeInstructorModelBuilder {
  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value will only be compared with other keys from the same model.
   * @param keyRest Additional keys if a single key value is not unique enough.
   */
  HomeInstructorModelBuilder id(CharSequence key, CharSequence... keyRest);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value will only be compared with other keys from the same model.
   */
  HomeInstructorModelBuilder id(CharSequence key);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value is used to compare models.
   * @param keyRest An additional key if a single key is not unique enough.
   */
  HomeInstructorModelBuilder id(long key, long keyRest);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value is used to compare models.
   */
  HomeInstructorModelBuilder id(long key);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param key The key value will only be compared with other keys from the same model.
   * @param keyRest An additional key if a single key value is not unique enough.
   */
  HomeInstructorModelBuilder id(CharSequence key, long keyRest);

  /**
   * Add an id that is stable and unique across models.
   *
   * @param ids The values the id is built from.
   */
  HomeInstructorModelBuilder id(Number... ids);

  /**
   * Set the layout resource used for this model.
   */
  HomeInstructorModelBuilder layout(int layoutRes);

  /**
   * Set a listener that will be called when the visible area of this model's view changes.
   *
   * Note: This will replace any existing listener.
   */
  HomeInstructorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> onVisibilityChanged);

  /**
   * Set a listener that will be called when the visibility state of this model's view changes.
   *
   * Note: This will replace any existing listener.
   */
  HomeInstructorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> onVisibilityStateChanged);

  /**
   * Add a listener that will be called when this model is bound to a view.
   * Pass null to clear the listener.
   */
  HomeInstructorModelBuilder onBind(
      OnModelBoundListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   * Pass null to clear the listener.
   */
  HomeInstructorModelBuilder onUnbind(
      OnModelUnboundListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> listener);

  /**
   * Set the callback that decides how many spans this model takes up in a grid layout.
   */
  HomeInstructorModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Click listener for the instructor image that receives the model and holder when called.
   * Passing null removes the listener, and the image then does nothing on click.
   */
  HomeInstructorModelBuilder clickListener(OnModelClickListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> clickListener);

  /**
   * Plain view click listener for the instructor image. Bind sets it on every call, including
   * null, so a recycled view never keeps the listener of a previous item.
   */
  HomeInstructorModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Sets the data whose profile image path and username the item shows. The profile image path is
   * appended directly to the media host prefix, so it must carry its own leading separator. The
   * constructor also takes one of these, and the value given here is the one used on the next
   * bind.
   */
  HomeInstructorModelBuilder model(HomeScreenData model);
}
