/*
 * Builds a request from the id, work spec and tags of an OverwritingMergerRequest by passing them
 * to the superclass.
 */
package app.work.results;

public final class RequestCopy extends DriveListOwner {
    public RequestCopy(OverwritingMergerRequest overwritingMergerRequest) {
        super(overwritingMergerRequest.id, overwritingMergerRequest.workSpec, overwritingMergerRequest.tags);
    }
}
