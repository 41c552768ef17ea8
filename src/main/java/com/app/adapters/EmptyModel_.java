/*
 * Builds an EmptyModel model with no data of its own, only four optional Epoxy listeners for bind,
 * unbind, visibility state and visibility change. Each listener setter calls onMutation before
 * storing the value. The lifecycle hooks pass events to whichever listeners are set. equals and
 * hashCode compare only listener presence beyond the superclass state. addTo records the hash, and
 * the pre-bind and post-bind checks compare the current hash against that recorded value to report
 * changes made after adding or during bind.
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

public class EmptyModel_ extends EmptyModel implements GeneratedModel<EmptyModel.EmptyHolder>, EmptyModelBuilder {
  /**
   * Each listener is null until set. Only its null-ness takes part in equals and hashCode, so
   * swapping one set listener for another leaves both unchanged.
   */
  private OnModelBoundListener<EmptyModel_, EmptyModel.EmptyHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyModel_, EmptyModel.EmptyHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyModel_, EmptyModel.EmptyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyModel_, EmptyModel.EmptyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy records the model's hash here for the validation calls made around binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, EmptyModel.EmptyHolder holder,
      final int position) {
    // A change made between addTo and binding shows up here as a hash mismatch before the view is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EmptyModel.EmptyHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation, so any change it makes to this model is
      // reported by that validation.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyModel_ onBind(
      OnModelBoundListener<EmptyModel_, EmptyModel.EmptyHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation precedes the assignment so that Epoxy can reject the change when the model is
    // already in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(EmptyModel.EmptyHolder holder) {
    // Base unbinding runs before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EmptyModel_ onUnbind(
      OnModelUnboundListener<EmptyModel_, EmptyModel.EmptyHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyModel.EmptyHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears the new state before the superclass handles it; onVisibilityChanged
      // below keeps the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyModel_, EmptyModel.EmptyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyModel.EmptyHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyModel_, EmptyModel.EmptyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EmptyModel_ id(long id) {
    // These id, layout, span-size, show and hide overrides delegate to the superclass and return
    // EmptyModel_, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public EmptyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EmptyModel_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public EmptyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EmptyModel.EmptyHolder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view.
    return new EmptyModel.EmptyHolder();
  }

  @Override
  public EmptyModel_ reset() {
    // The listeners are cleared before super.reset so that none survive reuse of the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyModel_)) {
      return false;
    }
    // super.equals covers the base state; the checks below add listener presence, and there is no
    // data to compare.
    if (!super.equals(o)) {
      return false;
    }
    EmptyModel_ that = (EmptyModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() = 0 and all four listeners set, the steps give 1, 32,
    // 993, then 30784; with none set, the result stays 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class holds no data to print.
    return "EmptyModel_{" +
        "}" + super.toString();
  }
}
