/*
 * Provides SearchResultsViewModel to Dagger as a Factory. The factory object is shared through
 * create(), but the view model is not shared: each get() call makes a new one.
 */
package com.app.data;

import dagger.internal.Factory;

public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  @Override
  public SearchResultsViewModel get() {
    return newInstance();
  }

  public static SearchResultsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchResultsViewModel newInstance() {
    return new SearchResultsViewModel();
  }

  private static final class InstanceHolder {
    private static final SearchResultsViewModel_Factory INSTANCE = new SearchResultsViewModel_Factory();
  }
}
