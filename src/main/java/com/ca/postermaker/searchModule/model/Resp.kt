package com.ca.postermaker.searchModule.model

/** A trending search tag, as Constants.tendingTags holds them. */
class Resp
