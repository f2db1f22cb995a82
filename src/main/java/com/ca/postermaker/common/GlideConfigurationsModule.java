package com.ca.postermaker.common;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares nothing, so all behaviour comes from AppGlideModule.
 */
public final class GlideConfigurationsModule extends AppGlideModule {
}
