package com.ca.postermaker.CustomDialog

import android.app.Activity
import android.app.Dialog
import app.ui.binding.CustomDialogViewBinding

/** The "unlock this template" dialog (layout custom_dialog_view); its callers only construct it. */
class CustomDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(CustomDialogViewBinding.inflate(layoutInflater).root)
    }
}
