/*
 * Base for tab fragments; both hooks do nothing unless overridden.
 */
package com.app.screens

import androidx.fragment.app.Fragment

open class BottomNavFragment : Fragment() {

    open fun onFirstDisplay() {}

    open fun toTop() {}

}
