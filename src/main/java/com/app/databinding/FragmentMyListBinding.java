/*
 * Holds typed references to the views of the fragment_my_list layout: a LinearLayout root, an
 * empty-list text, a results RecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate
 * the layout without attaching it and optionally add the root to the parent themselves. They then
 * hand the root to bind, which looks up each child by id. The constructor is private, so every
 * instance comes from bind, which either finds all three children or throws.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Typed view references for the fragment_my_list layout.
 */
public final class FragmentMyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyList,
      @NonNull RecyclerView resultsList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.resultsList = resultsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root. With true, it
    // would return the parent instead, which bind could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_my_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent; a null one throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below without nesting
    // the checks.
    missingId: {
      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast expects the passed root to be the layout's LinearLayout; any other view type
      // throws ClassCastException.
      return new FragmentMyListBinding((LinearLayout) rootView, emptyList, resultsList,
          swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name, such as com.app:id/results_list, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
