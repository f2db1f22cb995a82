package com.ca.postermaker.templates

/** A search tag listed by TagListAdapter (the first commit's name for it). */
class RulerCallBack(val tagName: String, var isSelected: Boolean = true)
