/*
 * Declares one method that receives a TvDetailsActivity instance to inject into.
 */
package com.app.screens;

public interface TvDetailsActivity_GeneratedInjector {
  void injectTvDetailsActivity(TvDetailsActivity tvDetailsActivity);
}
