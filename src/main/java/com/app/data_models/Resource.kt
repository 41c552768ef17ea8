package com.app.data_models

/**
 * State of one request as a ViewModel exposes it.
 */
data class Resource<T>(
    val isLoading: Boolean,
    val data: T?,
    val error: String?
)
