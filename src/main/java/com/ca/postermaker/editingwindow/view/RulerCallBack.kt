package com.ca.postermaker.editingwindow.view

/** The rulers' callbacks under the names the neon and logo panels give them. */
typealias RulerCallBack = listeners.DoneListener

typealias SeekCallBack = listeners.DoneListener2
