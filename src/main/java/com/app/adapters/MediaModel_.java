/*
 * Supplies the setters, equality and holder factory Epoxy needs for MediaModel. Each setter calls
 * onMutation first, and equals and hashCode cover data and onItemClick, so Epoxy's diff rebinds a
 * poster when either changes. The pre- and post-bind hooks check that the model was not changed
 * after addTo.
 */
package com.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * In the form of the generated models, with only the members MediaModelBuilder names.
 */
public class MediaModel_ extends MediaModel implements GeneratedModel<MediaModel.MediaHolder>, MediaModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With Epoxy's debug validation on, records the model's state now so the bind hooks can detect
    // later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MediaModel.MediaHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MediaModel.MediaHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MediaModel_ data(Media data) {
    // onMutation lets Epoxy reject a change to a model already added to a controller.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public MediaModel_ onItemClick(Function1<? super Media, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  @Override
  public MediaModel_ id(CharSequence key, long id) {
    // The key and the number form one id, so "movie" with 5 and "tv" with 5 stay distinct.
    super.id(key, id);
    return this;
  }

  @Override
  protected MediaModel.MediaHolder createNewHolder(ViewParent parent) {
    return new MediaModel.MediaHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MediaModel_)) return false;
    if (!super.equals(o)) return false;
    MediaModel_ that = (MediaModel_) o;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    // MediaItemsController passes the same stored lambda on every build, so this check does not by
    // itself mark models as changed.
    if (onItemClick != null ? !onItemClick.equals(that.onItemClick) : that.onItemClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? onItemClick.hashCode() : 0);
    return result;
  }
}
