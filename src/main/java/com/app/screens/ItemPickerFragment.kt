package com.app.screens

/**
 * Bundle key under which the option list is stored; reading it back must use this same constant.
 */
private const val OPTIONS = "OPTIONS"
private const val SELECTED_INDEX = "SELECTED_INDEX"
