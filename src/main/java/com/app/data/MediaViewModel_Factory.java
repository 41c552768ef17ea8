/*
 * Hands Dagger a Factory for MediaViewModel. One shared factory comes from create(), while every
 * get() or newInstance() call constructs a new MediaViewModel with no dependencies.
 */
package com.app.data;

import dagger.internal.Factory;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel get() {
    return newInstance();
  }

  public static MediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewModel newInstance() {
    return new MediaViewModel();
  }

  private static final class InstanceHolder {
    private static final MediaViewModel_Factory INSTANCE = new MediaViewModel_Factory();
  }
}
