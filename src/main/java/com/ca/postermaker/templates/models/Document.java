/*
 * Root Gson model of a template document. Underscore-prefixed keys map to String attributes, and
 * the customFonts, dependencies, device, objects and resources elements become nested model
 * objects. Getters and setters pass field values straight through with no validation or copying.
 */
package com.ca.postermaker.templates.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    /**
     * Every underscore-prefixed value is kept as text, including flag-like ones such as
     * useAutolayout and useSafeAreas. Callers therefore compare strings rather than booleans.
     */
    @SerializedName("_colorMatched")
    @Expose
    private String colorMatched;
    /**
     * A nested element missing from the JSON leaves its field null. Code that walks into
     * customFonts, objects or resources needs a null check at each level.
     */
    @SerializedName("customFonts")
    @Expose
    private CustomFonts customFonts;
    @SerializedName("dependencies")
    @Expose
    private Dependencies dependencies;
    @SerializedName("device")
    @Expose
    private Device device;
    /**
     * The simple name Objects resolves to this package's type, because java.util.Objects is not
     * imported here.
     */
    @SerializedName("objects")
    @Expose
    private Objects objects;
    @SerializedName("_propertyAccessControl")
    @Expose
    private String propertyAccessControl;
    @SerializedName("resources")
    @Expose
    private Resources resources;
    /**
     * targetRuntime, toolsVersion and version are stored as raw strings. Nothing here compares
     * them or checks them against a supported range.
     */
    @SerializedName("_targetRuntime")
    @Expose
    private String targetRuntime;
    @SerializedName("_toolsVersion")
    @Expose
    private String toolsVersion;
    @SerializedName("_type")
    @Expose
    private String type;
    @SerializedName("_useAutolayout")
    @Expose
    private String useAutolayout;
    @SerializedName("_useSafeAreas")
    @Expose
    private String useSafeAreas;
    @SerializedName("_useTraitCollections")
    @Expose
    private String useTraitCollections;
    @SerializedName("_version")
    @Expose
    private String version;

    /**
     * Getters return the stored references themselves, so changes made to a returned nested object
     * show up in this Document.
     */
    public String getColorMatched() {
        return colorMatched;
    }

    public CustomFonts getCustomFonts() {
        return customFonts;
    }

    public Dependencies getDependencies() {
        return dependencies;
    }

    public Device getDevice() {
        return device;
    }

    public Objects getObjects() {
        return objects;
    }

    public String getPropertyAccessControl() {
        return propertyAccessControl;
    }

    public Resources getResources() {
        return resources;
    }

    public String getTargetRuntime() {
        return targetRuntime;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public String getType() {
        return type;
    }

    public String getUseAutolayout() {
        return useAutolayout;
    }

    public String getUseSafeAreas() {
        return useSafeAreas;
    }

    public String getUseTraitCollections() {
        return useTraitCollections;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters replace a field outright. Passing null clears it, and Gson serialization omits null
     * fields by default.
     */
    public void setColorMatched(String colorMatched) {
        this.colorMatched = colorMatched;
    }

    public void setCustomFonts(CustomFonts customFonts) {
        this.customFonts = customFonts;
    }

    public void setDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setObjects(Objects objects) {
        this.objects = objects;
    }

    public void setPropertyAccessControl(String propertyAccessControl) {
        this.propertyAccessControl = propertyAccessControl;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void setTargetRuntime(String targetRuntime) {
        this.targetRuntime = targetRuntime;
    }

    public void setToolsVersion(String toolsVersion) {
        this.toolsVersion = toolsVersion;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseAutolayout(String useAutolayout) {
        this.useAutolayout = useAutolayout;
    }

    public void setUseSafeAreas(String useSafeAreas) {
        this.useSafeAreas = useSafeAreas;
    }

    public void setUseTraitCollections(String useTraitCollections) {
        this.useTraitCollections = useTraitCollections;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
