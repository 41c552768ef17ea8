/*
 * Binds a LinearLayout-rooted layout holding a loader, a TV list, a swipe-refresh container and a
 * toolbar to typed fields. inflate loads R.layout.activity_popular_tv, so the class name and the
 * layout resource differ. bind itself works on any LinearLayout root that contains the four
 * required IDs. A missing ID is reported by a NullPointerException carrying the resource name of
 * the first one absent in lookup order.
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

public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loaderLl;

  @NonNull
  public final RecyclerView popularTvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSeriesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loaderLl,
      @NonNull RecyclerView popularTvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.loaderLl = loaderLl;
    this.popularTvList = popularTvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded is activity_popular_tv. A true attachToParent adds the root to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_popular_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bindings: id tracks the current lookup so a break
    // reports it. loader_ll is checked first and toolbar last.
    missingId: {
      id = R.id.loader_ll;
      LinearLayout loaderLl = ViewBindings.findChildViewById(rootView, id);
      if (loaderLl == null) {
        break missingId;
      }

      id = R.id.popular_tv_list;
      RecyclerView popularTvList = ViewBindings.findChildViewById(rootView, id);
      if (popularTvList == null) {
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

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSeriesBinding((LinearLayout) rootView, loaderLl, popularTvList,
          swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
