/*
 * Binds the bottom_sheet_secure layout to six typed child-view fields and its LinearLayout root.
 * The inflate overloads produce the tree and pass it to bind, which resolves each ID in order,
 * stops at the first one that is absent, and constructs the binding only after all six are found.
 * Callers then read the views through the public final fields or through getRoot.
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

public final class BottomSheetSecureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the private constructor, and never null afterwards.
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
   * Reachable only from bind, which guarantees every argument is non-null before this call.
   */
  private BottomSheetSecureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBtn,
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
  public static BottomSheetSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for layout params and for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by addView below, so bind
    // always receives the inflated view and never the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSecureBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever break fires leaves it naming the view
    // that was not found.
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
      // Example: if action_btn, action_text, close_icon and content are present but message is
      // missing, the error names message and title is never searched.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a LinearLayout.
      return new BottomSheetSecureBinding((LinearLayout) rootView, actionBtn, actionText, closeIcon,
          content, message, title);
    }
    // Only the first absent view in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
