/*
 * Gson model for a font reference. It reads family, key, name and pointSize as Strings from
 * underscore-prefixed JSON keys.
 */
package com.ca.postermaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FontDescription {

    @SerializedName("_family")
    @Expose
    private String family;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_name")
    @Expose
    private String name;
    /**
     * pointSize stays text, so a caller must parse it to a number. A null field, left when the key
     * is absent, needs handling first.
     */
    @SerializedName("_pointSize")
    @Expose
    private String pointSize;

    public String getFamily() {
        return family;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPointSize() {
        return pointSize;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointSize(String pointSize) {
        this.pointSize = pointSize;
    }

}
