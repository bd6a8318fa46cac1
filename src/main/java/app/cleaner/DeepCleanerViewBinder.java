/*
 * Builds and checks the deep-cleaner screen's view tree, or fills in its storage figures,
 * depending on the mode chosen at construction. Both jobs sit behind the single provide() method
 * of ValueProvider. Mode 0 inflates R.layout.activity_deep_cleaner and walks every required id in
 * the root and in each included layout. It returns a HomeMenuBinding built from the checked views,
 * or throws a NullPointerException naming the first missing id. Any other mode reads total and
 * used storage through FileUtils2, writes the formatted sizes into two text views found through
 * the activity's view cache, and returns UnitValue.UNIT_VALUE.
 */
package app.cleaner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.DuplicateImagesHeaderBinding;
import app.binding.HomeMenuBinding;
import app.binding.TitleBinding;
import app.binding.MelmeRelBinding;
import app.callbacks.ValueProvider;
import app.core.types.UnitValue;
import app.util3.FileUtils2;
import app.views.ViewFinder;
import reflection.LambdaBase;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DeepCleanerActivity;

/**
 * Holds no mutable state beyond the two final fields, so each provide() call repeats its work from
 * scratch and mode 0 inflates a brand-new view tree on every call.
 */
public final class DeepCleanerViewBinder extends LambdaBase implements ValueProvider {
    /**
     * Selects the branch of provide(): 0 means inflate and verify, and every other value, negative
     * ones included, means refresh the storage text.
     */
    public final int mode;
    /**
     * Supplies the layout inflater in mode 0, and the cached view lookup and the context for the
     * storage queries in the other mode; provide() only reads it.
     */
    public final DeepCleanerActivity activity;

    /**
     * Stores both arguments without checks, so a null activity fails only later, when provide()
     * first dereferences it.
     */
    public DeepCleanerViewBinder(DeepCleanerActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns a HomeMenuBinding for mode 0 and UnitValue.UNIT_VALUE otherwise, so a caller must
     * cast the Object result according to the mode it built the binder with.
     */
    @Override
    public final Object provide() {
        // Only 0 has its own case; default catches every other mode value, so no mode is rejected.
        switch (this.mode) {
            case 0: {
                // Inflates activity_deep_cleaner and checks every required view, including those of the includes.
                View rootView = this.activity.getLayoutInflater().inflate(R.layout.activity_deep_cleaner, null, false);
                // id holds the root-level id being checked at each moment, so when a check breaks
                // out of missingId the throw after the block can name exactly that id.
                int id;
                // childId plays the same role inside each included layout, whose own labeled
                // blocks report the child id rather than the include's id.
                int childId;
                // Every root-level check breaks out of this block on a null lookup, and the
                // block's only normal exit is the return at its end, so control reaching the
                // statement after it always means some id was missing. For example, if the layout
                // lacked emptyView, the break leaves id equal to R.id.emptyView and the message
                // ends with that resource's name.
                missingId: {
                    // Checks run in id-name order and stop at the first absent view, so only one
                    // id is reported even if several are missing; adding a new required view means
                    // adding a check with the same two-line shape.
                    id = R.id.ad_nativeDeepCleaner;
                    // Each cast names the class the layout must declare for that id. A view found
                    // under the id but of another class fails with ClassCastException, not with
                    // the missing-view message. The looked-up views are discarded, so only their
                    // presence and type are enforced.
                    if ((FrameLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.ad_nativeDeepCleaner1;
                    if ((FrameLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.ad_nativePlaceHolderDeepCleaner;
                    if ((FrameLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.ad_nativePlaceHolderDeepCleaner1;
                    if ((FrameLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.deepCleanerTopAppBar;
                    if ((MaterialToolbar) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.emptyView;
                    if ((ImageView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.first_top_layout;
                    if ((ConstraintLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idConstraintDeepCleanerConfig1;
                    if ((ConstraintLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idConstraintDeepCleanerConfig2;
                    if ((ConstraintLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idDeepCStorageImg;
                    if ((ImageView) ViewFinder.find(rootView, id) == null) break missingId;

                    // Include roots are fetched first and then searched from inside. Ids that
                    // repeat across several includes, such as idConstraintWCHeader or
                    // idTextViewWCImages, therefore resolve within this include and are not
                    // confused with a sibling's view of the same id.
                    id = R.id.idIncludeAllDuplicates;
                    View allDuplicatesView = ViewFinder.find(rootView, id);
                    if (allDuplicatesView == null) break missingId;
                    // This include is handed to DuplicateImagesHeaderBinding.bind instead of being
                    // checked child by child here, and the result becomes the allDuplicates part
                    // of the returned binding.
                    DuplicateImagesHeaderBinding allDuplicates = DuplicateImagesHeaderBinding.bind(allDuplicatesView);

                    id = R.id.idIncludeApkDC;
                    View apkView = ViewFinder.find(rootView, id);
                    if (apkView == null) break missingId;
                    // A nested pair of labels: breaking apkMissing falls into the throw that names
                    // childId, while passing every check breaks apkCheck, skips that throw and
                    // moves on to the next include.
                    apkCheck: {
                        apkMissing: {
                            // Example: if idLFCleanerImg2 were absent from this include, its check
                            // would break apkMissing with childId still equal to
                            // R.id.idLFCleanerImg2, and the message would end with
                            // id/idLFCleanerImg2.
                            childId = R.id.idApkFileCleanerViewAllBtn;
                            if ((AppCompatButton) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idConstraintApkItems;
                            if ((ConstraintLayout) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idConstraintLargeFilesHeader;
                            if ((ConstraintLayout) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idConstraintWCHeader;
                            if ((ConstraintLayout) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idLFCleanerImg0;
                            if ((ImageView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idLFCleanerImg1;
                            if ((ImageView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idLFCleanerImg2;
                            if ((ImageView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idLFCleanerImg3;
                            if ((ImageView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idTextViewApkFilesSize;
                            if ((TextView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idTextViewWCImages;
                            if ((TextView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            childId = R.id.idWAImagesIcon;
                            if ((ImageView) ViewFinder.find(apkView, childId) == null) break apkMissing;
                            // The cast requires the include's root element to be a
                            // ConstraintLayout; any other root class fails here with
                            // ClassCastException.
                            ConstraintLayout apkRoot = (ConstraintLayout) apkView;
                            break apkCheck;
                        }
                        // getResourceName turns the numeric childId into its package:type/entry
                        // name so the message is readable; the int alone would not identify the
                        // view.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(apkView.getResources().getResourceName(childId)));
                    }

                    // The config variant of the APK include is checked against its own list. It
                    // shares several child ids with idIncludeApkDC but requires only
                    // idLFCleanerImg0 through idLFCleanerImg2, and its button and size text carry
                    // a Config suffix.
                    id = R.id.idIncludeApkDCConfig;
                    View apkConfigView = ViewFinder.find(rootView, id);
                    // A missing include root breaks the outer block instead, so the message then
                    // names idIncludeApkDCConfig itself, not any of its children.
                    if (apkConfigView == null) break missingId;
                    apkConfigCheck: {
                        apkConfigMissing: {
                            childId = R.id.idApkFileCleanerViewAllBtnConfig;
                            if ((AppCompatButton) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idConstraintApkItemsConfig;
                            if ((ConstraintLayout) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idConstraintLargeFilesHeader;
                            if ((ConstraintLayout) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idConstraintWCHeader;
                            if ((ConstraintLayout) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idLFCleanerImg0;
                            if ((ImageView) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idLFCleanerImg1;
                            if ((ImageView) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idLFCleanerImg2;
                            if ((ImageView) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idTextViewApkFilesSizeConfig;
                            if ((TextView) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idTextViewWCImages;
                            if ((TextView) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            childId = R.id.idWAImagesIcon;
                            if ((ImageView) ViewFinder.find(apkConfigView, childId) == null) break apkConfigMissing;
                            ConstraintLayout apkConfigRoot = (ConstraintLayout) apkConfigView;
                            break apkConfigCheck;
                        }
                        // Reached only through a break of apkConfigMissing, so childId is always
                        // the id whose lookup returned null.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(apkConfigView.getResources().getResourceName(childId)));
                    }

                    // The lookup here only ensures the include exists before MelmeRelBinding.bind
                    // receives it; no child ids of this include are checked in this method.
                    id = R.id.idIncludeImagesDC;
                    View imagesView = ViewFinder.find(rootView, id);
                    if (imagesView == null) break missingId;
                    MelmeRelBinding.bind(imagesView);

                    // The images config include has the longest list, 21 children: five
                    // ConstraintLayout sections, four ImageView thumbnails, eight CardView frames,
                    // one LinearLayout header and three text views. Any one that is absent stops
                    // the screen from being built.
                    id = R.id.idIncludeImagesDCConfig;
                    View imagesConfigView = ViewFinder.find(rootView, id);
                    if (imagesConfigView == null) break missingId;
                    imagesConfigCheck: {
                        imagesConfigMissing: {
                            childId = R.id.idConstImagesAbDesign;
                            if ((ConstraintLayout) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idConstraintDuplicateImageDeepCleaner;
                            if ((ConstraintLayout) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idConstraintDuplicateImageDeepCleaner1;
                            if ((ConstraintLayout) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idConstraintSecreenSDeepCleaner;
                            if ((ConstraintLayout) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idConstraintSecreenSDeepCleaner1;
                            if ((ConstraintLayout) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg01;
                            if ((ImageView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg02;
                            if ((ImageView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg03;
                            if ((ImageView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg04;
                            if ((ImageView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            // The unpadded suffixes 1 to 4 are CardView while 01 to 04 above are
                            // ImageView. The casts keep that distinction, so swapping the types in
                            // the layout makes this method fail with ClassCastException.
                            childId = R.id.idDuplicateCleanerImg1;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg2;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg3;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idDuplicateCleanerImg4;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idLinearDeepCleanerImagesHeader;
                            if ((LinearLayout) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idSSCleanerImg1;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idSSCleanerImg2;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idSSCleanerImg3;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idSSCleanerImg4;
                            if ((CardView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idTextDeepCleanerImagesSize;
                            if ((TextView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idTextNoOfDuplicates;
                            if ((TextView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            childId = R.id.idTextNoOfSS;
                            if ((TextView) ViewFinder.find(imagesConfigView, childId) == null) break imagesConfigMissing;
                            // The include root must again be a ConstraintLayout; this is the last
                            // check before the block exits normally.
                            ConstraintLayout imagesConfigRoot = (ConstraintLayout) imagesConfigView;
                            break imagesConfigCheck;
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(imagesConfigView.getResources().getResourceName(childId)));
                    }

                    // idIncludeImagesDCP1 goes through DuplicateImagesHeaderBinding.bind like
                    // idIncludeAllDuplicates and becomes the imagesP1 part of the result.
                    id = R.id.idIncludeImagesDCP1;
                    View imagesP1View = ViewFinder.find(rootView, id);
                    if (imagesP1View == null) break missingId;
                    DuplicateImagesHeaderBinding imagesP1 = DuplicateImagesHeaderBinding.bind(imagesP1View);

                    id = R.id.idIncludeLargeFilesDC;
                    View largeFilesView = ViewFinder.find(rootView, id);
                    if (largeFilesView == null) break missingId;
                    // Declared outside the labeled blocks and assigned only on the success path.
                    // The compiler accepts its use in the final return because the only normal
                    // exit from largeFilesCheck runs through the assignment; the other path ends
                    // in a throw.
                    DuplicateImagesHeaderBinding largeFiles;
                    largeFilesCheck: {
                        largeFilesMissing: {
                            childId = R.id.idConstraintLargeFilesHeader;
                            // Unlike most lookups here, four results in this include are kept in
                            // locals, because they feed the DuplicateImagesHeaderBinding
                            // constructor below.
                            ConstraintLayout largeFilesHeader = (ConstraintLayout) ViewFinder.find(largeFilesView, childId);
                            if (largeFilesHeader == null) break largeFilesMissing;
                            childId = R.id.idConstraintLargeFilesItems;
                            if ((ConstraintLayout) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            childId = R.id.idConstraintWCHeader;
                            if ((ConstraintLayout) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            childId = R.id.idLFCleanerImg0;
                            if ((ImageView) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            childId = R.id.idLFCleanerImg1;
                            if ((ImageView) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            childId = R.id.idLFCleanerImg2;
                            if ((ImageView) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            childId = R.id.idLFCleanerImg3;
                            if ((ImageView) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            childId = R.id.idLargFilesCleanerViewAllBtn;
                            // The button and both text views read here are passed on along with
                            // the header kept earlier; the other children are only checked.
                            AppCompatButton largeFilesViewAllBtn = (AppCompatButton) ViewFinder.find(largeFilesView, childId);
                            if (largeFilesViewAllBtn == null) break largeFilesMissing;
                            childId = R.id.idTextViewLargeFilesSize;
                            TextView largeFilesSizeText = (TextView) ViewFinder.find(largeFilesView, childId);
                            if (largeFilesSizeText == null) break largeFilesMissing;
                            childId = R.id.idTextViewWCImages;
                            TextView largeFilesImagesText = (TextView) ViewFinder.find(largeFilesView, childId);
                            if (largeFilesImagesText == null) break largeFilesMissing;
                            childId = R.id.idWAImagesIcon;
                            if ((ImageView) ViewFinder.find(largeFilesView, childId) == null) break largeFilesMissing;
                            ConstraintLayout largeFilesRoot = (ConstraintLayout) largeFilesView;
                            // Built by hand from the include root, its header, view-all button and
                            // two text views rather than through bind, so this include must
                            // satisfy the full check list above before the binding exists.
                            largeFiles = new DuplicateImagesHeaderBinding(largeFilesRoot, largeFilesHeader,
                                    largeFilesViewAllBtn, largeFilesSizeText, largeFilesImagesText);
                            break largeFilesCheck;
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(largeFilesView.getResources().getResourceName(childId)));
                    }

                    // The large-files config include numbers its images 0, 1, 2, 4, 5 and 6; those
                    // exact ids are what the layout must provide.
                    id = R.id.idIncludeLargeFilesDCConfig;
                    View largeFilesConfigView = ViewFinder.find(rootView, id);
                    if (largeFilesConfigView == null) break missingId;
                    largeFilesConfigCheck: {
                        largeFilesConfigMissing: {
                            childId = R.id.idConstLargeFilesHeader;
                            if ((ConstraintLayout) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idConstLargeFilesHeader1;
                            if ((ConstraintLayout) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idImg0LargeFiles;
                            if ((ImageView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idImg1LargeFiles;
                            if ((ImageView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idImg2LargeFiles;
                            if ((ImageView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idImg4LargeFiles;
                            if ((ImageView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idImg5LargeFiles;
                            if ((ImageView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idImg6LargeFiles;
                            if ((ImageView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idLinearDeepCleanerLargeFilesHeader;
                            if ((LinearLayout) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idTextDeepCleanerLargeFilesSize;
                            if ((TextView) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            childId = R.id.idWCLargeeCleanerViewAllBtnConfig;
                            if ((AppCompatButton) ViewFinder.find(largeFilesConfigView, childId) == null) break largeFilesConfigMissing;
                            // As with the other includes, a root that is not a ConstraintLayout
                            // fails here with ClassCastException.
                            ConstraintLayout largeFilesConfigRoot = (ConstraintLayout) largeFilesConfigView;
                            break largeFilesConfigCheck;
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(largeFilesConfigView.getResources().getResourceName(childId)));
                    }

                    // Bound through MelmeRelBinding.bind and kept as screenshotsP1 for the result.
                    id = R.id.idIncludeSSDCP1;
                    View screenshotsP1View = ViewFinder.find(rootView, id);
                    if (screenshotsP1View == null) break missingId;
                    MelmeRelBinding screenshotsP1 = MelmeRelBinding.bind(screenshotsP1View);

                    id = R.id.idIncludeVideoDC;
                    View videoView = ViewFinder.find(rootView, id);
                    if (videoView == null) break missingId;
                    // Assigned only on the success path, like largeFiles, so it is definitely
                    // assigned by the time the return uses it.
                    TitleBinding videoTitle;
                    videoCheck: {
                        videoMissing: {
                            // The video include holds a plain set and a C or Config set of
                            // headers, texts, buttons and thumbnails, and all of them must exist;
                            // idWCleanerV3 is required only in the plain set.
                            childId = R.id.idConstraintScreenShotsHeader;
                            if ((ConstraintLayout) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idConstraintScreenShotsHeaderConfig;
                            if ((ConstraintLayout) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idConstraintVideoItems;
                            if ((ConstraintLayout) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idConstraintVideoItemsConfig;
                            if ((ConstraintLayout) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idConstraintWCHeaderVideos;
                            if ((ConstraintLayout) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idConstraintWCHeaderVideosConfig;
                            if ((ConstraintLayout) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idTextViewWCImages;
                            TextView videoImagesText = (TextView) ViewFinder.find(videoView, childId);
                            if (videoImagesText == null) break videoMissing;
                            childId = R.id.idTextViewWCImagesC;
                            if ((TextView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idTextViewWCVideoSize;
                            if ((TextView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idTextViewWCVideoSizeC;
                            if ((TextView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWAImagesIcon;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCVideoCleanerViewAllBtn;
                            if ((AppCompatButton) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCVideoCleanerViewAllBtnC;
                            if ((AppCompatButton) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV0;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV0C;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV1;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV1C;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV2;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV2C;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            childId = R.id.idWCleanerV3;
                            if ((ImageView) ViewFinder.find(videoView, childId) == null) break videoMissing;
                            ConstraintLayout videoRoot = (ConstraintLayout) videoView;
                            // TitleBinding wraps only the idTextViewWCImages text view of this
                            // include; the remaining checks serve to reject an incomplete layout.
                            videoTitle = new TitleBinding(videoImagesText);
                            break videoCheck;
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(videoView.getResources().getResourceName(childId)));
                    }

                    // Same pattern for the video config include, whose thumbnail ids are
                    // idWCleanerConfigV11, idWCleanerConfigV2 and idWCleanerConfigV3.
                    id = R.id.idIncludeVideoDCConfig;
                    View videoConfigView = ViewFinder.find(rootView, id);
                    if (videoConfigView == null) break missingId;
                    videoConfigCheck: {
                        videoConfigMissing: {
                            childId = R.id.idConstraintScreenShotsHeader;
                            if ((ConstraintLayout) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idConstraintVideoItemsConfig1;
                            if ((ConstraintLayout) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idConstraintWCHeader;
                            if ((ConstraintLayout) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idTextViewWCImages;
                            if ((TextView) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idTextViewWCVideoSizeConfig;
                            if ((TextView) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idWAImagesIcon;
                            if ((ImageView) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idWCVideoCleanerViewAllBtnConfig;
                            if ((AppCompatButton) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idWCleanerConfigV11;
                            if ((ImageView) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idWCleanerConfigV2;
                            if ((ImageView) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            childId = R.id.idWCleanerConfigV3;
                            if ((ImageView) ViewFinder.find(videoConfigView, childId) == null) break videoConfigMissing;
                            ConstraintLayout videoConfigRoot = (ConstraintLayout) videoConfigView;
                            break videoConfigCheck;
                        }
                        // Names the missing child of the video config include; control reaches
                        // here only through a break of videoConfigMissing.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(videoConfigView.getResources().getResourceName(childId)));
                    }

                    // Back at the root level after every include: these checks set id again, so a
                    // failure here reports the root-level id.
                    id = R.id.idLinearTotalMemory;
                    if ((LinearLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idLinearWhatsappMemory;
                    if ((LinearLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idRelativeLayoutAdDeepCleaner;
                    if ((RelativeLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idRelativeLayoutAdDeepCleaner1;
                    if ((RelativeLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idScrollDeepCleanLanding;
                    if ((NestedScrollView) ViewFinder.find(rootView, id) == null) break missingId;
                    // No cast on this lookup, so any View subclass satisfies it.
                    id = R.id.idSperator1;
                    if (ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idTextStorageMemUsage;
                    if ((TextView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idTextTotalStorageMemUsage;
                    if ((TextView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.idTopBarDeepCleaner;
                    if ((AppBarLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.noItemFoundDeepCleaner;
                    if ((ConstraintLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    // The Lottie animation view and the load layout are checked like any other
                    // root child; the binder neither starts nor configures them.
                    id = R.id.waLoadAnimation1;
                    if ((LottieAnimationView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.waLoadAnimationLay;
                    if ((ConstraintLayout) ViewFinder.find(rootView, id) == null) break missingId;
                    // The count, percent, dots and loading text views are required even though
                    // this method never writes to them.
                    id = R.id.waLoadCountPercentTxt;
                    if ((TextView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.waLoadCountTxt;
                    if ((TextView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.waLoadDotsTxt;
                    if ((TextView) ViewFinder.find(rootView, id) == null) break missingId;
                    id = R.id.waLoadingText;
                    if ((TextView) ViewFinder.find(rootView, id) == null) break missingId;

                    // The root element of activity_deep_cleaner must be a ConstraintLayout; this
                    // cast is the last step that can fail before the result is returned.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    // Only the root and five include bindings reach the result. Every other
                    // checked view must be looked up again by whatever code needs it.
                    return new HomeMenuBinding(rootLayout, allDuplicates, imagesP1, largeFiles, screenshotsP1,
                            videoTitle);
                }
                // Reached only by a break out of missingId. Failures inside an include have
                // already thrown with a child id, so this message always names either a plain root
                // child or a missing include root.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            }
            // Any mode other than 0 refreshes the storage figures on a screen that is already
            // shown, instead of building anything.
            default: {
                // Both sizes are fetched before any view is touched. The string arguments select
                // which figure FileUtils2.getStorageSize returns, and the two longs go unchanged
                // to formatFileSize.
                long totalStorage = FileUtils2.getStorageSize(this.activity, "TR");
                long usedStorage = FileUtils2.getStorageSize(this.activity, "UR");
                // The lookup goes through the activity's cached finder. Because of the null check,
                // a view absent from the current content just leaves that figure unshown instead
                // of throwing.
                TextView totalText = (TextView) this.activity._$_findCachedViewById(R.id.idTextTotalStorageMemUsage);
                if (totalText != null) {
                    totalText.setText(FileUtils2.formatFileSize(totalStorage));
                }
                // Used storage goes to idTextStorageMemUsage independently of the total, so one
                // missing view does not stop the other from being set.
                TextView usedText = (TextView) this.activity._$_findCachedViewById(R.id.idTextStorageMemUsage);
                if (usedText != null) {
                    usedText.setText(FileUtils2.formatFileSize(usedStorage));
                }
                // This branch has no value to give back, so it returns the shared
                // UnitValue.UNIT_VALUE object.
                return UnitValue.UNIT_VALUE;
            }
        }
    }
}
