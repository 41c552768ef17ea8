/*
 * Binds the bottom_sheet_servers layout to five typed child views, including a Material progress
 * indicator, and its LinearLayout root. inflate creates the tree and calls bind, which checks each
 * ID in turn and constructs the binding only when none are missing. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BottomSheetServersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  /**
   * A Material LinearProgressIndicator, the only view type in this binding that does not come from
   * android.widget.
   */
  @NonNull
  public final LinearProgressIndicator loader;

  @NonNull
  public final LinearLayout player1;

  @NonNull
  public final LinearLayout player2;

  /**
   * Private, so bind is the only source of instances and every field has passed its null check.
   */
  private BottomSheetServersBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout content, @NonNull LinearProgressIndicator loader,
      @NonNull LinearLayout player1, @NonNull LinearLayout player2) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.content = content;
    this.loader = loader;
    this.player1 = player1;
    this.player2 = player2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new view itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServersBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here with id still naming that view.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The IDs player_1 and player_2 map to the fields player1 and player2.
      id = R.id.player_1;
      LinearLayout player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      // Example: with player_2 absent and the other four found, the break fires here and the
      // message ends in id/player_2.
      id = R.id.player_2;
      LinearLayout player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new BottomSheetServersBinding((LinearLayout) rootView, closeIcon, content, loader,
          player1, player2);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
