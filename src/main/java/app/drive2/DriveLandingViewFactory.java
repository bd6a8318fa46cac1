/*
 * Supplier for the Drive landing screen, with two products chosen by type. Type 0 inflates
 * activity_drive_landing without a parent and binds it into a ToolbarListBinding. It looks up
 * thirteen child views in a fixed order, and the first one not found aborts with a
 * NullPointerException naming its id. Any other type returns a new DriveNetworkListener for the
 * activity. Each call builds a fresh object and keeps no reference to it, so callers decide how
 * often to create it and how long to hold it.
 */
package app.drive2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarListBinding;
import app.callbacks.ValueProvider;

import bls.filesmanager.easy.R;

import com.google.android.material.appbar.MaterialToolbar;

import myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity;

import app.views.ViewFinder;
import reflection.LambdaBase;

public final class DriveLandingViewFactory extends LambdaBase implements ValueProvider {
    /**
     * Picks the product in provide: 0 gives the view binding, and every other value gives a
     * network listener.
     */
    public final int type;
    public final DriveLandingActivity activity;

    public DriveLandingViewFactory(DriveLandingActivity driveLandingActivity, int i) {
        super(0);
        this.type = i;
        this.activity = driveLandingActivity;
    }

    @Override // app.callbacks.ValueProvider
    public final Object provide() {
        switch (this.type) {
            case 0:
                // The layout is inflated with a null parent and attachToRoot false, so the root's
                // layout params are not applied here. The root must be a ConstraintLayout for the
                // cast at the return.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_drive_landing, null, false);
                // i tracks the id of the lookup in progress, so the exception at the end names
                // exactly the view that was missing. For example, if progressBar is absent, the
                // message ends with the progressBar resource name.
                int i = R.id.emptyView;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.emptyView);
                if (linearLayout != null) {
                    i = R.id.idConstraintDeletions;
                    View find = ViewFinder.find(inflate, R.id.idConstraintDeletions);
                    if (find != null) {
                        // The found sub-view goes through g.a, and the result, not the raw view,
                        // is passed to the binding below.
                        androidx.fragment.app.g deletions = androidx.fragment.app.g.a(find);
                        i = R.id.idDriveBreadCrumbs;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(inflate, R.id.idDriveBreadCrumbs);
                        if (constraintLayout != null) {
                            i = R.id.idLogOutMenu;
                            ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.idLogOutMenu);
                            if (imageView != null) {
                                i = R.id.idRecyclerDriveItems;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.idRecyclerDriveItems);
                                if (recyclerView != null) {
                                    i = R.id.idRecyclerDriveItemsBreadCrumbs;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(inflate, R.id.idRecyclerDriveItemsBreadCrumbs);
                                    if (recyclerView2 != null) {
                                        i = R.id.idSearchMenu;
                                        ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.idSearchMenu);
                                        if (imageView2 != null) {
                                            i = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewFinder.find(inflate, R.id.progressBar);
                                            if (progressBar != null) {
                                                i = R.id.selectionMoreMenu;
                                                ImageView imageView3 = (ImageView) ViewFinder.find(inflate, R.id.selectionMoreMenu);
                                                if (imageView3 != null) {
                                                    i = R.id.selectionTBCancelSelection;
                                                    ImageView imageView4 = (ImageView) ViewFinder.find(inflate, R.id.selectionTBCancelSelection);
                                                    if (imageView4 != null) {
                                                        i = R.id.selectionTBDriveItems;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(inflate, R.id.selectionTBDriveItems);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.selectionTBItemCount;
                                                            TextView textView = (TextView) ViewFinder.find(inflate, R.id.selectionTBItemCount);
                                                            if (textView != null) {
                                                                i = R.id.topAppBarDrive;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.find(inflate, R.id.topAppBarDrive);
                                                                if (materialToolbar != null) {
                                                                    // Reached only when all thirteen lookups succeed.
                                                                    // The root view is passed first, followed by the
                                                                    // found children, with the deletions sub-view in its
                                                                    // g.a form.
                                                                    return new ToolbarListBinding((ConstraintLayout) inflate, linearLayout, deletions, imageView, recyclerView, recyclerView2, imageView2, progressBar, imageView3, imageView4, constraintLayout2, textView, materialToolbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. getResourceName turns the stored numeric
                // id into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // A new listener is created per call, and nothing here keeps or registers it.
                return new DriveNetworkListener(this.activity);
        }
    }
}
