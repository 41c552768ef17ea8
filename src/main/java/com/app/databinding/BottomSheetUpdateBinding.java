/*
 * Binds the bottom_sheet_update layout to six typed child-view fields and its LinearLayout root.
 * Both inflate overloads end in bind, which finds each view by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds. The first missing view produces a
 * NullPointerException, so a returned binding never holds nulls.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class BottomSheetUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, because bind throws before construction if this view is absent.
   */
  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Stores the already-checked views. It is private, so bind is the only caller.
   */
  private BottomSheetUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBtn,
      @NonNull TextView actionText, @NonNull ImageView closeIcon, @NonNull LinearLayout content,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionText = actionText;
    this.closeIcon = closeIcon;
    this.content = content;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach getRoot and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the constructor call with id identifying the
    // missing view.
    missingId: {
      id = R.id.action_btn;
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // findChildViewById looks below rootView, not at rootView itself, and the assignment casts
      // the result, so a view of the wrong class with this ID throws ClassCastException.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Example: if every other view is found but title is missing, the break fires here and the
      // message ends in id/title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new BottomSheetUpdateBinding((LinearLayout) rootView, actionBtn, actionText,
          closeIcon, content, message, title);
    }
    // Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
