package com.ca.postermaker.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.poster.maker.flyer.designer.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object UiUtils {
    /** The selected plan's offer box in the highlight colour, the other two in grey. */
    fun updateOfferBoxes(context: Context, selected: ConstraintLayout, other1: ConstraintLayout, other2: ConstraintLayout) {
        selected.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ai_offer_selected))
        val grey = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_light_grey))
        other1.backgroundTintList = grey
        other2.backgroundTintList = grey
    }

    /** The date this many days from today, as "MMMM d, yyyy". */
    fun formatDateAfterDays(days: Int): String {
        val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time
        return SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(date)
    }
}
