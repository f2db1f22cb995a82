/*
 * Mutable set of drawing inputs: the target canvas, ring count, radii, brightness and the scale
 * used for alpha.
 */
package pattern;

import android.graphics.Canvas;

public class PatternState {
    public Canvas canvas;
    public int count;
    public float maxRadius;
    public float baseRadius;
    public float minRadius;
    public float brightness;
    public float scale;
}
