package com.ca.postermaker.utils

/** The app's shared helpers: settings, favourites, credits and small screen actions. */
object Util {
}
