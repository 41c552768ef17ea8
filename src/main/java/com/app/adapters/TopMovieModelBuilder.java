package com.app.adapters;

import com.app.data_models.Movie;

/**
 * A builder interface for creating {@link TopMovieModel} models.
 */
public interface TopMovieModelBuilder {

    TopMovieModelBuilder data(Movie data);

    /**
     * Numeric id only, with no type key as in MediaModelBuilder.
     */
    TopMovieModelBuilder id(long id);
}
