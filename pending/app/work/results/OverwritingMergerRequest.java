/*
 * Request builder that sets its work spec's input merger to OverwritingInputMerger's class name
 * right after the superclass constructor runs.
 */
package app.work.results;

import androidx.work.OverwritingInputMerger;

public final class OverwritingMergerRequest extends DriveLandingHost {
    public OverwritingMergerRequest(Class cls) {
        super(cls);
        this.workSpec.d_2 = OverwritingInputMerger.class.getName();
    }
}
