/*
 * Describes one home feed row that shows a HomeScreenData, with home_item_layout as its default
 * layout. The data comes in through the constructor or model(), and optional listeners fire from
 * Epoxy's bind, unbind and visibility callbacks. A controller adds it through addTo, which
 * registers it for debug validation, and the pre- and post-bind hooks then check that its state
 * has not changed since it was added. The listeners count in equals and hashCode only as set or
 * unset, while the data is compared with its own equals and hashCode, so whether a row counts as
 * changed rests on HomeScreenData.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.HomeScreenData;

/**
 * Adds bind, unbind and visibility listeners to HomeSeriesModel. Every setter calls
 * onMutation() first, so Epoxy can reject changes made once the model is added to a controller.
 */
public class HomeSeriesModel_ extends HomeSeriesModel
    implements GeneratedModel<HomeSeriesModel.HomeItemHolder>, HomeSeriesModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and a null field makes the matching
   * callback skip it.
   */
  private OnModelBoundListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelBoundListener;
  private OnModelUnboundListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> onModelVisibilityChangedListener;

  public HomeSeriesModel_(HomeScreenData model) {
    // The data given here can be replaced through model(...) and is set to null by reset().
    super(model);
  }

  @Override
  protected HomeSeriesModel.HomeItemHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new HomeSeriesModel.HomeItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) has not set another layout.
    return R.layout.home_item_layout;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering after the base addTo gives the bind hooks a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeSeriesModel_ model(HomeScreenData model) {
    // onMutation runs before the data field is written, as in each setter here that writes a field
    // of this class.
    onMutation();
    this.model = model;
    return this;
  }

  public HomeScreenData model() {
    // Null after reset() or when the model was constructed with null.
    return model;
  }

  @Override
  public HomeSeriesModel_ clickListener(OnModelClickListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> listener) {
    // Both overloads end in the one clickListener field; the model-aware listener is wrapped in a
    // View.OnClickListener, and null clears it.
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public HomeSeriesModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, HomeSeriesModel.HomeItemHolder object,
      int position) {
    // Fails with this message if, for example, model(...) ran after the model was added and before
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HomeSeriesModel.HomeItemHolder object, int position) {
    // Listener first, check second: a listener that changes the model is reported as a change
    // during the bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeSeriesModel.HomeItemHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeSeriesModel_ onBind(
      OnModelBoundListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public HomeSeriesModel_ onUnbind(
      OnModelUnboundListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public HomeSeriesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HomeSeriesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSeriesModel_, HomeSeriesModel.HomeItemHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeSeriesModel.HomeItemHolder object) {
    // The listener is told before the base handler in both visibility callbacks.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeSeriesModel.HomeItemHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeSeriesModel_ reset() {
    // Unlike HomeSeeAllModel_, reset also drops the data, so model() returns null until it is set
    // again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    model = null;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * This and each override below that calls the base method return this typed as HomeSeriesModel_,
   * keeping chained calls on the subclass.
   */
  @Override
  public HomeSeriesModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HomeSeriesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSeriesModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSeriesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSeriesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeSeriesModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSeriesModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSeriesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSeriesModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeSeriesModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeSeriesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSeriesModel_)) return false;
    if (!super.equals(o)) return false;

    HomeSeriesModel_ that = (HomeSeriesModel_) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    // Two null data fields match; otherwise HomeScreenData.equals decides, which for a class
    // without its own equals means identity.
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With no listeners, null data and no click listener, each of the six steps adds 0, giving
    // super.hashCode() * 31^6.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // The data adds its own hash, which has to agree with HomeScreenData.equals for equal models
    // to hash alike.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The data is printed through its own toString, then the click listener, then the base fields.
    return "HomeSeriesModel_{" +
        "model=" + model +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
