/*
 * Registers MovieDetailsViewModel in two Dagger multibindings under one key. KeyModule adds the
 * key string to a set, and BindsModule maps that same string to the injected
 * MovieDetailsViewModel, typed as ViewModel. A rename must update both literals together.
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

public final class MovieDetailsViewModel_HiltModules {
  private MovieDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @NonNull
    public static String provide() {
      return "com.app.data.MovieDetailsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.data.MovieDetailsViewModel")
    @NonNull
    public abstract ViewModel binds(@NonNull MovieDetailsViewModel vm);
  }
}
