/*
 * Computes, for an array of track selections, one result entry per selection built from the x
 * values of its tracks, and defines a selection type whose c, e, h and i callbacks do nothing.
 * Each selection's values are sorted, and a cursor per selection starts at its smallest value. The
 * cursors then advance in the order given by fractions on a log scale. After each move,
 * updateTrackDurations gives every builder the sum of all current values and its own current
 * value.
 */
package media.track;

import java.util.ArrayList;
import java.util.Arrays;

import media.track.a_2;
import media.track.r_2;
import ma.e2_2;
import ma.h2_2;
import ma.i2_2;
import ma.u0_2;
import ma.w0_2;

import u1.l1_2;

public final class AdaptiveTrackSelection extends BaseTrackSelection {
    public AdaptiveTrackSelection(
            l1_2 group,
            int[] tracks,
            int type,
            long minDurationForQualityIncreaseMs,
            long minDurationToRetainAfterDiscardMs,
            w0_2 adaptiveTrackSelectionFactory) {
        super(group, tracks);
        if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
            x1.o_2.g(
                "AdaptiveTrackSelection",
                "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
        }
        w0_2.p(adaptiveTrackSelectionFactory);
    }

    // Builds one list per track selection from the sorted values of its tracks
    public static w0_2 createAdjustedTracks(r_2[] trackSelections) {
        ArrayList<u0_2> trackSelectionBuilders = new ArrayList<>(); // Builders for each track selection
        for (int i = 0; i < trackSelections.length; i++) {
            r_2 selection = trackSelections[i];
            // A selection with zero or one track gets a null slot, so slot positions still match
            // selection positions; its value still counts toward the total.
            if (selection == null || selection.b.length <= 1) { // No builder without several tracks
                trackSelectionBuilders.add(null);
            } else {
                u0_2 builder = w0_2.o();
                builder.T(new a_2(0, 0));
                trackSelectionBuilders.add(builder);
            }
        }

        long[][] trackDurations = new long[trackSelections.length][];
        for (int i = 0; i < trackSelections.length; i++) {
            r_2 selection = trackSelections[i];
            if (selection == null) {
                trackDurations[i] = new long[0];
            } else {
                trackDurations[i] = new long[selection.b.length];
                for (int j = 0; j < selection.b.length; j++) {
                    int trackIndex = selection.b[j];
                    long duration = selection.a.i[trackIndex].x;
                    // A value of -1 is stored as 0, so that track adds nothing to any sum.
                    trackDurations[i][j] = duration == -1 ? 0 : duration;
                }
                Arrays.sort(trackDurations[i]); // Sort durations ascending
            }
        }

        int[] trackDurationIndex = new int[trackSelections.length];
        long[] trackDurationsUs = new long[trackSelections.length];
        for (int i = 0; i < trackSelections.length; i++) { // Start from the smallest value of each selection
            trackDurationsUs[i] = trackDurations[i].length == 0 ? 0 : trackDurations[i][0];
        }
        // This first update hands each builder the sum of every selection's smallest value
        // together with its own smallest value.
        updateTrackDurations(trackSelectionBuilders, trackDurationsUs);

        i2_2 baseQuality = i2_2.a;
        // getClass() throws NullPointerException when i2_2.a is null, so a missing base fails at
        // this point.
        baseQuality.getClass();
        e2_2 qualityBuilder = new e2_2(baseQuality);

        h2_2 weightMap = qualityBuilder.d().p0();

        for (int i = 0; i < trackSelections.length; i++) {
            if (trackDurations[i].length > 1) {
                double[] minLogDurationUs = new double[trackDurations[i].length];
                for (int j = 0; j < trackDurations[i].length; j++) {
                    // A value of 0 keeps the log at 0 instead of Math.log(0), which is negative
                    // infinity.
                    minLogDurationUs[j] = trackDurations[i][j] == 0 ? 0 : Math.log(trackDurations[i][j]);
                }
                double logDurationRange = minLogDurationUs[minLogDurationUs.length - 1] - minLogDurationUs[0];
                for (int j = 0; j < minLogDurationUs.length - 1; j++) {
                    double logDurationUsNext = minLogDurationUs[j + 1];
                    double logDurationMidpointUs = (minLogDurationUs[j] + logDurationUsNext) * 0.5;
                    // For values 1000, 10000 and 100000 the logs are about 6.91, 9.21 and 11.51,
                    // so the range is 4.61 and the midpoints are 8.06 and 10.36, giving fractions
                    // 0.25 and 0.75. A range of 0, where all values are equal, gives 1 for every
                    // pair.
                    weightMap.c(logDurationRange == 0 ? 1 : (logDurationMidpointUs - minLogDurationUs[0]) / logDurationRange, i);
                }
            }
        }
        ma.u_2 qualityOrder = weightMap.b;
        if (qualityOrder == null) {
            qualityOrder = new ma.u_2(weightMap);
            weightMap.b = qualityOrder;
        }
        w0_2 adjustedTrackSelectionFactories = w0_2.p(qualityOrder);

        for (int i = 0; i < adjustedTrackSelectionFactories.size(); i++) { // Adjust selections iteratively
            int trackIndex = (Integer) adjustedTrackSelectionFactories.get(i);
            // Selection i added one entry above for each gap between adjacent sorted values, one
            // per step from its first to its last value.
            trackDurationIndex[trackIndex]++;
            trackDurationsUs[trackIndex] = trackDurations[trackIndex][trackDurationIndex[trackIndex]]; // Move to the next value of this selection
            // Every step updates all builders, because moving one cursor changes the total that
            // each of them receives.
            updateTrackDurations(trackSelectionBuilders, trackDurationsUs);
        }
        for (int i = 0; i < trackSelections.length; i++) { // Double the values of selections that have builders
            if (trackSelectionBuilders.get(i) != null) {
                // A selection left at 40000 reports 80000 in the last update; selections without a
                // builder keep their undoubled value in the total.
                trackDurationsUs[i] *= 2;
            }
        }
        updateTrackDurations(trackSelectionBuilders, trackDurationsUs);

        u0_2 trackSelectionFactories = w0_2.o(); // Build final adjusted selections
        for (int i = 0; i < trackSelectionBuilders.size(); i++) {
            u0_2 builder = trackSelectionBuilders.get(i);
            // Slots without a builder get w0_2.t(), so the result still holds one entry per input
            // selection.
            trackSelectionFactories.T(builder == null ? w0_2.t() : builder.V());
        }
        return trackSelectionFactories.V(); // Return final adjusted selections
    }
    /**
     * Sums every entry of selectedDurations, including those of selections without a builder, then
     * gives each non-null builder a new a_2 of (sum, own value). For values {100, 200, 0} the
     * builders get (300, 100), (300, 200) and (300, 0).
     */
    public static void updateTrackDurations(ArrayList<u0_2> trackSelectionBuilders, long[] selectedDurations) {
        long totalSelectedDurationsUs = 0;
        for (int i = 0; i < selectedDurations.length; i++) {
            totalSelectedDurationsUs += selectedDurations[i]; // Sum all selected durations
        }
        for (int i = 0; i < trackSelectionBuilders.size(); i++) {
            u0_2 builder = trackSelectionBuilders.get(i);
            if (builder != null) { // Update builders with total and own durations
                builder.T(new a_2(totalSelectedDurationsUs, selectedDurations[i]));
            }
        }
    }

    /**
     * With these empty bodies, g() in the base, which calls h() first, just returns the first
     * sorted format.
     */
    @Override
    public final void c() {} // No-op

    @Override
    public final void e() {} // No-op

    @Override
    public final void h() {} // No-op

    @Override
    public final void i(float playbackSpeed) {} // No-op
}
