package androidx.fragment.app;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bls.filesmanager.easy.R;

/**
 * Views of two small layouts that share this binding. The deletion overlay
 * (layout_deletion_progress, bound by a(View)): a_3 its root, b idConstraintParent, c
 * idConstraintProgress, i the status text idTextProgressStatus and m the progressBar. An image
 * viewer page (image_viewer_item, built by ImageViewerAdapter): a_3 the root, b the error text, c
 * the image, i the large image and m the progress bar. The named fields are the same views under
 * the names the screens use for the overlay.
 */
public final class g implements ViewBinding {
    public final View a_3;
    public final View b;
    public final View c;
    public final View i;
    public final View m;

    public final View parentLayout;
    public final View rootLayout;
    public final View progressLayout;
    public final View idConstraintParent;
    public final View childLayout;
    public final View deletionsParent;
    public final View idConstraintProgress;
    public final View statusText;
    public final ProgressBar progressBar;
    public final View root;
    /** The overlay's root under the name the downloads screen uses. */
    public final View deletionsLayout;
    /** The overlay's root, which the screens hide once a deletion is done. */
    public final View container;
    /** idConstraintParent of the deletion overlay; null for an image viewer page. */
    public final ConstraintLayout parent;
    /** The overlay's root under the names the image and apps lists use (DeletedFilesUpdater, DeletionRunnable). */
    public final View contentLayout;
    public final View rootView;

    public g(View root, View view, View view2, View view3, View view4) {
        this.a_3 = root;
        this.b = view;
        this.c = view2;
        this.i = view3;
        this.m = view4;
        this.parentLayout = root;
        this.rootLayout = root;
        this.progressLayout = root;
        this.idConstraintParent = view;
        this.childLayout = view;
        this.deletionsParent = view;
        this.idConstraintProgress = view2;
        this.statusText = view3;
        this.progressBar = (ProgressBar) view4;
        this.root = root;
        this.deletionsLayout = root;
        this.container = root;
        this.parent = view instanceof ConstraintLayout ? (ConstraintLayout) view : null;
        this.contentLayout = root;
        this.rootView = root;
    }

    /**
     * Binds the deletion overlay whose root is the given view. Every view must be there, or the
     * exception names the first one missing.
     */
    public static g a(View view) {
        int id = R.id.idConstraintParent;
        View parent = ViewBindings.findChildViewById(view, id);
        if (parent != null) {
            id = R.id.idConstraintProgress;
            View progressLayout = ViewBindings.findChildViewById(view, id);
            if (progressLayout != null) {
                id = R.id.idTextProgressStatus;
                View status = ViewBindings.findChildViewById(view, id);
                if (status != null) {
                    id = R.id.progressBar;
                    View progress = ViewBindings.findChildViewById(view, id);
                    if (progress != null) {
                        return new g(view, parent, progressLayout, status, progress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.a_3;
    }
}
