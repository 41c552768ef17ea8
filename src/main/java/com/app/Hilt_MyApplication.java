package com.app;

import android.app.Application;

/**
 * Base class of MyApplication, written in place of the one Hilt generates; nothing is injected
 * into the application, so onCreate only calls through.
 */
public abstract class Hilt_MyApplication extends Application {
  @Override
  public void onCreate() {
    // Runs Application's own start-up before anything a subclass adds.
    super.onCreate();
  }
}
