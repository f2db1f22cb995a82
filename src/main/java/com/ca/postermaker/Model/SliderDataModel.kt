package com.ca.postermaker.Model

import androidx.annotation.DrawableRes

/** One slide of the paywall's feature slider: a picture, two lines of text and a count such as "1000+". */
data class SliderDataModel(@DrawableRes val image: Int, val title: String, val subtitle: String, val count: String)
