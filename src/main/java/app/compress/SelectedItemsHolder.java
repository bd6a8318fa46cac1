/*
 * Static lists shared across screens; ClearListsCoroutine and ResetListsCoroutine empty both.
 */
package app.compress;

import java.util.ArrayList;

public abstract class SelectedItemsHolder {
    public static ArrayList sourceItems = new ArrayList();
    public static ArrayList resultItems = new ArrayList();
}
