/*
 * Gives typed access to the two required children of the activity_registraion layout: a progress
 * indicator and a RoboWebView under a ConstraintLayout root. inflate builds the tree and defers to
 * bind. bind either returns a binding holding both children or throws, naming the first one that
 * is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.player.view.RoboWebView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityRegistraionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RoboWebView webview;

  private ActivityRegistraionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loader, @NonNull RoboWebView webview) {
    this.rootView = rootView;
    this.loader = loader;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistraionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistraionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registraion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistraionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loader is looked up before webview, so if both are absent the exception names loader.
      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webview;
      RoboWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityRegistraionBinding((ConstraintLayout) rootView, loader, webview);
    }
    // Only reached through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
