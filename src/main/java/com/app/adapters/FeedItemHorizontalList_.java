/*
 * Wraps FeedItemHorizontalList for an Epoxy controller, with chainable setters for the list data
 * and an item-click callback that receives a Media, four optional lifecycle and visibility
 * listeners, and value-based equals and hashCode. Each setter calls onMutation() first, and addTo
 * records the state that handlePreBind and handlePostBind later compare against, so a model
 * changed after it was added, or during a bind, is reported. equals and hashCode include data and
 * onItemClick by value but listeners only by whether they are set, so the controller's diffing
 * treats new data or a new callback as a change and a swapped listener as no change.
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
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class FeedItemHorizontalList_ extends FeedItemHorizontalList implements GeneratedModel<FeedItemHorizontalList.FeedItemHorizontalListHolder>, FeedItemHorizontalListBuilder  {
  /**
   * Optional bind listener run in handlePostBind. Only its null-ness takes part in equals and
   * hashCode, as with the three listeners below.
   */
  private OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * This listener and the next are called before the parent's visibility handling, so they see the
   * event first.
   */
  private OnModelVisibilityStateChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo so the state recorded for validation is the state as added; both
    // validateStateHasNotChangedSinceAdded calls check against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      FeedItemHorizontalList.FeedItemHorizontalListHolder object, int position) {
    // Runs before any bind work and fails with this message if a field included in hashCode was
    // changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FeedItemHorizontalList.FeedItemHorizontalListHolder object,
      int position) {
    // Notifying the listener before the check means a listener that edits this model during the
    // bind is reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedItemHorizontalList_ onBind(
      OnModelBoundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener) {
    // onMutation() comes before the assignment so the base model can flag a listener set once the
    // model is already in a controller; every setter here keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedItemHorizontalList.FeedItemHorizontalListHolder object) {
    // The parent's unbind finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedItemHorizontalList_ onUnbind(
      OnModelUnboundListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState,
      FeedItemHorizontalList.FeedItemHorizontalListHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the new state before the parent's own onVisibilityStateChanged runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public FeedItemHorizontalList_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      FeedItemHorizontalList.FeedItemHorizontalListHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards all four measurements unchanged, with this model and its holder, before the
      // parent's handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedItemHorizontalList_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedItemHorizontalList_, FeedItemHorizontalList.FeedItemHorizontalListHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedItemHorizontalList_ data(FeedItem.HorizontalList data) {
    onMutation();
    // Setting data after addTo changes hashCode and so fails the next pre-bind check.
    this.data = data;
    return this;
  }

  public FeedItem.HorizontalList data() {
    return data;
  }

  @Override
  public FeedItemHorizontalList_ onItemClick(Function1<? super Media, Unit> onItemClick) {
    onMutation();
    // The callback takes a Media or any supertype of it, as the wildcard allows, and returns Unit.
    this.onItemClick = onItemClick;
    return this;
  }

  /**
   * Plain getter that does not call onMutation.
   */
  public Function1<? super Media, Unit> onItemClick() {
    return onItemClick;
  }

  @Override
  public FeedItemHorizontalList_ id(long id) {
    // Delegates to the parent and returns this typed as FeedItemHorizontalList_, so data and
    // onItemClick can still be chained; the remaining id, layout, spanSizeOverride, show and hide
    // overrides follow the same pattern.
    super.id(id);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedItemHorizontalList_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedItemHorizontalList_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeedItemHorizontalList_ reset() {
    // Listener and property fields are cleared before super.reset(); there is no onMutation call,
    // so reset is not treated as a setter.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    data = null;
    onItemClick = null;
    super.reset();
    return this;
  }

  @Override
  protected FeedItemHorizontalList.FeedItemHorizontalListHolder createNewHolder(
      ViewParent parent) {
    // The parent view is not used, and a new empty holder is returned each time.
    return new FeedItemHorizontalList.FeedItemHorizontalListHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedItemHorizontalList_)) return false;
    // Only a model the parent already considers equal goes on to the field checks below.
    if (!super.equals(o)) return false;
    FeedItemHorizontalList_ that = (FeedItemHorizontalList_) o;
    // For example, two models with equal data and the same callback are equal even when each has a
    // different non-null unbind listener, but unequal if only one has one.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // data and onItemClick use their own equals, with null equal only to null.
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with a parent hash h, only data set with hash d, and everything else null,
    // the six steps give 31^6·h + 31·d, because data is the fifth term and is multiplied once more
    // by the sixth; int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints data and then the parent's string; the listeners and onItemClick do not appear.
    return "FeedItemHorizontalList_{" +
        "data=" + data +
        "}" + super.toString();
  }
}
