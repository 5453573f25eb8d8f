/*
 * Four mutable int edges of one cutout rectangle: left, top, right and bottom.
 */
package consent;

/**
 * One bounding rectangle of the display cutout.
 */
public final class CutoutRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
