/*
 * Inflates the movie details loading layout, or wraps a view tree already inflated from it, and
 * exposes the ShimmerFrameLayout root and thirteen MaterialCardView placeholders as public final
 * fields. Both inflate overloads end in bind, which resolves every card by id and only then calls
 * the private constructor, so a binding never exists with a view missing. The root is held twice:
 * as rootView behind getRoot and as the public shimmerView, the same object.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class MovieDetailsLoaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts this same instance and also stores it in shimmerView.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * media1 to media6 are six separate cards, looked up by the ids media_1 through media_6 in that
   * order.
   */
  @NonNull
  public final MaterialCardView media1;

  @NonNull
  public final MaterialCardView media2;

  @NonNull
  public final MaterialCardView media3;

  @NonNull
  public final MaterialCardView media4;

  @NonNull
  public final MaterialCardView media5;

  @NonNull
  public final MaterialCardView media6;

  @NonNull
  public final MaterialCardView menu;

  @NonNull
  public final MaterialCardView meta;

  @NonNull
  public final MaterialCardView myList;

  @NonNull
  public final MaterialCardView overview;

  @NonNull
  public final MaterialCardView play;

  @NonNull
  public final MaterialCardView poster;

  /**
   * Not found by id: bind casts the root itself to this type, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final MaterialCardView title;

  /**
   * Private, so instances come only from bind, after each card argument has been checked against
   * null.
   */
  private MovieDetailsLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView media1, @NonNull MaterialCardView media2,
      @NonNull MaterialCardView media3, @NonNull MaterialCardView media4,
      @NonNull MaterialCardView media5, @NonNull MaterialCardView media6,
      @NonNull MaterialCardView menu, @NonNull MaterialCardView meta,
      @NonNull MaterialCardView myList, @NonNull MaterialCardView overview,
      @NonNull MaterialCardView play, @NonNull MaterialCardView poster,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull MaterialCardView title) {
    this.rootView = rootView;
    this.media1 = media1;
    this.media2 = media2;
    this.media3 = media3;
    this.media4 = media4;
    this.media5 = media5;
    this.media6 = media6;
    this.menu = menu;
    this.meta = meta;
    this.myList = myList;
    this.overview = overview;
    this.play = play;
    this.poster = poster;
    this.shimmerView = shimmerView;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's return type to ShimmerFrameLayout, so callers get shimmer methods
   * without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params without attaching;
    // attaching, when asked, is a plain addView done before bind runs.
    View root = inflater.inflate(R.layout.movie_details_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailsLoaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still holds the id of the first view that
    // was not found.
    int id;
    // Any break leaves the labelled block and skips the return, so the exception below is reached
    // only when a lookup came back null.
    missingId: {
      id = R.id.media_1;
      MaterialCardView media1 = ViewBindings.findChildViewById(rootView, id);
      if (media1 == null) {
        break missingId;
      }

      id = R.id.media_2;
      MaterialCardView media2 = ViewBindings.findChildViewById(rootView, id);
      if (media2 == null) {
        break missingId;
      }

      id = R.id.media_3;
      MaterialCardView media3 = ViewBindings.findChildViewById(rootView, id);
      if (media3 == null) {
        break missingId;
      }

      id = R.id.media_4;
      MaterialCardView media4 = ViewBindings.findChildViewById(rootView, id);
      if (media4 == null) {
        break missingId;
      }

      id = R.id.media_5;
      MaterialCardView media5 = ViewBindings.findChildViewById(rootView, id);
      if (media5 == null) {
        break missingId;
      }

      id = R.id.media_6;
      MaterialCardView media6 = ViewBindings.findChildViewById(rootView, id);
      if (media6 == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialCardView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.meta;
      MaterialCardView meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = R.id.my_list;
      MaterialCardView myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.overview;
      MaterialCardView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.play;
      MaterialCardView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.poster;
      MaterialCardView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // The root must itself be a ShimmerFrameLayout; otherwise this cast throws
      // ClassCastException instead of the missing-view exception.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      MaterialCardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MovieDetailsLoaderBinding((ShimmerFrameLayout) rootView, media1, media2, media3,
          media4, media5, media6, menu, meta, myList, overview, play, poster, shimmerView, title);
    }
    // Example: if the layout had no view with id menu, the six media lookups pass, id still holds
    // R.id.menu, and the message ends in the full resource name of menu, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
