/*
 * Extends HomeInstructorModel with the Epoxy plumbing for one instructor row on the home screen.
 * It provides chainable setters for the HomeScreenData, the click listener, ids, layout and
 * lifecycle listeners, plus bind, visibility and unbind hooks that forward to those listeners.
 * Each setter calls onMutation first so Epoxy can detect a change made after the model was added
 * to a controller. addTo records the state that handlePreBind and handlePostBind later check
 * against. equals and hashCode decide when Epoxy treats two instances as the same row: they
 * compare the data by value but compare listeners only by whether they are set.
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
import com.evvavo.breathspace.model.HomeScreenData;

public class HomeInstructorModel_ extends com.evvavo.breathspace.EpoxyModel.HomeInstructorModel
    implements
        GeneratedModel<HomeInstructorModel.HomeItemHolder>,
        HomeInstructorModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HomeInstructorModel_(HomeScreenData model) {
    super(model);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state against the controller so the later validate calls can tell
    // whether the model changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeInstructorModel_ model(HomeScreenData model) {
    // Runs before the field changes, so a model already added to a controller is flagged before it
    // is altered; the same pattern guards every setter below.
    onMutation();
    this.model = model;
    return this;
  }

  public HomeScreenData model() {
    return this.model;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public HomeInstructorModel_ clickListener(OnModelClickListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Otherwise the model-aware callback is wrapped into
    // a View.OnClickListener, so it fits the single clickListener field that the plain-listener
    // overload also writes.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public HomeInstructorModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public HomeInstructorModel_ id(long id) {
    // Each id overload defers to the base class for the id itself and only narrows the return type
    // so calls can keep chaining on HomeInstructorModel_.
    super.id(id);
    return this;
  }

  @Override
  public HomeInstructorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeInstructorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeInstructorModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public HomeInstructorModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeInstructorModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeInstructorModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeInstructorModel_ onBind(
      OnModelBoundListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeInstructorModel_ onUnbind(
      OnModelUnboundListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeInstructorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeInstructorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeInstructorModel_, HomeInstructorModel.HomeItemHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeInstructorModel_ reset() {
    // Clears the four listeners, the data and the click handler before super.reset() clears the
    // base state, so a reused instance carries nothing from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.model = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public HomeInstructorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeInstructorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeInstructorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeInstructorModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected HomeItemHolder createNewHolder(ViewParent parent) {
    // Each new view gets its own HomeItemHolder; nothing is shared between rows.
    return new HomeItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not set one.
    return com.evvavo.breathspace.R.layout.home_item_instructor_layout;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeInstructorModel.HomeItemHolder object,
      final int position) {
    // Checks that the model was not changed between addTo and this bind; the position identifies
    // the row if the check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeInstructorModel.HomeItemHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeInstructorModel.HomeItemHolder object) {
    // The user callback receives this model and holder before the base class handles the same
    // event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeInstructorModel.HomeItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(HomeInstructorModel.HomeItemHolder object) {
    // The listener is told only after the parent's unbind has run on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeInstructorModel_)) return false;
    if (!super.equals(o)) return false;
    HomeInstructorModel_ that = (HomeInstructorModel_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another leaves two models equal and does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The data is the only field compared by value, via HomeScreenData.equals; two null models
    // count as equal.
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with everything null
    // except clickListener, the result is 31^6 times the base hash plus 1 (with int wraparound).
    // Replacing that listener with another non-null one leaves the result unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the data and click handler, followed by the base description.
    return "HomeInstructorModel_{" +
        "model=" + model +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
