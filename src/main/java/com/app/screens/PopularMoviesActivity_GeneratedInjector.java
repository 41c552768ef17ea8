package com.app.screens;

public interface PopularMoviesActivity_GeneratedInjector {
  void injectPopularMoviesActivity(PopularMoviesActivity popularMoviesActivity);
}
