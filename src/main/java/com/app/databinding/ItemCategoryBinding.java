/*
 * Binds the item_category layout, giving typed access to a count text, an image and a name text
 * under a LinearLayout root. inflate builds the view and passes it to bind, which finds all three
 * children before constructing the binding; content is the root itself rather than a separate
 * child.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView countText, @NonNull ImageView image, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.content = content;
    this.countText = countText;
    this.image = image;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root; it is added to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup leaves id holding that view's id, which the code after the
    // block turns into the error message; count_text is checked first, then image, then name_text.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookups have already succeeded.
      LinearLayout content = (LinearLayout) rootView;

      return new ItemCategoryBinding((LinearLayout) rootView, content, countText, image, nameText);
    }
    // Only reached through a break, so a missing view surfaces as NullPointerException with its
    // resource name, for example one ending in id/name_text when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
