/*
 * Binds the item_feed_header layout, whose FrameLayout root holds a background image, a genres
 * text, info and play views built as LinearLayouts, the play button's text, and the myList row
 * with its icon. Unlike the LinearLayout-rooted bindings it has no field that aliases the root, so
 * the FrameLayout is reachable only through getRoot. inflate and bind work as in the other
 * bindings: bind finds all seven children and then constructs the binding, or throws naming the
 * first one missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemFeedHeaderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns it without a cast and bind casts the passed view to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final LinearLayout myList;

  @NonNull
  public final ImageView myListIcon;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final TextView playButtonText;

  private ItemFeedHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull TextView genresText, @NonNull LinearLayout infoButton, @NonNull LinearLayout myList,
      @NonNull ImageView myListIcon, @NonNull LinearLayout playButton,
      @NonNull TextView playButtonText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.genresText = genresText;
    this.infoButton = infoButton;
    this.myList = myList;
    this.myListIcon = myListIcon;
    this.playButton = playButton;
    this.playButtonText = playButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the header root itself; when attachToParent is true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; background_image is
    // checked first, so when every child is missing the message names background_image.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = ViewBindings.findChildViewById(rootView, id);
      if (genresText == null) {
        break missingId;
      }

      id = R.id.info_button;
      LinearLayout infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.my_list;
      LinearLayout myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.my_list_icon;
      ImageView myListIcon = ViewBindings.findChildViewById(rootView, id);
      if (myListIcon == null) {
        break missingId;
      }

      id = R.id.play_button;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_button_text;
      TextView playButtonText = ViewBindings.findChildViewById(rootView, id);
      if (playButtonText == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; a root other than a FrameLayout
      // throws ClassCastException at this cast.
      return new ItemFeedHeaderBinding((FrameLayout) rootView, backgroundImage, genresText,
          infoButton, myList, myListIcon, playButton, playButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
