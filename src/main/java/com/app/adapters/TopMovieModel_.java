/*
 * Gives TopMovieModel the data setter, id, holder factory, equality and bind checks Epoxy needs.
 * data calls onMutation before storing, and equals and hashCode add data to the base model's, so
 * Epoxy rebinds a row when its movie changes. The bind hooks check the model was not changed after
 * addTo.
 */
package com.app.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.app.data_models.Movie;

/**
 * In the form of the generated models, with only the members TopMovieModelBuilder names.
 */
public class TopMovieModel_ extends TopMovieModel implements GeneratedModel<TopMovieModel.TopMovieHolder>, TopMovieModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With Epoxy's debug validation on, records the state now so the bind hooks can notice later
    // changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TopMovieModel.TopMovieHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TopMovieModel.TopMovieHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopMovieModel_ data(Movie data) {
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public TopMovieModel_ id(long id) {
    // A plain numeric id; Epoxy expects ids to be unique among one controller's models.
    super.id(id);
    return this;
  }

  @Override
  protected TopMovieModel.TopMovieHolder createNewHolder(ViewParent parent) {
    return new TopMovieModel.TopMovieHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TopMovieModel_)) return false;
    if (!super.equals(o)) return false;
    TopMovieModel_ that = (TopMovieModel_) o;
    return data != null ? data.equals(that.data) : that.data == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }
}
