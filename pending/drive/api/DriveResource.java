package drive.api;

/**
 * A base abstract class for resources of the Drive service.
 */
public 
    abstract class DriveResource  extends ba.c_2 {

    /**
     * Subclasses pass their resource name, as FilesResource passes "files", and response type.
     */
    public DriveResource(DriveService client,  String method, Class responseClass) {
        super(client, method, responseClass);

    }


}
