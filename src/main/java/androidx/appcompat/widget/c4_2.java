package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The file-menu bar of the documents screen (idConstraintFileMenus): its root, the container and
 * the five entries in bar order, copy (idPrimaryMenu), delete (idSecondaryMenu), info, move
 * (idTertiaryMenu) and rename. a_3 is the variant the binder passes (10 for this bar).
 */
public final class c4_2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final LinearLayout idPrimaryMenu;
    public final LinearLayout idSecondaryMenu;
    public final LinearLayout idInfoMenu;
    public final LinearLayout idTertiaryMenu;
    public final LinearLayout idRenameMenu;
    public final int a_3;

    public c4_2(ConstraintLayout rootView, ConstraintLayout container, LinearLayout copyMenu,
            LinearLayout deleteMenu, LinearLayout infoMenu, LinearLayout moveMenu,
            LinearLayout renameMenu, int i) {
        this.rootView = rootView;
        this.container = container;
        this.idPrimaryMenu = copyMenu;
        this.idSecondaryMenu = deleteMenu;
        this.idInfoMenu = infoMenu;
        this.idTertiaryMenu = moveMenu;
        this.idRenameMenu = renameMenu;
        this.a_3 = i;
    }

    /** The bar's root view. */
    public final ConstraintLayout j() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
