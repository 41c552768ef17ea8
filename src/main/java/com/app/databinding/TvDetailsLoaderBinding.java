/*
 * Inflates the TV details loading layout, or binds an existing view tree of it, and exposes its
 * ShimmerFrameLayout root plus sixteen MaterialCardView placeholders as public final fields. Each
 * inflate call finishes in bind, which looks up every card by id in a fixed order and calls the
 * private constructor only after all sixteen are found; otherwise it throws, naming the first
 * missing id. shimmerView is not searched for: it is the root cast to ShimmerFrameLayout, the same
 * object getRoot returns.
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

public final class TvDetailsLoaderBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it and bind stores the same instance in shimmerView.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Nine episode cards follow: ep1, ep1s and ep1t, then the same trio for 2 and 3, each found by
   * the id matching its field name, in that order.
   */
  @NonNull
  public final MaterialCardView ep1;

  @NonNull
  public final MaterialCardView ep1s;

  @NonNull
  public final MaterialCardView ep1t;

  @NonNull
  public final MaterialCardView ep2;

  @NonNull
  public final MaterialCardView ep2s;

  @NonNull
  public final MaterialCardView ep2t;

  @NonNull
  public final MaterialCardView ep3;

  @NonNull
  public final MaterialCardView ep3s;

  @NonNull
  public final MaterialCardView ep3t;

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
   * Filled from the root by a cast rather than by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final MaterialCardView title;

  /**
   * Private, so a binding can only be built by bind, once every card has been found.
   */
  private TvDetailsLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView ep1, @NonNull MaterialCardView ep1s,
      @NonNull MaterialCardView ep1t, @NonNull MaterialCardView ep2, @NonNull MaterialCardView ep2s,
      @NonNull MaterialCardView ep2t, @NonNull MaterialCardView ep3, @NonNull MaterialCardView ep3s,
      @NonNull MaterialCardView ep3t, @NonNull MaterialCardView menu, @NonNull MaterialCardView meta,
      @NonNull MaterialCardView myList, @NonNull MaterialCardView overview,
      @NonNull MaterialCardView play, @NonNull MaterialCardView poster,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull MaterialCardView title) {
    this.rootView = rootView;
    this.ep1 = ep1;
    this.ep1s = ep1s;
    this.ep1t = ep1t;
    this.ep2 = ep2;
    this.ep2s = ep2s;
    this.ep2t = ep2t;
    this.ep3 = ep3;
    this.ep3s = ep3s;
    this.ep3t = ep3t;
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
   * Overrides ViewBinding.getRoot with the narrower ShimmerFrameLayout type, so callers can start
   * or stop the shimmer without a cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent-derived layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvDetailsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so it only supplies layout params; the real attach, when
    // requested, is the addView below, made before the views are bound.
    View root = inflater.inflate(R.layout.tv_details_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvDetailsLoaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it names exactly that view, and later
    // lookups never run.
    int id;
    // A break jumps past the return to the exception code after the block; only a full run of
    // sixteen successful lookups reaches the constructor.
    missingId: {
      id = R.id.ep1;
      MaterialCardView ep1 = ViewBindings.findChildViewById(rootView, id);
      if (ep1 == null) {
        break missingId;
      }

      id = R.id.ep1s;
      MaterialCardView ep1s = ViewBindings.findChildViewById(rootView, id);
      if (ep1s == null) {
        break missingId;
      }

      id = R.id.ep1t;
      MaterialCardView ep1t = ViewBindings.findChildViewById(rootView, id);
      if (ep1t == null) {
        break missingId;
      }

      id = R.id.ep2;
      MaterialCardView ep2 = ViewBindings.findChildViewById(rootView, id);
      if (ep2 == null) {
        break missingId;
      }

      id = R.id.ep2s;
      MaterialCardView ep2s = ViewBindings.findChildViewById(rootView, id);
      if (ep2s == null) {
        break missingId;
      }

      id = R.id.ep2t;
      MaterialCardView ep2t = ViewBindings.findChildViewById(rootView, id);
      if (ep2t == null) {
        break missingId;
      }

      id = R.id.ep3;
      MaterialCardView ep3 = ViewBindings.findChildViewById(rootView, id);
      if (ep3 == null) {
        break missingId;
      }

      id = R.id.ep3s;
      MaterialCardView ep3s = ViewBindings.findChildViewById(rootView, id);
      if (ep3s == null) {
        break missingId;
      }

      id = R.id.ep3t;
      MaterialCardView ep3t = ViewBindings.findChildViewById(rootView, id);
      if (ep3t == null) {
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

      // The cast needs the root to be a ShimmerFrameLayout; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      MaterialCardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TvDetailsLoaderBinding((ShimmerFrameLayout) rootView, ep1, ep1s, ep1t, ep2, ep2s,
          ep2t, ep3, ep3s, ep3t, menu, meta, myList, overview, play, poster, shimmerView, title);
    }
    // Example: with every card present except ep2s, the lookups for ep1, ep1s, ep1t and ep2 pass,
    // id holds R.id.ep2s, and the message ends in its full resource name, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
