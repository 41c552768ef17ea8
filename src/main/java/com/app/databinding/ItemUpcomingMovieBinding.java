/*
 * Gives typed access to nine views of the item_upcoming_movie layout under its FrameLayout root: a
 * backdrop image, an overlay, a content block, title, genres, arrival-date and overview texts, and
 * info and remind buttons. Both inflate methods load the layout and pass it to bind, which looks
 * each view up by id once. After that, the binding only hands out these references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemUpcomingMovieBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the nine public fields, it is not found by id; it is the bound
   * root cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView arrivalDateText;

  @NonNull
  public final ImageView backdropImage;

  /**
   * A LinearLayout found by the id content below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView genresText;

  /**
   * A LinearLayout rather than a Button widget, found by the id info_button.
   */
  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearLayout remindButton;

  @NonNull
  public final TextView titleText;

  private ItemUpcomingMovieBinding(@NonNull FrameLayout rootView,
      @NonNull TextView arrivalDateText, @NonNull ImageView backdropImage,
      @NonNull LinearLayout content, @NonNull TextView genresText,
      @NonNull LinearLayout infoButton, @NonNull FrameLayout overlay,
      @NonNull TextView overviewText, @NonNull LinearLayout remindButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrivalDateText = arrivalDateText;
    this.backdropImage = backdropImage;
    this.content = content;
    this.genresText = genresText;
    this.infoButton = infoButton;
    this.overlay = overlay;
    this.overviewText = overviewText;
    this.remindButton = remindButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the view joins it only through the addView below, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_upcoming_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if genres_text is
    // absent, the three views found before it are dropped and id holds genres_text for the
    // message.
    missingId: {
      id = R.id.arrival_date_text;
      TextView arrivalDateText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateText == null) {
        break missingId;
      }

      id = R.id.backdrop_image;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = ViewBindings.findChildViewById(rootView, id);
      if (genresText == null) {
        break missingId;
      }

      id = R.id.info_button;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.remind_button;
      LinearLayout remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so any missing child is reported before a root that is not a
      // FrameLayout would raise ClassCastException.
      return new ItemUpcomingMovieBinding((FrameLayout) rootView, arrivalDateText, backdropImage,
          content, genresText, infoButton, overlay, overviewText, remindButton, titleText);
    }
    // getResourceName turns the id into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
