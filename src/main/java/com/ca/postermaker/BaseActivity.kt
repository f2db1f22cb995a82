package com.ca.postermaker

import androidx.appcompat.app.AppCompatActivity

/** The app's screens derive from this AppCompatActivity. */
open class BaseActivity : AppCompatActivity() {
    /** The screen's log tag. */
    val TAG: String get() = javaClass.simpleName
}
