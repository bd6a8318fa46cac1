/*
 * Serializable int with a name; toString yields the name alone. The constructor takes the value
 * first.
 */
package com.artifex.mupdf.mini;

import java.io.Serializable;

public final class NamedValue implements Serializable {
    public final String name;
    public final int value;
    public NamedValue(int v, String n) {
        name = n;
        value = v;
    }
    @Override
    public String toString() {
        return name;
    }
}
