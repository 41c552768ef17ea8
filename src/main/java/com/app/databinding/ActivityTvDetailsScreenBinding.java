/*
 * Binds the activity_tv_details_screen layout to typed fields, mixing direct views with bindings
 * for four included sub-layouts. inflate creates the tree and passes the root to bind, which
 * resolves each child by ID in a fixed order. For an included layout, bind first finds the
 * include's root view and then hands it to that sub-layout's own bind, which resolves its
 * children. A missing view in this method ends the process with a NullPointerException naming it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTvDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView episodesList;

  /**
   * These four fields (error, header, loader and thumbnail) hold nested bindings rather than
   * views. Each wraps the root of an included layout and exposes that layout's children through
   * its own fields.
   */
  @NonNull
  public final ErrorViewBinding error;

  @NonNull
  public final HeaderMediaDetailsBinding header;

  @NonNull
  public final TvDetailsLoaderBinding loader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TabLayout menusTabLayout;

  @NonNull
  public final LinearLayout seasonPicker;

  @NonNull
  public final TextView selectedSeasonText;

  @NonNull
  public final RecyclerView similarTvsList;

  @NonNull
  public final LinearLayout tabContentLoader;

  @NonNull
  public final ItemThumbnailContainerBinding thumbnail;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind, after every direct view was found and every nested binding was built.
   */
  private ActivityTvDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull RecyclerView episodesList,
      @NonNull ErrorViewBinding error, @NonNull HeaderMediaDetailsBinding header,
      @NonNull TvDetailsLoaderBinding loader, @NonNull LinearLayout mainView,
      @NonNull TabLayout menusTabLayout, @NonNull LinearLayout seasonPicker,
      @NonNull TextView selectedSeasonText, @NonNull RecyclerView similarTvsList,
      @NonNull LinearLayout tabContentLoader, @NonNull ItemThumbnailContainerBinding thumbnail,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.episodesList = episodesList;
    this.error = error;
    this.header = header;
    this.loader = loader;
    this.mainView = mainView;
    this.menusTabLayout = menusTabLayout;
    this.seasonPicker = seasonPicker;
    this.selectedSeasonText = selectedSeasonText;
    this.similarTvsList = similarTvsList;
    this.tabContentLoader = tabContentLoader;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. A true attachToParent
    // then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_tv_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Lookups run in
    // the order shown, so the reported ID is the first absent one in that order.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.episodes_list;
      RecyclerView episodesList = ViewBindings.findChildViewById(rootView, id);
      if (episodesList == null) {
        break missingId;
      }

      id = R.id.error;
      // Looked up as a plain View because this ID marks an included layout's root. That root's
      // children are resolved by the nested bind that follows.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs at once, before later IDs in this method are checked. Any exception
      // it throws propagates from here.
      ErrorViewBinding binding_error = ErrorViewBinding.bind(error);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as error: the include's root is found here and then bound by its own binding
      // class.
      HeaderMediaDetailsBinding binding_header = HeaderMediaDetailsBinding.bind(header);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      TvDetailsLoaderBinding binding_loader = TvDetailsLoaderBinding.bind(loader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.menus_tab_layout;
      TabLayout menusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (menusTabLayout == null) {
        break missingId;
      }

      id = R.id.season_picker;
      LinearLayout seasonPicker = ViewBindings.findChildViewById(rootView, id);
      if (seasonPicker == null) {
        break missingId;
      }

      id = R.id.selected_season_text;
      TextView selectedSeasonText = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeasonText == null) {
        break missingId;
      }

      id = R.id.similar_tvs_list;
      RecyclerView similarTvsList = ViewBindings.findChildViewById(rootView, id);
      if (similarTvsList == null) {
        break missingId;
      }

      id = R.id.tab_content_loader;
      LinearLayout tabContentLoader = ViewBindings.findChildViewById(rootView, id);
      if (tabContentLoader == null) {
        break missingId;
      }

      // As with the other includes, the thumbnail ID only locates the root view, and
      // ItemThumbnailContainerBinding.bind then resolves its contents.
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      ItemThumbnailContainerBinding binding_thumbnail = ItemThumbnailContainerBinding.bind(thumbnail);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the include root views, so callers reach included
      // children through fields such as header and error.
      return new ActivityTvDetailsScreenBinding((ConstraintLayout) rootView, content, episodesList,
          binding_error, binding_header, binding_loader, mainView, menusTabLayout, seasonPicker,
          selectedSeasonText, similarTvsList, tabContentLoader, binding_thumbnail, toolbar);
    }
    // Only reached after a break. An exception thrown inside a nested bind propagates directly and
    // skips this code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
