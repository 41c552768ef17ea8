/*
 * Binds the item_feed_horizontal_list layout: a LinearLayout root, also exposed as container,
 * holding a title text and a RecyclerView. inflate creates the view and passes it to bind, which
 * requires both children before it builds the binding. The RecyclerView is returned as found, with
 * no adapter or layout manager set here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemFeedHorizontalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Must be a RecyclerView under the id posters_list, or bind fails with ClassCastException when
   * it assigns the lookup result.
   */
  @NonNull
  public final RecyclerView postersList;

  @NonNull
  public final TextView titleText;

  private ItemFeedHorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView postersList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.postersList = postersList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the list item root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feed_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedHorizontalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // posters_list is checked before title_text, so when both are absent the exception names
    // posters_list.
    missingId: {
      id = R.id.posters_list;
      RecyclerView postersList = ViewBindings.findChildViewById(rootView, id);
      if (postersList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ItemFeedHorizontalListBinding((LinearLayout) rootView, container, postersList,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
