/*
 * Chainable, concrete form of HomeHeaderModel that an Epoxy controller builds. Each setter calls
 * onMutation, stores a value and returns this, and the listener fields added here run from the
 * bind, unbind and visibility callbacks. equals and hashCode combine title and type by value but
 * listeners only by presence, and this decides whether Epoxy sees a model as changed. addTo
 * records the model with debug validation, so handlePreBind and handlePostBind can report changes
 * made after it was added or during bind.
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

public class HomeHeaderModel_ extends HomeHeaderModel implements GeneratedModel<HomeHeaderModel.HeaderHolder>, HomeHeaderModelBuilder  {
  /**
   * Optional callbacks, null until set through the matching setter and cleared by reset.
   */
  private OnModelBoundListener<HomeHeaderModel_, HeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeHeaderModel_, HeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeHeaderModel_, HeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeHeaderModel_, HeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers this model for state checks; the validate calls in handlePreBind and
    // handlePostBind compare against what was recorded here.
    addWithDebugValidation(controller);
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public HomeHeaderModel_ clickListener(View.OnClickListener clickListener) {
    // onMutation comes before the write so that Epoxy can reject changes to a model that has
    // already been added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Adapts a listener that also receives the model and holder into a View.OnClickListener, so bind
   * can attach it to seeMoreTv like the plain form; null clears the field rather than being
   * wrapped.
   */
  public HomeHeaderModel_ clickListener(OnModelClickListener<HomeHeaderModel_, HeaderHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  protected HeaderHolder createNewHolder(ViewParent parent) {
    // Starts empty; its view fields are filled when BaseEpoxyHolder.bindView runs on the inflated
    // layout.
    return new HeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeHeaderModel_)) return false;
    // The parent classes' state is compared first, so the fields here are only checked for models
    // that are otherwise equal.
    if (!super.equals(o)) return false;
    HomeHeaderModel_ that = (HomeHeaderModel_) o;
    // Listeners compare only by whether they are set: two models with different non-null listeners
    // are still equal, so replacing one listener with another does not make Epoxy rebind.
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
    // Null-safe value comparison: two null titles match, while a null and a non-null title do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not set another resource.
    return R.layout.epoxy_header_item;
  }

  @Override
  public void handlePostBind(HeaderHolder object, int position) {
    // The bound listener runs after bind has filled the views, and the check after it catches
    // changes made by bind or by this listener; the position is passed along for the error report.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderHolder object, final int position) {
    // Runs before bind, so a change made between addTo and binding is reported before any view is
    // touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and title and type add their hash codes. Example:
    // with only clickListener set and title and type null, the result is 31^7 times the parent
    // hash plus 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public HomeHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeHeaderModel_ onBind(OnModelBoundListener<HomeHeaderModel_, HeaderHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onUnbind(OnModelUnboundListener<HomeHeaderModel_, HeaderHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HomeHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeHeaderModel_, HeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeaderHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The custom listener sees the change before the parent's own handling runs.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HomeHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeHeaderModel_, HeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears every field that this class and HomeHeaderModel add, then lets the parent reset its own
   * state.
   */
  @Override
  public HomeHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    type = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public HomeHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public HomeHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public String toString() {
    // clickListener appears as its own toString, and the parent's description is appended after
    // the closing brace.
    return "HomeHeaderModel_{"
        + "title=" + title
        + ", type=" + type
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  public HomeHeaderModel_ type(HomeScreenData.ItemType type) {
    onMutation();
    this.type = type;
    return this;
  }

  public HomeScreenData.ItemType type() {
    return type;
  }

  @Override
  public void unbind(HeaderHolder object) {
    // The parent unbind runs first and the unbound listener after it, matching handlePostBind,
    // where the listener follows bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
