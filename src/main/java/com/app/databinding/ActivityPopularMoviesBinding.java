/*
 * Binds the activity_popular_movies layout, whose root is a LinearLayout, to typed fields for its
 * children. The inflate overloads create the tree and pass its root to bind. bind finds each
 * required child in order and throws a NullPointerException naming the first one absent; otherwise
 * it builds the binding from all four.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPopularMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loaderLl;

  @NonNull
  public final RecyclerView popularMoviesList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPopularMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loaderLl, @NonNull RecyclerView popularMoviesList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loaderLl = loaderLl;
    this.popularMoviesList = popularMoviesList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout root. When attachToParent is
    // true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_popular_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularMoviesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path below can report which view was not
    // found. If several are absent, the first one in this order is reported.
    missingId: {
      id = R.id.loader_ll;
      LinearLayout loaderLl = ViewBindings.findChildViewById(rootView, id);
      if (loaderLl == null) {
        break missingId;
      }

      id = R.id.popular_movies_list;
      RecyclerView popularMoviesList = ViewBindings.findChildViewById(rootView, id);
      if (popularMoviesList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new ActivityPopularMoviesBinding((LinearLayout) rootView, loaderLl, popularMoviesList,
          swipeRefreshLayout, toolbar);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
