package com.ca.postermaker.NeonFonts

/**
 * The direction of a neon's gradient, kept beside its angle by CustomNeonView.setGradientDirection.
 * No code of this version names a direction, so it has no constants.
 */
enum class DIRECTION
