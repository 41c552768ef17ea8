/*
 * Wraps the item_top_movie layout: a LinearLayout root, also exposed as content, holding
 * backdropImage and nameText. inflate loads the layout, and bind resolves the two children by id
 * in a fixed order, backdropImage first. It throws with the resource name of the first id it
 * cannot find.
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

public final class ItemTopMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  /**
   * The same instance as rootView; no id lookup is made for it.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  private ItemTopMovieBinding(@NonNull LinearLayout rootView, @NonNull ImageView backdropImage,
      @NonNull LinearLayout content, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.content = content;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMovieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If backdrop_image is found but name_text is not, id has already been updated to name_text,
    // so the message names name_text.
    missingId: {
      id = R.id.backdrop_image;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A missing backdrop_image is reported first, but
      // a wrong root type fails here before name_text is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemTopMovieBinding((LinearLayout) rootView, backdropImage, content, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
