/*
 * Immutable value for one favourite entry: a thumbnail URL, a category name and three int values.
 * All of them are fixed in the constructor and read back through getters.
 */
package com.ca.postermaker.Model;

public final class FavouriteModel {
    private final String cat_name;
    private final int catIndex;
    private final int category_position;
    private final int show_Pro;
    private final String thumb_url;

    /**
     * The argument order differs from the field order: thumb_url comes first and catIndex last, so
     * swapped int arguments would compile silently.
     */
    public FavouriteModel(String thumb_url, String cat_name, int category_position, int show_Pro, int catIndex) {
        this.thumb_url = thumb_url;
        this.cat_name = cat_name;
        this.category_position = category_position;
        this.show_Pro = show_Pro;
        this.catIndex=catIndex;
    }

    public final int getCatIndex() {
        return this.catIndex;
    }

    public final String getCat_name() {
        return this.cat_name;
    }

    public final int getCategory_position() {
        return this.category_position;
    }

    public final int getShow_Pro() {
        return this.show_Pro;
    }

    public final String getThumb_url() {
        return this.thumb_url;
    }
}
