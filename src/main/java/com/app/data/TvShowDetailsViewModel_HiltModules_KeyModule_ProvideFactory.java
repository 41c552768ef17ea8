/*
 * Turns KeyModule.provide() of TvShowDetailsViewModel_HiltModules into a Factory<String>. There is
 * a single factory, built lazily by its holder, and both get() and the static provide() return the
 * key only after Dagger's null check, which throws NullPointerException if the key is null.
 */
package com.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvShowDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
