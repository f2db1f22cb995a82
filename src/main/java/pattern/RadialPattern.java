/*
 * Draws count rings of circles around (width/2, width/2), with ring radii spaced evenly from 0 to
 * maxRadius. Hue comes from each circle's angle and saturation from its ring's distance. Circle
 * size grows from the inner rings to the outer ones around baseRadius. Each circle's position and
 * color goes into the points list, which reuses existing entries by index.
 */
package pattern;

import android.graphics.Color;
import android.graphics.Paint;

import builder.PaintBuilder;
import model.ColorPoint;

/**
 * Concentric rings of circles colored by hue and saturation, with the circle size varying from ring to ring.
 */
public class RadialPattern extends AbstractPattern {
    public Paint paint = PaintBuilder.newPaint().build();
    public float spread = 1.2f;
    public float[] hsv = new float[3];

    @Override
    public void draw() {
        final int size = points.size();
        final double hstep = 6.283185307179586;
        final float side = state.canvas.getWidth() / 2f;
        final int count = state.count;
        final float minRadius = state.minRadius;
        final float maxRadius = state.maxRadius;
        float baseRadius = state.baseRadius;

        int idx = 0;
        for (int i = 0; i < count; i++) {
            float r = (float) i / (count - 1) * maxRadius;
            // Example with count 10, baseRadius 20 and spread 1.2: ring 1 gets (1-5)/10*24 = -9.6
            // and ring 9 gets +9.6, so radii run from 10.4 to 29.6; ring 0 keeps baseRadius.
            float offset = i == 0 ? 0 : (i - count / 2.0f) / count * (spread * baseRadius);
            // The floor keeps the drawn radius, radius - minRadius, at 1.5 or more.
            float radius = Math.max(minRadius + 1.5f, offset + baseRadius);
            // The segment count uses the full radius, while the drawn circle is smaller by
            // minRadius.
            int segments = Math.min(computeSegments(r, radius), count * 2);
            for (int k = 0; k < segments; k++) {
                // Even-indexed rings are turned by half a segment step, so circles on neighboring
                // rings are offset from each other.
                double angle = hstep * k / segments + Math.PI / segments * ((i + 1) % 2);
                float x = side + (float) (r * Math.cos(angle));
                float y = side + (float) (r * Math.sin(angle));
                hsv[0] = (float) (angle * 180f / Math.PI);
                hsv[1] = r / maxRadius;
                hsv[2] = state.brightness;
                paint.setColor(Color.HSVToColor(hsv));
                paint.setAlpha(computeAlpha());
                state.canvas.drawCircle(x, y, radius - minRadius, paint);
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
