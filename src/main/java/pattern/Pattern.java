/*
 * Contract for a drawable pattern with replaceable state and the color points it produces.
 */
package pattern;

import java.util.List;

import model.ColorPoint;

public interface Pattern {
    void draw();
    PatternState getState();
    void setState(PatternState state);
    List<ColorPoint> getPoints();
}
