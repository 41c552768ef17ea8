/*
 * Registers CategoriesViewModel with Dagger under one string key. KeyModule adds that key to a set
 * of strings, and BindsModule puts the injected view model into a map of ViewModel objects under
 * the same key, so the two literals must always change together.
 */
package com.app.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @NonNull
    public static String provide() {
      return "com.app.data.CategoriesViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.data.CategoriesViewModel")
    @NonNull
    public abstract ViewModel binds(@NonNull CategoriesViewModel vm);
  }
}
