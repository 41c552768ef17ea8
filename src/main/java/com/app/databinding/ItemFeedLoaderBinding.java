/*
 * Wraps an inflated item_feed_loader view tree, whose root is a ShimmerFrameLayout holding seven
 * MaterialCardView descendants, so callers reach each one through a typed field instead of
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or call bind on a view they already hold. bind resolves every child by id
 * once, and the instance then only hands out those references; it keeps no other state.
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

public final class ItemFeedLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MaterialCardView media1;

  @NonNull
  public final MaterialCardView media2;

  @NonNull
  public final MaterialCardView media3;

  @NonNull
  public final MaterialCardView media4;

  @NonNull
  public final MaterialCardView menu;

  @NonNull
  public final MaterialCardView poster;

  /**
   * Not looked up by id: bind casts the root itself to this type, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final MaterialCardView title;

  private ItemFeedLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView media1, @NonNull MaterialCardView media2,
      @NonNull MaterialCardView media3, @NonNull MaterialCardView media4,
      @NonNull MaterialCardView menu, @NonNull MaterialCardView poster,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull MaterialCardView title) {
    this.rootView = rootView;
    this.media1 = media1;
    this.media2 = media2;
    this.media3 = media3;
    this.media4 = media4;
    this.menu = menu;
    this.poster = poster;
    this.shimmerView = shimmerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. The view is attached below only on request, so parent is dereferenced only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if media_3 is absent, the media_1 and media_2 references are dropped and
    // the exception names media_3.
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

      id = R.id.menu;
      MaterialCardView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.poster;
      MaterialCardView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShimmerFrameLayout, and this happens
      // before title is checked.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      MaterialCardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFeedLoaderBinding((ShimmerFrameLayout) rootView, media1, media2, media3,
          media4, menu, poster, shimmerView, title);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
