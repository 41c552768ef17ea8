package com.app.adapters;

import com.app.data_models.Media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link MediaModel} models; only the setters that
 * MediaItemsController uses.
 */
public interface MediaModelBuilder {

    /**
     * Each setter returns the builder so calls chain inside the media { } block.
     */
    MediaModelBuilder data(Media data);

    /**
     * Stored as given; model equality compares this function by equals.
     */
    MediaModelBuilder onItemClick(Function1<? super Media, Unit> onItemClick);

    /**
     * A string key with a number, so a movie and a TV show with the same id get different ids.
     */
    MediaModelBuilder id(CharSequence key, long id);
}
