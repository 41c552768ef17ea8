/*
 * Declares one method that receives a CategoryActivity instance to inject into.
 */
package com.app.screens;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
