package com.ca.postermaker.editingwindow.view

/** The palette's callbacks under the name the background, logo and neon panels give them. */
typealias BackgroundControlListener = listeners.ToolListener
