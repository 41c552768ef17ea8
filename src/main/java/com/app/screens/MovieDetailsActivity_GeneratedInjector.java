/*
 * Declares one method that receives a MovieDetailsActivity instance to inject into.
 */
package com.app.screens;

public interface MovieDetailsActivity_GeneratedInjector {
  void injectMovieDetailsActivity(MovieDetailsActivity movieDetailsActivity);
}
