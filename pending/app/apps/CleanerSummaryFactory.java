package app.apps;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;

import app.fileitem.FileItem;

/**
 * Builds the total-size object for the cleaner summary. Mode 0 follows summaryLiveData alone. Any
 * other mode follows the five duplicate categories plus the summary.
 */
public final class CleanerSummaryFactory extends be.h implements ae.a_2 {
    public final int mode;
    public final DuplicatedDataViewModel viewModel;

    public CleanerSummaryFactory(DuplicatedDataViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Recomputes the total from current values, not from the change that triggered it, so the
     * order in which sources change does not matter. Each category adds the n1 result over its
     * items' sizes, and a null value adds nothing.
     */
    public static final void postTotal(final DuplicatedDataViewModel viewModel, e0_2 result) {
        // --- Combine all category items ---
        long total = 0L;

        ArrayList<FileItem> images = (ArrayList<FileItem>) viewModel.imageDuplicates.d();
        if (images != null) {
            ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(images));
            for (FileItem item : images) sizes.add(Long.valueOf(item.size));
            total += qd.m_2.n1(sizes);
        }

        ArrayList<FileItem> videos = (ArrayList<FileItem>) viewModel.videoDuplicates.d();
        if (videos != null) {
            ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(videos));
            for (FileItem item : videos) sizes.add(Long.valueOf(item.size));
            total += qd.m_2.n1(sizes);
        }

        ArrayList<FileItem> audios = (ArrayList<FileItem>) viewModel.audioDuplicates.d();
        if (audios != null) {
            ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(audios));
            for (FileItem item : audios) sizes.add(Long.valueOf(item.size));
            total += qd.m_2.n1(sizes);
        }

        ArrayList<FileItem> documents = (ArrayList<FileItem>) viewModel.documentDuplicates.d();
        if (documents != null) {
            ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(documents));
            for (FileItem item : documents) sizes.add(Long.valueOf(item.size));
            total += qd.m_2.n1(sizes);
        }

        ArrayList<FileItem> others = (ArrayList<FileItem>) viewModel.otherDuplicates.d();
        if (others != null) {
            ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(others));
            for (FileItem item : others) sizes.add(Long.valueOf(item.size));
            total += qd.m_2.n1(sizes);
        }

        // --- Add summary live data sizes ---
        c0_2 summaryLiveData = viewModel.summaryLiveData;
        pd.e firstTuple = (pd.e) summaryLiveData.d();
        ArrayList<FileItem> firstList;
        if (firstTuple != null && (firstList = (ArrayList<FileItem>) firstTuple.a) != null) {
            ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(firstList));
            for (FileItem item : firstList) sizes.add(Long.valueOf(item.size));
            total += qd.m_2.n1(sizes);
        }

        // The summary pair is read again here. Both of its lists count, and a null pair or a null
        // list is skipped.
        pd.e secondTuple = (pd.e) summaryLiveData.d();
        if (secondTuple != null) {
            ArrayList<FileItem> secondList = (ArrayList<FileItem>) secondTuple.b;
            if (secondList != null) {
                ArrayList<Long> sizes = new ArrayList<>(qd.i.Z0(secondList));
                for (FileItem item : secondList) sizes.add(Long.valueOf(item.size));
                total += qd.m_2.n1(sizes);
            }
        }

        // --- Update LiveData ---
        result.q(Long.valueOf(total));
    }


    public final e0_2 buildTotalLiveData() {
        e0_2 result=null;
       // Every observer shares result3, so whichever source changes last sets the posted total,
       // and that total is always a full recount.
       if(mode!=0){
            e0_2 result3 = new e0_2();
            DuplicatedDataViewModel viewModel3 = viewModel;

            // r(imageDuplicates, ...)
            c0_2 c0Image = viewModel3.imageDuplicates;
            CleanerObserver observer1 = new CleanerObserver(1, viewModel3, result3);
            result3.r(c0Image, observer1);

            // r(videoDuplicates, ...)
            c0_2 c0Video = viewModel3.videoDuplicates;
            CleanerObserver observer2 = new CleanerObserver(2, viewModel3, result3);
            result3.r(c0Video, observer2);

            // r(audioDuplicates, ...)
            c0_2 c0Audio = viewModel3.audioDuplicates;
            CleanerObserver observer3 = new CleanerObserver(3, viewModel3, result3);
            result3.r(c0Audio, observer3);

            // r(documentDuplicates, ...)
            c0_2 c0Document = viewModel3.documentDuplicates;
            CleanerObserver observer4 = new CleanerObserver(4, viewModel3, result3);
            result3.r(c0Document, observer4);

            // r(otherDuplicates, ...)
            c0_2 c0Other = viewModel3.otherDuplicates;
            CleanerObserver observer5 = new CleanerObserver(5, viewModel3, result3);
            result3.r(c0Other, observer5);

            // r(summaryLiveData, ...)
            c0_2 c0Summary = viewModel3.summaryLiveData;
            CleanerObserver observer6 = new CleanerObserver(6, viewModel3, result3);
            result3.r(c0Summary, observer6);

            result=result3;
        } else {
           // Only the summary source is registered here, so changes to the category fields do not
           // update this total.
           e0_2 result2 = result = new e0_2();
           c0_2 c0View = viewModel.summaryLiveData;
           CleanerObserver observer = new CleanerObserver(0, viewModel, result2);
           result2.r(c0View, observer);
        }
        return result;
    }

    /**
     * Each call builds a new object with its own registrations; earlier results are not reused.
     */
    @Override
    public final Object d() {
        return buildTotalLiveData();
    }
}
