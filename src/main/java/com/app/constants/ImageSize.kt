/*
 * Pairs image roles with size suffixes; BACKDROP and POSTERHOME share one.
 */
package com.app.constants

enum class ImageSize(val value: String) {
    BACKDROP("-w1280"), POSTER("-w400"), POSTERHOME("-w1280")
}
