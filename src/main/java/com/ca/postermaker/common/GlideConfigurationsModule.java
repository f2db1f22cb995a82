package com.ca.postermaker.common;

import e3.a_2;

/**
 * Declares nothing, so all behaviour comes from a_2.
 */
public final class GlideConfigurationsModule extends a_2 {
}
