package com.ca.postermaker.searchModule.model

/** A trending search tag, as Constants.trendingTags holds them. */
class TrendingTag
