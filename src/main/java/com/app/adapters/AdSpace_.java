/*
 * Builds an AdSpace model that holds a FeedItem.AdSpace value and up to four optional Epoxy
 * listeners, for bind, unbind, visibility state and visibility change. Every setter that changes
 * state calls onMutation before assigning. The lifecycle hooks hand each event to its listener
 * when one is set. equals and hashCode cover the data and whether each listener is present. After
 * addTo, the hash is checked before and after binding, so a model changed after being added, or
 * during bind, is reported rather than shown out of step with the controller.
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
import com.app.data_models.FeedItem;

public class AdSpace_ extends AdSpace implements GeneratedModel<AdSpace.AdSpaceHolder>, AdSpaceBuilder {
  /**
   * Each listener stays null until its builder call sets it. equals and hashCode look only at
   * whether it is null, so replacing one non-null listener with another changes neither.
   */
  private OnModelBoundListener<AdSpace_, AdSpace.AdSpaceHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AdSpace_, AdSpace.AdSpaceHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AdSpace_, AdSpace.AdSpaceHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AdSpace_, AdSpace.AdSpaceHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation is Epoxy's hook that records the model's hash at add time; the later
    // validate calls compare against that recorded value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, AdSpace.AdSpaceHolder holder,
      final int position) {
    // The check runs before the view is bound, so a change made between addTo and binding is
    // caught here rather than rendered.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(AdSpace.AdSpaceHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that mutates this model during
      // bind is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AdSpace_ onBind(
      OnModelBoundListener<AdSpace_, AdSpace.AdSpaceHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so that Epoxy can refuse the change if the model is
    // already added to a controller; the same order is used in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(AdSpace.AdSpaceHolder holder) {
    // The superclass unbinds first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AdSpace_ onUnbind(
      OnModelUnboundListener<AdSpace_, AdSpace.AdSpaceHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdSpace.AdSpaceHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the superclass handles the new state; the visibility-change
      // hook below uses the same order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AdSpace_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdSpace_, AdSpace.AdSpaceHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdSpace.AdSpaceHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AdSpace_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdSpace_, AdSpace.AdSpaceHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AdSpace_ data(FeedItem.AdSpace data) {
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * A plain read of the field; it does not call onMutation because it changes nothing.
   */
  public FeedItem.AdSpace data() {
    return data;
  }

  @Override
  public AdSpace_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdSpace_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdSpace_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AdSpace_ id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public AdSpace_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AdSpace_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AdSpace_ show() {
    super.show();
    return this;
  }

  @Override
  public AdSpace_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdSpace_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected AdSpace.AdSpaceHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder starts empty.
    return new AdSpace.AdSpaceHolder();
  }

  @Override
  public AdSpace_ reset() {
    // This class's own state is cleared before super.reset, so listeners and data do not carry
    // over when the model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdSpace_)) {
      return false;
    }
    // super.equals compares the base model state; the checks below add listener presence and data.
    if (!super.equals(o)) {
      return false;
    }
    AdSpace_ that = (AdSpace_) o;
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
    // Null data matches only null data; otherwise FeedItem.AdSpace.equals decides.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() = 7, only a bound listener set and null data, the
    // steps give 218, 6758, 209498, 6494438, then 201327578; larger values wrap around, as Java
    // int arithmetic does.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed before the superclass text; the listeners are left out.
    return "AdSpace_{" +
        "data=" + data +
        "}" + super.toString();
  }
}
