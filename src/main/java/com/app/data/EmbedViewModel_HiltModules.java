/*
 * Makes EmbedViewModel reachable by key in Dagger. KeyModule.provide() contributes the key string
 * to a set multibinding, and the abstract BindsModule.binds() puts the injected EmbedViewModel,
 * typed as ViewModel, into a string-keyed map under that same string.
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

public final class EmbedViewModel_HiltModules {
  private EmbedViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @NonNull
    public static String provide() {
      return "com.app.data.EmbedViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.data.EmbedViewModel")
    @NonNull
    public abstract ViewModel binds(@NonNull EmbedViewModel vm);
  }
}
