/*
 * Wraps the header_media_details layout so callers get typed, non-null references to its views
 * instead of repeated id lookups. Either inflate overload creates the layout and hands the new
 * root to bind, or bind can be called directly on a view inflated elsewhere. bind resolves every
 * required child and only then calls the private constructor, so an instance exists only when all
 * views were found. The root LinearLayout is exposed twice, through getRoot and through the
 * container field, and both refer to the same object. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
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

public final class HeaderMediaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout demoLinks;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final ImageView linkGpm;

  @NonNull
  public final ImageView linkMs;

  @NonNull
  public final ImageView linkPv;

  @NonNull
  public final LinearLayout myList;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final LinearLayout playLl;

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
  public final LinearLayout share;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  /**
   * Private so that bind is the only path to an instance here, which means every argument has
   * already been checked for null.
   */
  private HeaderMediaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout demoLinks,
      @NonNull TextView genresText, @NonNull ImageView linkGpm, @NonNull ImageView linkMs,
      @NonNull ImageView linkPv, @NonNull LinearLayout myList, @NonNull ImageView myListIcon,
      @NonNull TextView overviewText, @NonNull LinearLayout playLl, @NonNull LinearLayout quality,
      @NonNull TextView qualityText, @NonNull LinearLayout ratingLl, @NonNull TextView ratingText,
      @NonNull TextView runtimeText, @NonNull LinearLayout share, @NonNull ImageView shareIcon,
      @NonNull TextView titleText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.container = container;
    this.demoLinks = demoLinks;
    this.genresText = genresText;
    this.linkGpm = linkGpm;
    this.linkMs = linkMs;
    this.linkPv = linkPv;
    this.myList = myList;
    this.myListIcon = myListIcon;
    this.overviewText = overviewText;
    this.playLl = playLl;
    this.quality = quality;
    this.qualityText = qualityText;
    this.ratingLl = ratingLl;
    this.ratingText = ratingText;
    this.runtimeText = runtimeText;
    this.share = share;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever attachToParent says: the parent only supplies layout params, and
    // attaching is done below by addView so that inflate returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.header_media_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMediaDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the first missing view; the lookups run in the order listed, so if both
    // genres_text and my_list are absent the message names genres_text.
    missingId: {
      id = R.id.demo_links;
      // Looks up the view with this id under rootView; a null result means the layout has no view
      // with this id.
      LinearLayout demoLinks = ViewBindings.findChildViewById(rootView, id);
      if (demoLinks == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = ViewBindings.findChildViewById(rootView, id);
      if (genresText == null) {
        break missingId;
      }

      id = R.id.link_gpm;
      ImageView linkGpm = ViewBindings.findChildViewById(rootView, id);
      if (linkGpm == null) {
        break missingId;
      }

      id = R.id.link_ms;
      ImageView linkMs = ViewBindings.findChildViewById(rootView, id);
      if (linkMs == null) {
        break missingId;
      }

      id = R.id.link_pv;
      ImageView linkPv = ViewBindings.findChildViewById(rootView, id);
      if (linkPv == null) {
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

      id = R.id.play_ll;
      LinearLayout playLl = ViewBindings.findChildViewById(rootView, id);
      if (playLl == null) {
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

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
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

      // No separate lookup: the root itself serves as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // Reached only when all eighteen child lookups returned views, so none of the constructor
      // arguments is null.
      return new HeaderMediaDetailsBinding((LinearLayout) rootView, container, demoLinks,
          genresText, linkGpm, linkMs, linkPv, myList, myListIcon, overviewText, playLl, quality,
          qualityText, ratingLl, ratingText, runtimeText, share, shareIcon, titleText, yearText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller of bind or inflate never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
