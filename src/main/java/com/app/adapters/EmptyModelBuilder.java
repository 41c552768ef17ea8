/*
 * Declares the chainable setters for an EmptyModel_ model, each returning the builder. The
 * listener types are tied to EmptyModel_ and EmptyModel.EmptyHolder.
 */
package com.app.adapters;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link EmptyModel} models.
 */
public interface EmptyModelBuilder {

    /**
     * There is no data setter: layout, id, listeners and span size are the only configuration.
     */
    EmptyModelBuilder layout(int layoutRes);

    EmptyModelBuilder id(long id);

    EmptyModelBuilder id(long id1, long id2);

    EmptyModelBuilder id(CharSequence key);

    EmptyModelBuilder id(CharSequence key1, long id);

    EmptyModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * The varargs form keys the model by any count of numbers.
     */
    EmptyModelBuilder id(Number... ids);

    EmptyModelBuilder onBind(
        OnModelBoundListener<EmptyModel_, EmptyModel.EmptyHolder> listener
    );

    EmptyModelBuilder onUnbind(
        OnModelUnboundListener<EmptyModel_, EmptyModel.EmptyHolder> listener
    );

    EmptyModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<EmptyModel_, EmptyModel.EmptyHolder> listener
    );

    EmptyModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<EmptyModel_, EmptyModel.EmptyHolder> listener
    );

    EmptyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
