package com.ca.postermaker.editingwindow

import android.view.View
import androidx.annotation.DrawableRes

/** One tab of a panel's slider: its title, its icon (a selector drawable) and the view it shows. */
class ModelViewControl(val name: String, @DrawableRes val icon: Int, val view: View)
