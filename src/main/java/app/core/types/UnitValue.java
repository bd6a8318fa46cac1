/*
 * The shared instance UNIT_VALUE stands for "no meaningful result" and prints as kotlin.Unit.
 */
package app.core.types;

public final class UnitValue {
    public static final UnitValue UNIT_VALUE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
