/*
 * Kotlin DSL helpers for building Epoxy models. Each function creates the matching
 * underscore-suffixed model, runs the caller's block on it to set attributes, then adds it to the
 * ModelCollector. JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package com.app.adapters

import com.airbnb.epoxy.ModelCollector

/**
 * Models are added in the order these helpers are called, so call order inside a build block sets
 * row order.
 */
fun ModelCollector.empty(modelInitializer: EmptyModelBuilder.() -> Unit) {
  add(EmptyModel_().apply { modelInitializer() })
}

fun ModelCollector.adSpace(modelInitializer: AdSpaceBuilder.() -> Unit) {
  add(AdSpace_().apply { modelInitializer() })
}

fun ModelCollector.media(modelInitializer: MediaModelBuilder.() -> Unit) {
  add(MediaModel_().apply { modelInitializer() })
}

fun ModelCollector.topMovie(modelInitializer: TopMovieModelBuilder.() -> Unit) {
  add(TopMovieModel_().apply { modelInitializer() })
}

fun ModelCollector.feedItemHorizontalList(modelInitializer: FeedItemHorizontalListBuilder.() -> Unit) {
  add(FeedItemHorizontalList_().apply { modelInitializer() })
}

fun ModelCollector.feedHeader(modelInitializer: FeedHeaderModelBuilder.() -> Unit) {
  add(FeedHeaderModel_().apply { modelInitializer() })
}
