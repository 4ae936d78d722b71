/*
 * Corner shape that scales size by factor into a radius, adds an arc with angles 180 and 90, then
 * draws a line.
 */
package unnamed;

public final class CircularPathRenderer extends CornerShape {
    @Override
    public final void buildCornerPath(PathBuilder path, float factor, float size) {
        float radius = size * factor;
        path.addArc(radius, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0d));
        double d = (double) radius;
        double sin2 = Math.sin(Math.toRadians(0.0d));
        // sin 90° is 1 and sin 0° is 0, so the line ends at (radius, 0); a radius of 8 gives (8,
        // 0).
        path.lineTo((float) (sin * d), (float) (d * sin2));
    }
}
