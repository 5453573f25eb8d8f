/*
 * Holds the screen's width and height in dp, its density, and the cutout's bounding rectangles.
 */
package consent;

import java.util.List;

/**
 * The screen that a consent request comes from.
 */
public final class ScreenInfo {
    public int widthDp;
    public int heightDp;
    public double density;
    public List<CutoutRect> cutoutRects;
}
