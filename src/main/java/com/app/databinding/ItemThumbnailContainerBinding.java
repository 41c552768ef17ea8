/*
 * Gives typed access to the item_thumbnail_container layout: a FrameLayout root, also exposed as
 * container, and the backdropImage ImageView inside it. Both inflate methods load the layout and
 * end in bind, which finds backdropImage by id and otherwise throws, naming that id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemThumbnailContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching by id.
   */
  @NonNull
  public final FrameLayout container;

  private ItemThumbnailContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backdropImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_thumbnail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backdrop_image;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      // Runs after the lookup, so a missing backdrop_image is reported before a wrong root type
      // would raise ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemThumbnailContainerBinding((FrameLayout) rootView, backdropImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
