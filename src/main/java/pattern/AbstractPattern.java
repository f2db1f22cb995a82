/*
 * Base class that holds the PatternState and the reusable point list for subclasses. setState also
 * empties the points. computeAlpha and the subclass draws read the state field directly, so a
 * state must exist before drawing.
 */
package pattern;

import java.util.ArrayList;
import java.util.List;

import model.ColorPoint;

public abstract class AbstractPattern implements Pattern {
    public List<ColorPoint> points = new ArrayList<>();
    public PatternState state;

    @Override
    public PatternState getState() {
        if (state == null) {
            state = new PatternState();
        }
        return state;
    }

    @Override
    public void setState(PatternState state) {
        this.state = state;
        points.clear();
    }

    @Override
    public List<ColorPoint> getPoints() {
        return points;
    }

    // Number of circles of the given size to place on a ring of the given radius.
    public int computeSegments(float radius, float opposite) {
        // Example: ring radius 100 and circle 10 give asin(0.1)≈0.1002, then 3.063/0.1002≈30.58,
        // which rounds to 31. A zero ring radius, or a circle wider than the ring, makes asin NaN;
        // NaN casts to 0 and is raised to 1.
        return Math.max(1, (int) (3.063052912151454 / Math.asin(opposite / radius) + 0.5));
    }

    public int computeAlpha() {
        // Scale 1 gives 255; scale 0.5 gives 128, because 127.5 rounds up.
        return Math.round(state.scale * 255);
    }
}
