package app.insets;

/**
 * Which sides of a view take the status bar inset: primaryMask as padding, secondaryMask as
 * margin. The bits are 1 left, 2 top, 4 right, 8 bottom.
 */
public final class InsetsConfig {
    public int primaryMask;
    public int secondaryMask;

    public InsetsConfig() {
    }

    public InsetsConfig(InsetsConfig other) {
        this.primaryMask = other.primaryMask;
        this.secondaryMask = other.secondaryMask;
    }
}
