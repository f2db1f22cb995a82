package com.ca.postermaker.templates

/** A search tag listed by TagListAdapter. */
class SearchTag(val tagName: String, var isSelected: Boolean = true)
