/*
 * Observer for Int values whose onChanged drops every value.
 */
package com.ca.postermaker.editingwindow

import androidx.lifecycle.Observer

class IntegerObserver : Observer<Int> {
    override fun onChanged(value: Int) {
        // Changes are ignored
    }
}
