/*
 * Exposes KeyModule.provide() of EmbedViewModel_HiltModules as a Factory<String>. create() returns
 * one lazily built shared instance, and get() and the static provide() both return the key after
 * Dagger's null check, which throws NullPointerException if the module returned null.
 */
package com.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmbedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmbedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmbedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmbedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmbedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
