/*
 * Holds one shared default Options, implicitly public static final, built when the interface
 * initializes.
 */
package app.status;

public interface Constants {
    Options DEFAULT = new Options();
}
