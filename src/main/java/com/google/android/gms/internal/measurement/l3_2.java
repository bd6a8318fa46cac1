package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * The color stops of a gradient color resource: b the colors (int[]) and c their offsets
 * (float[]), one offset per color, from 0 at the start to 1 at the end.
 */
public final class l3_2 {
    public final Object b;
    public final Object c;

    /** The stops of the gradient's item children, in order. */
    public l3_2(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        int[] colorArray = new int[size];
        float[] offsetArray = new float[size];
        for (int index = 0; index < size; index++) {
            colorArray[index] = colors.get(index);
            offsetArray[index] = offsets.get(index);
        }
        this.b = colorArray;
        this.c = offsetArray;
    }

    /** Start and end colors at 0 and 1. */
    public l3_2(int startColor, int endColor) {
        this.b = new int[]{startColor, endColor};
        this.c = new float[]{0.0f, 1.0f};
    }

    /** Start, center and end colors at 0, 0.5 and 1. */
    public l3_2(int startColor, int centerColor, int endColor) {
        this.b = new int[]{startColor, centerColor, endColor};
        this.c = new float[]{0.0f, 0.5f, 1.0f};
    }
}
