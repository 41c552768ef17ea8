/*
 * Declares the chainable setters that configure an AdSpace_ model. Each one returns the builder,
 * so calls can be strung together. The listener types are fixed to AdSpace_ and
 * AdSpace.AdSpaceHolder, so callbacks receive the concrete model and holder.
 */
package com.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.app.data_models.FeedItem;

/**
 * A builder interface for creating {@link AdSpace} models.
 */
public interface AdSpaceBuilder {

    AdSpaceBuilder layout(int layoutRes);

    /**
     * Sets the FeedItem.AdSpace value the model holds; AdSpace_ counts it in equals and hashCode.
     */
    AdSpaceBuilder data(FeedItem.AdSpace data);

    /**
     * The id overloads let a caller key the model by a number, two numbers, strings or a mix.
     */
    AdSpaceBuilder id(long id);

    AdSpaceBuilder id(long id1, long id2);

    AdSpaceBuilder id(CharSequence key);

    AdSpaceBuilder id(CharSequence key1, long id);

    AdSpaceBuilder id(CharSequence key1, CharSequence... key2);

    AdSpaceBuilder id(Number... ids);

    AdSpaceBuilder onBind(
        OnModelBoundListener<AdSpace_, AdSpace.AdSpaceHolder> listener
    );

    AdSpaceBuilder onUnbind(
        OnModelUnboundListener<AdSpace_, AdSpace.AdSpaceHolder> listener
    );

    AdSpaceBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AdSpace_, AdSpace.AdSpaceHolder> listener
    );

    AdSpaceBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<AdSpace_, AdSpace.AdSpaceHolder> listener
    );

    AdSpaceBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
