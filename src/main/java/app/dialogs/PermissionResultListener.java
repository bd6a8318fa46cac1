/*
 * Callback receiving whether a requested permission ended up granted.
 */
package app.dialogs;

public interface PermissionResultListener {

    void onPermissionResult(boolean granted);

}
