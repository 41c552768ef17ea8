/*
 * Binds the error_view layout, whose LinearLayout root is itself exposed as errorView, along with
 * the retryBtn child found by ID. inflate builds the tree and calls bind, which fails with a
 * NullPointerException only if retry_btn is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout retryBtn;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
      @NonNull LinearLayout retryBtn) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a container and gives it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view, and addView attaches it only on
    // request. A null parent together with true throws NullPointerException.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root, so it needs no lookup and can never be reported missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout errorView = (LinearLayout) rootView;

      id = R.id.retry_btn;
      LinearLayout retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, errorView, retryBtn);
    }
    // retry_btn is the only ID that can reach this point, so the message always ends in
    // id/retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
