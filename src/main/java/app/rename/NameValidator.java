/*
 * Adds a single yes-or-no check of a candidate name to RenameFragment.
 */
package app.rename;

public interface NameValidator extends RenameFragment {
   boolean validate(String name);
}
