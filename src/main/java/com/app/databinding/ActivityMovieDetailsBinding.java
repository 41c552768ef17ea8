/*
 * Binds the activity_movie_details layout into typed fields for the scroll content, main view, tab
 * bar, similar-movies list and toolbar, plus four included sub-layouts (error, header, loader,
 * thumbnail) held as their own binding objects. inflate() builds the tree and calls bind(). bind()
 * looks up each required child in a fixed order, wraps each included layout as soon as it is
 * found, and returns the binding only when all nine lookups succeed. The first missing child ends
 * binding with a NullPointerException naming that view's resource.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView content;

  /**
   * error, header, loader and thumbnail are bindings of included layouts, not views, so callers
   * reach the inner views through these objects.
   */
  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final HeaderMediaDetailsBinding header;

  @NonNull
  public final MovieDetailsLoaderBinding loader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView similarMoviesList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ItemThumbnailContainerBinding thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMovieDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView content,
      @NonNull ErrorViewBinding error, @NonNull HeaderMediaDetailsBinding header,
      @NonNull MovieDetailsLoaderBinding loader, @NonNull LinearLayout mainView,
      @NonNull RecyclerView similarMoviesList, @NonNull TabLayout tabLayout,
      @NonNull ItemThumbnailContainerBinding thumbnail, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.error = error;
    this.header = header;
    this.loader = loader;
    this.mainView = mainView;
    this.similarMoviesList = similarMoviesList;
    this.tabLayout = tabLayout;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; attaching to the parent,
    // if requested, happens separately so bind() always receives that root.
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is reused as container, so it must be a ConstraintLayout; otherwise the cast
      // throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      // Included layouts are found as plain View objects and handed to their binding's bind() at
      // once, so a later missing id can still abort after some nested bindings were already
      // created.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorViewBinding bindingError = ErrorViewBinding.bind(error);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderMediaDetailsBinding bindingHeader = HeaderMediaDetailsBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      MovieDetailsLoaderBinding bindingLoader = MovieDetailsLoaderBinding.bind(loader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.similar_movies_list;
      RecyclerView similarMoviesList = ViewBindings.findChildViewById(rootView, id);
      if (similarMoviesList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      ItemThumbnailContainerBinding bindingThumbnail = ItemThumbnailContainerBinding.bind(thumbnail);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMovieDetailsBinding((ConstraintLayout) rootView, container, content,
          bindingError, bindingHeader, bindingLoader, mainView, similarMoviesList, tabLayout,
          bindingThumbnail, toolbar);
    }
    // id is left at the failed lookup. For example, if content, error and header are present but
    // loader is missing, the message names the loader resource and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
