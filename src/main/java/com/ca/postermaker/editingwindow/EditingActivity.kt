package com.ca.postermaker.editingwindow

import android.os.Bundle
import com.ca.postermaker.BaseActivity

/** The poster editor. */
class EditingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
