/*
 * Replaces the flat edge with a V-shaped notch at center. Two straight 45-degree segments, each as
 * long as the stored radius r, meet at an apex √2·r − r past the edge line on the negative side.
 * Length and progress are not used.
 */
package shape;

import com.google.android.material.shape.ShapePath;

public final class RoundedEdgeShape extends CallbackAdapter {
    public final float radius;

    public RoundedEdgeShape(float radius) {
        super((Object) null);
        this.radius = radius - 0.001f;
    }

    @Override
    public final void drawEdge(float length, float center, float progress, ShapePath delayScheduler) {
        double radiusValue = this.radius;
        // With a stored radius near 10, offset ≈ 7.07 and the path runs (c−7.07, 2.93) → (c,
        // −4.14) → (c+7.07, 2.93).
        float offset = (float) ((Math.sqrt(2.0d) * radiusValue) / 2.0d);
        delayScheduler.reset((center - offset) + 0.0f, ((float) Math.sqrt(Math.pow(radiusValue, 2.0d) - Math.pow(offset, 2.0d))) + ((float) (-((Math.sqrt(2.0d) * radiusValue) - radiusValue))), 270.0f, 0.0f);
        delayScheduler.lineTo(0.0f + center, (float) (-((Math.sqrt(2.0d) * radiusValue) - radiusValue)));
        delayScheduler.lineTo(center + offset, ((float) Math.sqrt(Math.pow(radiusValue, 2.0d) - Math.pow(offset, 2.0d))) + ((float) (-((Math.sqrt(2.0d) * radiusValue) - radiusValue))));
    }
}
