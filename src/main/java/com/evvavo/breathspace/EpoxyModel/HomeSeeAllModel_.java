/*
 * Describes the "see all" row of an Epoxy list: it makes the view holder, names home_item_see_all
 * as the default layout and keeps optional listeners that fire from Epoxy's bind, unbind and
 * visibility callbacks. A controller adds it through addTo, which also registers it for debug
 * validation, and the pre- and post-bind hooks then check that its state has not changed since it
 * was added. The fluent setters return this, so calls chain through the HomeSeeAllModelBuilder
 * interface. equals and hashCode look only at whether each listener is set, not at which one, so
 * swapping one non-null listener for another does not change equality.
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

/**
 * Concrete "see all" model: adds the click, bind, unbind and visibility listeners to
 * HomeSeeAllModel. Every setter calls onMutation() first, so Epoxy can reject changes made once the
 * model is added to a controller.
 */
public class HomeSeeAllModel_ extends HomeSeeAllModel
    implements GeneratedModel<HomeSeeAllModel.HomeItemHolder>, HomeSeeAllModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs, and a null field makes the
   * matching callback skip it.
   */
  private OnModelBoundListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> onModelBoundListener;
  private OnModelUnboundListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> onModelVisibilityChangedListener;

  @Override
  protected HomeSeeAllModel.HomeItemHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new, empty holder.
    return new HomeSeeAllModel.HomeItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout only when none was given through layout(int).
    return R.layout.home_item_see_all;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering after the base addTo lets the validateStateHasNotChangedSinceAdded calls in the
    // bind hooks compare against the state recorded at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeSeeAllModel_ clickListener(OnModelClickListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * May return the wrapper made by the overload above rather than the listener that was passed in.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public HomeSeeAllModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, HomeSeeAllModel.HomeItemHolder object,
      int position) {
    // Fails with this message if a setter changed the model after it was added to the controller
    // and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HomeSeeAllModel.HomeItemHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught
    // with the "during the bind call" message.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HomeSeeAllModel.HomeItemHolder object) {
    // The base unbind runs first; the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeSeeAllModel_ onBind(
      OnModelBoundListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener) {
    // onMutation comes before the field is written, as in each listener setter here.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public HomeSeeAllModel_ onUnbind(
      OnModelUnboundListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public HomeSeeAllModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HomeSeeAllModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSeeAllModel_, HomeSeeAllModel.HomeItemHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeSeeAllModel.HomeItemHolder object) {
    // In both visibility callbacks the listener is told before the base handler runs.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeSeeAllModel.HomeItemHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeSeeAllModel_ reset() {
    // Clearing every listener lets the model be reused with no callbacks left over from earlier
    // use.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // The click listener is cleared before super.reset(), which resets the base fields such as id
    // and layout.
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * This and each override below that calls the base method return this typed as HomeSeeAllModel_,
   * so chained calls keep access to the subclass's setters.
   */
  @Override
  public HomeSeeAllModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HomeSeeAllModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSeeAllModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSeeAllModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeSeeAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSeeAllModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSeeAllModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSeeAllModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeSeeAllModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeSeeAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Besides equal base state, the two models must agree on which listeners are null; two
    // different non-null click listeners still compare equal.
    if (this == o) return true;
    if (!(o instanceof HomeSeeAllModel_)) return false;
    if (!super.equals(o)) return false;

    HomeSeeAllModel_ that = (HomeSeeAllModel_) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // For example, with only clickListener set, the four listener steps each multiply by 31 and
    // add 0 and the last adds 1, giving super.hashCode() * 31^5 + 1.
    int result = super.hashCode();
    // This must follow equals: each listener adds only a 0 or 1 flag.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener is printed here; the other listeners are left out and the base fields
    // follow from super.toString().
    return "HomeSeeAllModel_{" +
        "clickListener=" + clickListener +
        "}" + super.toString();
  }
}
