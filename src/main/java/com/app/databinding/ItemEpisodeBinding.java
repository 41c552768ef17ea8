/*
 * Binds the item_episode layout: a LinearLayout root holding name, overview, rating and season
 * texts, a rating row, a still image and a Material LinearProgressIndicator. Construction goes
 * through inflate and then bind, or through bind alone for a view inflated elsewhere. bind checks
 * all seven children before the private constructor runs, so every public field is non-null once a
 * binding exists. The root also fills the content field.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView seasonNumber;

  @NonNull
  public final ImageView stillImage;

  private ItemEpisodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView nameText, @NonNull TextView overviewText,
      @NonNull LinearProgressIndicator progress, @NonNull LinearLayout ratingLl,
      @NonNull TextView ratingText, @NonNull TextView seasonNumber, @NonNull ImageView stillImage) {
    this.rootView = rootView;
    this.content = content;
    this.nameText = nameText;
    this.overviewText = overviewText;
    this.progress = progress;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
    this.seasonNumber = seasonNumber;
    this.stillImage = stillImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it has no parent-derived layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself; attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the throw below, with id still set to the id of the
    // missing view; the order here decides which view is reported when several are absent.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.progress;
      // The local variable's type forces a cast of the lookup result, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rating_ll;
      LinearLayout ratingLl = ViewBindings.findChildViewById(rootView, id);
      if (ratingLl == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.season_number;
      TextView seasonNumber = ViewBindings.findChildViewById(rootView, id);
      if (seasonNumber == null) {
        break missingId;
      }

      id = R.id.still_image;
      ImageView stillImage = ViewBindings.findChildViewById(rootView, id);
      if (stillImage == null) {
        break missingId;
      }

      // No lookup for content: the root fills that role.
      LinearLayout content = (LinearLayout) rootView;

      return new ItemEpisodeBinding((LinearLayout) rootView, content, nameText, overviewText,
          progress, ratingLl, ratingText, seasonNumber, stillImage);
    }
    // Converts the recorded id into its resource name so the exception message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
