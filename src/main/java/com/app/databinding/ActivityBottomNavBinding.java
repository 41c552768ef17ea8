/*
 * Binds the activity_bottom_nav layout to typed fields. inflate() builds the view tree and passes
 * it to bind(), which looks up each required child by id. The result holds the root LinearLayout,
 * the bottom navigation view and the FrameLayout container. A missing child aborts with a
 * NullPointerException naming that view's resource.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNavLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout container;

  private ActivityBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNavLayout, @NonNull BottomNavigationView bottomNavView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bottomNavLayout = bottomNavLayout;
    this.bottomNavView = bottomNavView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of the parent, and
    // bind() needs that root; when asked, attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavBinding bind(@NonNull View rootView) {
    // The root itself is used as bottomNavLayout, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup.
    LinearLayout bottomNavLayout = (LinearLayout) rootView;

    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityBottomNavBinding((LinearLayout) rootView, bottomNavLayout, bottomNavView,
          container);
    }
    // id still holds the lookup that failed. For example, with bottom_nav_view present and
    // container absent, the message names the container resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
