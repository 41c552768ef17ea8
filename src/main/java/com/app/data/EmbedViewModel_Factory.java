/*
 * Supplies EmbedViewModel objects through Dagger's Factory interface. create() hands out one
 * shared factory, and each get() or newInstance() call builds a fresh view model with no
 * arguments.
 */
package com.app.data;

import dagger.internal.Factory;

public final class EmbedViewModel_Factory implements Factory<EmbedViewModel> {
  @Override
  public EmbedViewModel get() {
    return newInstance();
  }

  public static EmbedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmbedViewModel newInstance() {
    return new EmbedViewModel();
  }

  private static final class InstanceHolder {
    private static final EmbedViewModel_Factory INSTANCE = new EmbedViewModel_Factory();
  }
}
