/*
 * Gson model for a colour entry. Its red, green, blue and alpha components and its colour-space
 * names are all read as Strings from underscore-prefixed keys.
 */
package com.ca.postermaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color_ {

    /**
     * The components are not parsed here. A caller must convert each one and handle a null field
     * when its key is absent from the JSON.
     */
    @SerializedName("_alpha")
    @Expose
    private String alpha;
    @SerializedName("_blue")
    @Expose
    private String blue;
    /**
     * colorSpace and customColorSpace are stored exactly as read, with no check that they agree
     * with each other.
     */
    @SerializedName("_colorSpace")
    @Expose
    private String colorSpace;
    @SerializedName("_customColorSpace")
    @Expose
    private String customColorSpace;
    @SerializedName("_green")
    @Expose
    private String green;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_red")
    @Expose
    private String red;

    public String getAlpha() {
        return alpha;
    }

    public String getBlue() {
        return blue;
    }

    public String getColorSpace() {
        return colorSpace;
    }

    public String getCustomColorSpace() {
        return customColorSpace;
    }

    public String getGreen() {
        return green;
    }

    public String getKey() {
        return key;
    }

    public String getRed() {
        return red;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public void setColorSpace(String colorSpace) {
        this.colorSpace = colorSpace;
    }

    public void setCustomColorSpace(String customColorSpace) {
        this.customColorSpace = customColorSpace;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRed(String red) {
        this.red = red;
    }

}
