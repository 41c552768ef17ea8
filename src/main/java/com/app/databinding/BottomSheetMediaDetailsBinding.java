/*
 * Holds typed references to the views of the bottom_sheet_media_details layout so callers reach
 * them as fields instead of looking each one up by ID. Either inflate overload builds the view
 * tree and hands it to bind, which resolves all eighteen child views by ID and passes them, with
 * the root, to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. An instance cannot change after construction. A missing ID, or a root that is not a
 * LinearLayout, makes bind throw rather than return a partial binding.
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

public final class BottomSheetMediaDetailsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout. getRoot returns this object rather
   * than any of the child fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once construction finishes, because bind leaves before reaching
   * the constructor if any lookup returns null.
   */
  @NonNull
  public final LinearLayout callToAction;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout detailsButton;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final LinearLayout myList;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout quality;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final LinearLayout ratingLl;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView runtimeText;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind having already rejected nulls.
   */
  private BottomSheetMediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callToAction, @NonNull TextView callToActionText,
      @NonNull ImageView closeIcon, @NonNull LinearLayout content,
      @NonNull LinearLayout detailsButton, @NonNull TextView genresText,
      @NonNull LinearLayout myList, @NonNull ImageView myListIcon, @NonNull TextView overviewText,
      @NonNull ImageView posterImage, @NonNull LinearLayout quality, @NonNull TextView qualityText,
      @NonNull LinearLayout ratingLl, @NonNull TextView ratingText, @NonNull TextView runtimeText,
      @NonNull LinearLayout shareButton, @NonNull TextView titleText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.callToActionText = callToActionText;
    this.closeIcon = closeIcon;
    this.content = content;
    this.detailsButton = detailsButton;
    this.genresText = genresText;
    this.myList = myList;
    this.myListIcon = myListIcon;
    this.overviewText = overviewText;
    this.posterImage = posterImage;
    this.quality = quality;
    this.qualityText = qualityText;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
    this.runtimeText = runtimeText;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach. The root therefore gets no
   * layout params derived from a parent, so the caller supplies them when adding it somewhere.
   */
  @NonNull
  public static BottomSheetMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static BottomSheetMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When it is true, inflate returns parent instead of the
    // new view, and bind would then search the wrong tree. parent still supplies layout params,
    // and attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_media_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMediaDetailsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block
    // it names the view that was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below the block
    // instead of repeating the throw eighteen times.
    missingId: {
      id = R.id.call_to_action;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared type on assignment, so a view that has this ID
      // but is of another class throws ClassCastException.
      LinearLayout callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.call_to_action_text;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      // Example: if call_to_action and call_to_action_text are found but close_icon is not, the
      // break happens here with id equal to R.id.close_icon, and content through year_text are
      // never looked up.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details_button;
      LinearLayout detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = ViewBindings.findChildViewById(rootView, id);
      if (genresText == null) {
        break missingId;
      }

      id = R.id.my_list;
      LinearLayout myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.my_list_icon;
      ImageView myListIcon = ViewBindings.findChildViewById(rootView, id);
      if (myListIcon == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.quality;
      LinearLayout quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.quality_text;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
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

      id = R.id.runtime_text;
      TextView runtimeText = ViewBindings.findChildViewById(rootView, id);
      if (runtimeText == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast throws ClassCastException
      // if the root of the tree is not a LinearLayout.
      return new BottomSheetMediaDetailsBinding((LinearLayout) rootView, callToAction,
          callToActionText, closeIcon, content, detailsButton, genresText, myList, myListIcon,
          overviewText, posterImage, quality, qualityText, ratingLl, ratingText, runtimeText,
          shareButton, titleText, yearText);
    }
    // getResourceName returns the package:type/entry form, so a missing close_icon gives a message
    // ending in id/close_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
