/*
 * Binds the "files" resource, with response class ka.b_2, to the service held in the x5_2
 * argument's a field. c forwards to h.
 */
package drive.api;

import app.util.x5_2;

public final class FilesResource extends DriveResource {
    public FilesResource(x5_2 driveService) {
        super((DriveService) driveService.a, "files", ka.b_2.class);
    }

    @Override
    public final void c(Object driveFile, String uploadType) {
            this.h(driveFile, uploadType);
    }
}
