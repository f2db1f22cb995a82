/*
 * Gson model for a resizing-mask entry. Underscore-prefixed JSON keys map to three plain-named
 * String fields.
 */
package com.ca.postermaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask {

    @SerializedName("_heightSizable")
    @Expose
    private String heightSizable;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_widthSizable")
    @Expose
    private String widthSizable;

    public String getHeightSizable() {
        return heightSizable;
    }

    public String getKey() {
        return key;
    }

    public String getWidthSizable() {
        return widthSizable;
    }

    public void setHeightSizable(String heightSizable) {
        this.heightSizable = heightSizable;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWidthSizable(String widthSizable) {
        this.widthSizable = widthSizable;
    }

}
