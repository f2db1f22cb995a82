/*
 * Builds one Dialog from the binding at construction and reuses it for every showDialog call.
 * showDialog stores the type and sets the heading and detail texts before showing. Each button
 * closes the dialog first and then calls the callback; the watch and plan buttons hand back the
 * stored type.
 */
package com.ca.postermaker.CustomDialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.ui.binding.AdProDialogBinding
import com.poster.maker.flyer.designer.R

/**
 * "Watch an ad or go Pro" before an AI action. The type (2 = generate, 3 = remove the watermark)
 * picks the texts and is handed back with the choice; each choice closes the dialog.
 */
class AdsProDialog(private val activity: Activity, private val callback: Callback) {

    interface Callback {
        fun onProClicked()
        fun onGetProClicked(type: Int)
        fun onWatchAdClicked(type: Int)
    }

    private val binding = AdProDialogBinding.inflate(activity.layoutInflater)
    private val dialog = Dialog(activity).apply {
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show, and the window fills
        // the screen's width.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * The type of the last showDialog, read by the click listeners; it is 0 until the first call.
     */
    private var type = 0

    init {
        binding.btnExit.setOnClickListener { dismissDialog() }
        binding.btnWatchVideo.setOnClickListener { dismissDialog(); callback.onWatchAdClicked(type) }
        binding.btnProClick.setOnClickListener { dismissDialog(); callback.onProClicked() }
        binding.btnFreeTrial.setOnClickListener { dismissDialog(); callback.onGetProClicked(type) }
        binding.btnOtherPlan.setOnClickListener { dismissDialog(); callback.onGetProClicked(type) }
    }

    fun showDialog(type: Int) {
        this.type = type
        val watermark = type == 3
        binding.ivMain.setText(if (watermark) R.string.ai_remove_watermark else R.string.ai_generate_image)
        binding.ivDetail.setText(if (watermark) R.string.ai_remove_watermark_detail else R.string.ai_generate_image_detail)
        // This check keeps a second call from showing the dialog again and gives a finishing
        // screen no dialog.
        if (!dialog.isShowing && !activity.isFinishing) dialog.show()
    }

    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
