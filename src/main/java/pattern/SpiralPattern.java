/*
 * Draws count rings of equal circles around (width/2, width/2), with ring radii spaced evenly from
 * 0 to maxRadius. Each circle's hue comes from its angle and its saturation from its ring's
 * distance. Positions and colors go into the points list, which reuses existing entries by index
 * and trims the leftovers.
 */
package pattern;

import android.graphics.Color;
import android.graphics.Paint;

import builder.PaintBuilder;
import model.ColorPoint;

/**
 * Concentric rings of equally sized circles colored by hue and saturation.
 */
public class SpiralPattern extends AbstractPattern {
    public Paint paint = PaintBuilder.newPaint().build();
    public float[] hsv = new float[3];

    @Override
    public void draw() {
        final int size = points.size();
        final double hstep = 6.283185307179586;
        final float side = state.canvas.getWidth() / 2f;
        final int count = state.count;
        final float maxRadius = state.maxRadius;

        int idx = 0;
        for (int i = 0; i < count; i++) {
            float r = (float) i / (count - 1) * maxRadius;
            float radius = state.baseRadius;
            // For a fixed circle size, the segment count rises with r, so outer rings hold more
            // circles; ring 0 has zero radius and gets exactly one circle at the center.
            int segments = computeSegments(r, radius);
            for (int k = 0; k < segments; k++) {
                double angle = hstep * k / segments + Math.PI / segments * ((i + 1) % 2);
                float x = side + (float) (r * Math.cos(angle));
                float y = side + (float) (r * Math.sin(angle));
                // The angle stays below a full turn, so the hue stays under 360 degrees;
                // saturation runs from 0 at the center to 1 on the outermost ring.
                hsv[0] = (float) (angle * 180f / Math.PI);
                hsv[1] = r / maxRadius;
                hsv[2] = state.brightness;
                paint.setColor(Color.HSVToColor(hsv));
                paint.setAlpha(computeAlpha());
                state.canvas.drawCircle(x, y, radius - state.minRadius, paint);
                if (idx >= size) {
                    points.add(new ColorPoint(x, y, hsv));
                } else {
                    points.get(idx).set(x, y, hsv);
                }
                idx++;
            }
        }
        // Points left from a larger earlier draw are dropped.
        points.subList(idx, points.size()).clear();
    }
}
