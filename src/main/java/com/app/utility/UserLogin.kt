/*
 * Declares an empty class that has only Kotlin's default no-argument constructor.
 */
package com.app.utility

class UserLogin
