/*
 * Builds TvShowDetailsViewModel for Dagger through the Factory interface. create() returns the
 * single holder instance.
 */
package com.app.data;

import dagger.internal.Factory;

public final class TvShowDetailsViewModel_Factory implements Factory<TvShowDetailsViewModel> {
  @Override
  public TvShowDetailsViewModel get() {
    return newInstance();
  }

  public static TvShowDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * newInstance() is static, so callers can build a view model without going through the factory
   * object, and every call creates a new instance.
   */
  public static TvShowDetailsViewModel newInstance() {
    return new TvShowDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final TvShowDetailsViewModel_Factory INSTANCE = new TvShowDetailsViewModel_Factory();
  }
}
