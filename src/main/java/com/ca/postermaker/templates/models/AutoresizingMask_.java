/*
 * Gson model for a mask entry with flexibleMaxX, flexibleMaxY and key. The values are read from
 * underscore-prefixed keys.
 */
package com.ca.postermaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask_ {

    /**
     * The values stay as text. Callers must interpret or parse them, and a missing key leaves
     * null.
     */
    @SerializedName("_flexibleMaxX")
    @Expose
    private String flexibleMaxX;
    @SerializedName("_flexibleMaxY")
    @Expose
    private String flexibleMaxY;
    @SerializedName("_key")
    @Expose
    private String key;

    public String getFlexibleMaxX() {
        return flexibleMaxX;
    }

    public String getFlexibleMaxY() {
        return flexibleMaxY;
    }

    public String getKey() {
        return key;
    }

    public void setFlexibleMaxX(String flexibleMaxX) {
        this.flexibleMaxX = flexibleMaxX;
    }

    public void setFlexibleMaxY(String flexibleMaxY) {
        this.flexibleMaxY = flexibleMaxY;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
