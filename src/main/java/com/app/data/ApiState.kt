/*
 * Sealed set of request states; only Error carries data, its Throwable.
 */
package com.app.data

sealed class ApiState {
    object Success : ApiState()
    object Loading : ApiState()
    class Error(val error: Throwable) : ApiState()
}
