/*
 * Builds a MediatorLiveData holding a total byte size derived from a DuplicatedDataViewModel, and
 * computes that total. In mode 0 the mediator follows only summaryLiveData through a kind-0
 * CleanerObserver. In any other mode it follows six sources, each with its own CleanerObserver of
 * kind 1 to 6, and every one of those calls postTotal. postTotal adds item sizes across the five
 * duplicate category lists and both halves of the summary Pair, then sets the result on the
 * mediator.
 */
package app.apps;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;

import app.fileitem.FileItem;

/**
 * Extends Lambda with arity 0, matching provide, which takes no arguments.
 */
public final class CleanerSummaryFactory extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    /**
     * Zero selects the summary-only total; any other value selects the all-sources total.
     */
    public final int mode;
    public final DuplicatedDataViewModel viewModel;

    public CleanerSummaryFactory(DuplicatedDataViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Uses setValue, so it must run on the main thread; its callers are LiveData observers, which
     * are dispatched there. Example: images sizes 10 and 20, videos null, documents 5, summary
     * first list 100 and second null, gives 135. Each null list adds 0.
     */
    public static final void postTotal(final DuplicatedDataViewModel viewModel, MediatorLiveData result) {
        // --- Combine all category items ---
        long total = 0L;

        // Every category is read through getValue at call time, so the sum covers what all sources
        // currently hold, not only the one that fired.
        ArrayList<FileItem> images = (ArrayList<FileItem>) viewModel.imageDuplicates.getValue();
        if (images != null) {
            ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(images, 10));
            for (FileItem item : images) sizes.add(Long.valueOf(item.size));
            total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
        }

        ArrayList<FileItem> videos = (ArrayList<FileItem>) viewModel.videoDuplicates.getValue();
        if (videos != null) {
            ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(videos, 10));
            for (FileItem item : videos) sizes.add(Long.valueOf(item.size));
            total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
        }

        ArrayList<FileItem> audios = (ArrayList<FileItem>) viewModel.audioDuplicates.getValue();
        if (audios != null) {
            ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(audios, 10));
            for (FileItem item : audios) sizes.add(Long.valueOf(item.size));
            total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
        }

        ArrayList<FileItem> documents = (ArrayList<FileItem>) viewModel.documentDuplicates.getValue();
        if (documents != null) {
            ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(documents, 10));
            for (FileItem item : documents) sizes.add(Long.valueOf(item.size));
            total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
        }

        ArrayList<FileItem> others = (ArrayList<FileItem>) viewModel.otherDuplicates.getValue();
        if (others != null) {
            ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(others, 10));
            for (FileItem item : others) sizes.add(Long.valueOf(item.size));
            total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
        }

        // --- Add summary live data sizes ---
        LiveData summaryLiveData = viewModel.summaryLiveData;
        // The summary Pair is fetched separately for each half; a null Pair or a null half adds
        // nothing.
        kotlin.Pair firstTuple = (kotlin.Pair) summaryLiveData.getValue();
        ArrayList<FileItem> firstList;
        if (firstTuple != null && (firstList = (ArrayList<FileItem>) firstTuple.getFirst()) != null) {
            ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(firstList, 10));
            for (FileItem item : firstList) sizes.add(Long.valueOf(item.size));
            total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
        }

        kotlin.Pair secondTuple = (kotlin.Pair) summaryLiveData.getValue();
        if (secondTuple != null) {
            ArrayList<FileItem> secondList = (ArrayList<FileItem>) secondTuple.getSecond();
            if (secondList != null) {
                ArrayList<Long> sizes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(secondList, 10));
                for (FileItem item : secondList) sizes.add(Long.valueOf(item.size));
                total += kotlin.collections.CollectionsKt.sumOfLong(sizes);
            }
        }

        // --- Update LiveData ---
        result.setValue(Long.valueOf(total));
    }


    /**
     * Sources are attached with addSource. A MediatorLiveData only observes them while it has an
     * active observer itself, so totals start flowing once the returned mediator is observed.
     */
    public final MediatorLiveData buildTotalLiveData() {
        MediatorLiveData result=null;
       if(mode!=0){
            MediatorLiveData result3 = new MediatorLiveData();
            DuplicatedDataViewModel viewModel3 = viewModel;

            // r(imageDuplicates, ...)
            LiveData c0Image = viewModel3.imageDuplicates;
            // All six observers share viewModel3 and result3, so whichever source changes, the
            // same mediator receives the recomputed grand total.
            CleanerObserver observer1 = new CleanerObserver(1, viewModel3, result3);
            result3.addSource(c0Image, observer1);

            // r(videoDuplicates, ...)
            LiveData c0Video = viewModel3.videoDuplicates;
            CleanerObserver observer2 = new CleanerObserver(2, viewModel3, result3);
            result3.addSource(c0Video, observer2);

            // r(audioDuplicates, ...)
            LiveData c0Audio = viewModel3.audioDuplicates;
            CleanerObserver observer3 = new CleanerObserver(3, viewModel3, result3);
            result3.addSource(c0Audio, observer3);

            // r(documentDuplicates, ...)
            LiveData c0Document = viewModel3.documentDuplicates;
            CleanerObserver observer4 = new CleanerObserver(4, viewModel3, result3);
            result3.addSource(c0Document, observer4);

            // r(otherDuplicates, ...)
            LiveData c0Other = viewModel3.otherDuplicates;
            CleanerObserver observer5 = new CleanerObserver(5, viewModel3, result3);
            result3.addSource(c0Other, observer5);

            // r(summaryLiveData, ...)
            LiveData c0Summary = viewModel3.summaryLiveData;
            CleanerObserver observer6 = new CleanerObserver(6, viewModel3, result3);
            result3.addSource(c0Summary, observer6);

            result=result3;
        } else {
           // Mode 0 tracks only summaryLiveData, so changes to the five category lists do not
           // update this total.
           MediatorLiveData result2 = result = new MediatorLiveData();
           LiveData c0View = viewModel.summaryLiveData;
           CleanerObserver observer = new CleanerObserver(0, viewModel, result2);
           result2.addSource(c0View, observer);
        }
        return result;
    }

    @Override
    public final Object provide() {
        return buildTotalLiveData();
    }
}
