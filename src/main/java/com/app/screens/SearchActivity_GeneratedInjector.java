/*
 * Declares one method that receives a SearchActivity instance to inject into.
 */
package com.app.screens;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
