package com.ca.postermaker.templates

/** A recent search tag that the recent-tag lists switch on and off. */
class TagToggle(private val tag: String, var isEnabled: Boolean = false) {
    fun getTag(): String = tag
}
