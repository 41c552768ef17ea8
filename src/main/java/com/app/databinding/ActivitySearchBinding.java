/*
 * Wraps the activity_search layout, a LinearLayout root holding a text input, two lists and the
 * views around them, in one object of typed fields. Callers get an instance by inflating the
 * layout through inflate, or by passing an already inflated root to bind. bind resolves all eleven
 * required children in a fixed order. It then either returns the binding or throws with the name
 * of the first child it could not find, so a returned binding holds no null field.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers can use layout-specific methods
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchIcon;

  @NonNull
  public final LinearLayout emptySearchContent;

  /**
   * Two RecyclerView fields are bound in this class: resultsList from results_list and
   * topSearchesList from top_searches_list, each found by its own ID.
   */
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView resultsTitleText;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout searchResultsContent;

  @NonNull
  public final ProgressBar searchResultsLoader;

  @NonNull
  public final EditText searchTextInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView topSearchesList;

  @NonNull
  public final TextView topSearchesText;

  /**
   * Stores views that bind has already checked for null; bind is its only caller.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchIcon, @NonNull LinearLayout emptySearchContent,
      @NonNull RecyclerView resultsList, @NonNull TextView resultsTitleText,
      @NonNull LinearLayout searchContainer, @NonNull LinearLayout searchResultsContent,
      @NonNull ProgressBar searchResultsLoader, @NonNull EditText searchTextInput,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView topSearchesList,
      @NonNull TextView topSearchesText) {
    this.rootView = rootView;
    this.clearSearchIcon = clearSearchIcon;
    this.emptySearchContent = emptySearchContent;
    this.resultsList = resultsList;
    this.resultsTitleText = resultsTitleText;
    this.searchContainer = searchContainer;
    this.searchResultsContent = searchResultsContent;
    this.searchResultsLoader = searchResultsLoader;
    this.searchTextInput = searchTextInput;
    this.toolbar = toolbar;
    this.topSearchesList = topSearchesList;
    this.topSearchesText = topSearchesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so no parent supplies layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. Attaching is done by
    // the explicit addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the exception code, with id set to
    // the ID of the lookup that failed. For example, a layout lacking only search_text_input
    // passes the first seven lookups and fails on the eighth.
    missingId: {
      id = R.id.clear_search_icon;
      ImageView clearSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.empty_search_content;
      LinearLayout emptySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchContent == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.results_title_text;
      TextView resultsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitleText == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_results_content;
      LinearLayout searchResultsContent = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContent == null) {
        break missingId;
      }

      id = R.id.search_results_loader;
      ProgressBar searchResultsLoader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLoader == null) {
        break missingId;
      }

      id = R.id.search_text_input;
      EditText searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_searches_list;
      RecyclerView topSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (topSearchesList == null) {
        break missingId;
      }

      id = R.id.top_searches_text;
      TextView topSearchesText = ViewBindings.findChildViewById(rootView, id);
      if (topSearchesText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. A different root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ActivitySearchBinding((LinearLayout) rootView, clearSearchIcon, emptySearchContent,
          resultsList, resultsTitleText, searchContainer, searchResultsContent,
          searchResultsLoader, searchTextInput, toolbar, topSearchesList, topSearchesText);
    }
    // The NullPointerException carries the full resource name of the missing ID rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
