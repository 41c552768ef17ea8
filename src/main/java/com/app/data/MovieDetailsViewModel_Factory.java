/*
 * Gives Dagger a Factory that builds MovieDetailsViewModel instances. get() delegates to the
 * static newInstance(), so each request yields a new object.
 */
package com.app.data;

import dagger.internal.Factory;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  @Override
  public MovieDetailsViewModel get() {
    return newInstance();
  }

  public static MovieDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MovieDetailsViewModel newInstance() {
    return new MovieDetailsViewModel();
  }

  /**
   * The holder class is loaded only on the first create() call, so class initialisation in the JVM
   * builds INSTANCE once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MovieDetailsViewModel_Factory INSTANCE = new MovieDetailsViewModel_Factory();
  }
}
