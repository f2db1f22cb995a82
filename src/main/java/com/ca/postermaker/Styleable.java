/*
 * Holds attribute-id arrays for four custom views, with index constants that point into each
 * array. They are used when reading a TypedArray from obtainStyledAttributes.
 */
package com.ca.postermaker;

public final class Styleable {

    public static final int[] ColorsView = new int[]{2130903669, 2130904035};
    public static final int ColorsView_labelPosition = 0;
    public static final int ColorsView_showText = 1;

    public static final int[] MaskedImageView = new int[]{2130903781};
    public static final int MaskedImageView_mask = 0;

    public static final int[] OutlineTextView = new int[]{2130903894, 2130903895};
    public static final int OutlineTextView_outlineColor = 0;
    public static final int OutlineTextView_outlineWidth = 1;

    /**
     * Each StartPointSeekBar_ constant is a position in this array; maxValue = 2 selects the third
     * entry. Reordering the array means renumbering these constants.
     */
    public static final int[] StartPointSeekBar = new int[]{2130903435, 2130903436, 2130903826, 2130903838, 2130904201, 2130904203};
    public static final int StartPointSeekBar_defaultBackgroundColor = 0;
    public static final int StartPointSeekBar_defaultBackgroundRangeColor = 1;
    public static final int StartPointSeekBar_maxValue = 2;
    public static final int StartPointSeekBar_minValue = 3;
    public static final int StartPointSeekBar_thumbDrawable = 4;
    public static final int StartPointSeekBar_thumbPressedDrawable = 5;

}
