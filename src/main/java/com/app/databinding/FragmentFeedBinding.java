/*
 * Gives typed access to fragment_feed: inflate builds the layout and bind finds the feed list, the
 * included loader and the search button by id. The loader is found as a plain View and wrapped by
 * ItemFeedLoaderBinding.bind. A missing view makes bind throw with its resource name, checked in
 * the order list, loader, search button.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.app.R;

/**
 * Typed view references for the fragment_feed layout; loader is the included item_feed_loader.
 */
public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView feedList;

  @NonNull
  public final ItemFeedLoaderBinding loader;

  @NonNull
  public final ImageView searchButton;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView feedList,
      @NonNull ItemFeedLoaderBinding loader, @NonNull ImageView searchButton) {
    this.rootView = rootView;
    this.feedList = feedList;
    this.loader = loader;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    // parent must be non-null when attachToParent is true; the inflater never attaches the root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_list;
      EpoxyRecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      id = R.id.loader;
      // An included layout, so it is found as a View and wrapped in its own binding below.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapping here lets FragmentFeedBinding expose the loader's inner views as a binding.
      ItemFeedLoaderBinding bindingLoader = ItemFeedLoaderBinding.bind(loader);

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new FragmentFeedBinding((FrameLayout) rootView, feedList, bindingLoader,
          searchButton);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
