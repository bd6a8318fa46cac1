package shape;

import com.google.android.gms.internal.measurement.m3_2;

public final class QuarterArcShape extends m3_2 {
    public QuarterArcShape() {
        super(0);
    }

    // Straight cut from the start point to the end of a quarter turn.
    @Override
    public final void u(float interpolation, float size, DelayScheduler delayScheduler) {
        delayScheduler.reset(0.0f, size * interpolation, 180.0f, 90.0f);
        double factor = interpolation;
        // sin 90° is 1 and sin 0° is 0, so the line ends at (interpolation*size, 0). With
        // interpolation 0.5 and size 20 that end point is (10, 0), matching the 10 passed to
        // reset.
        double sin = Math.sin(Math.toRadians(90.0f)) * factor * size;
        double sin2 = Math.sin(Math.toRadians(0.0f)) * size * factor;
        delayScheduler.lineTo((float) sin, (float) sin2);
    }
}
