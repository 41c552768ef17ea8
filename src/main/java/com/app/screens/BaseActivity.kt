package com.app.screens

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's main activity.
 */
open class BaseActivity : AppCompatActivity()
