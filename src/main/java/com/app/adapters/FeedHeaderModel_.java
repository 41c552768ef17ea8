/*
 * Wraps FeedHeaderModel for use in an Epoxy controller, with chainable setters for the media item
 * and two click callbacks, four optional lifecycle and visibility listeners, and value-based
 * equals and hashCode. Each setter calls onMutation() before it writes a field. addTo records the
 * model's state so that handlePreBind and handlePostBind can report a model that changed after
 * being added or while it was being bound. equals and hashCode read the same fields, so the
 * controller's diffing and these checks both see changes to data, onInfoClick and onPlayClick,
 * while listeners only count as set or unset.
 */
package com.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public class FeedHeaderModel_ extends FeedHeaderModel implements GeneratedModel<FeedHeaderModel.FeedHeaderHolder>, FeedHeaderModelBuilder  {
  /**
   * Optional listener run from handlePostBind. equals and hashCode only look at whether it is
   * null, so replacing one non-null listener with another does not count as a change.
   */
  private OnModelBoundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * This listener and the one below are notified before the parent's own visibility handling runs.
   */
  private OnModelVisibilityStateChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the state recorded for debug validation is the state at
    // add time, which the validateStateHasNotChangedSinceAdded calls later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      FeedHeaderModel.FeedHeaderHolder object, int position) {
    // Fails with this message if the model's fields differ from what was recorded when addTo ran;
    // position is only passed along to the check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FeedHeaderModel.FeedHeaderHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes this model's fields
    // during the bind is caught with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedHeaderModel_ onBind(
      OnModelBoundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener) {
    // onMutation() runs before the write so the base model can detect a listener being set after
    // the model has joined a controller; the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedHeaderModel.FeedHeaderHolder object) {
    // The parent's unbind runs first, so the listener only sees the holder once that has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedHeaderModel_ onUnbind(
      OnModelUnboundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, FeedHeaderModel.FeedHeaderHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public FeedHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedHeaderModel.FeedHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedHeaderModel_ data(Media data) {
    onMutation();
    // This value feeds equals, hashCode and toString, so changing it after addTo trips the
    // pre-bind check.
    this.data = data;
    return this;
  }

  /**
   * Plain getter. Unlike the setter, it does not call onMutation.
   */
  public Media data() {
    return data;
  }

  @Override
  public FeedHeaderModel_ onInfoClick(Function0<Unit> onInfoClick) {
    onMutation();
    this.onInfoClick = onInfoClick;
    return this;
  }

  public Function0<Unit> onInfoClick() {
    return onInfoClick;
  }

  @Override
  public FeedHeaderModel_ onPlayClick(Function0<Unit> onPlayClick) {
    onMutation();
    this.onPlayClick = onPlayClick;
    return this;
  }

  public Function0<Unit> onPlayClick() {
    return onPlayClick;
  }

  @Override
  public FeedHeaderModel_ id(long id) {
    // Delegates to the parent and returns this as FeedHeaderModel_, so a chain can continue with
    // the header-specific setters; the other id, layout, spanSizeOverride, show and hide overrides
    // work the same way.
    super.id(id);
    return this;
  }

  @Override
  public FeedHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedHeaderModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FeedHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedHeaderModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeedHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeedHeaderModel_ reset() {
    // Every listener and property goes back to null before the parent resets its own state; unlike
    // the setters, reset never calls onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    data = null;
    onInfoClick = null;
    onPlayClick = null;
    super.reset();
    return this;
  }

  @Override
  protected FeedHeaderModel.FeedHeaderHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder.
    return new FeedHeaderModel.FeedHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedHeaderModel_)) return false;
    // The parent's equality must hold before this class's own fields are compared.
    if (!super.equals(o)) return false;
    FeedHeaderModel_ that = (FeedHeaderModel_) o;
    // For example, two models with the same data and callbacks are unequal if only one has a bound
    // listener, but equal if both have different non-null ones.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // data and both callbacks use their own equals, and null matches only null.
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (onInfoClick != null ? !onInfoClick.equals(that.onInfoClick) : that.onInfoClick != null) return false;
    if (onPlayClick != null ? !onPlayClick.equals(that.onPlayClick) : that.onPlayClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a parent hash h and every field below null, each step multiplies by 31
    // and adds 0, giving h × 31^7; setting only the bound listener adds 31^6, and int overflow
    // simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onInfoClick != null ? onInfoClick.hashCode() : 0);
    result = 31 * result + (onPlayClick != null ? onPlayClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; listeners and callbacks are left out, and the parent's string follows
    // the closing brace.
    return "FeedHeaderModel_{" +
        "data=" + data +
        "}" + super.toString();
  }
}
