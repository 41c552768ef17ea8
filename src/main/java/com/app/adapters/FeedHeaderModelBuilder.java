/*
 * Declares the chainable setters for a FeedHeaderModel_ model. The setters take the Media value,
 * ids, layout, the four Epoxy listeners tied to FeedHeaderModel.FeedHeaderHolder, and span size.
 * Two click callbacks complete the setters. Each setter returns the builder, so calls can be
 * chained.
 */
package com.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link FeedHeaderModel} models.
 */
public interface FeedHeaderModelBuilder {

    FeedHeaderModelBuilder layout(int layoutRes);

    /**
     * Sets the Media value the header model holds.
     */
    FeedHeaderModelBuilder data(Media data);

    FeedHeaderModelBuilder id(long id);

    FeedHeaderModelBuilder id(long id1, long id2);

    FeedHeaderModelBuilder id(CharSequence key);

    FeedHeaderModelBuilder id(CharSequence key1, long id);

    FeedHeaderModelBuilder id(CharSequence key1, CharSequence... key2);

    FeedHeaderModelBuilder id(Number... ids);

    FeedHeaderModelBuilder onBind(
        OnModelBoundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener
    );

    FeedHeaderModelBuilder onUnbind(
        OnModelUnboundListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener
    );

    FeedHeaderModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener
    );

    FeedHeaderModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<FeedHeaderModel_, FeedHeaderModel.FeedHeaderHolder> listener
    );

    FeedHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a Kotlin no-argument callback returning Unit; the parameter name differs from the
     * setter name, so match calls by the setter, onPlayClick.
     */
    FeedHeaderModelBuilder onPlayClick(
         Function0<Unit> onItemClick);

    /**
     * Also a no-argument Kotlin callback, set separately from onPlayClick so the two clicks can
     * lead to different actions.
     */
    FeedHeaderModelBuilder onInfoClick(
        Function0<Unit> onInfoClick);
}
