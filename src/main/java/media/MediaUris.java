package media;

import android.net.Uri;

/**
 * MediaStore locations that the platform offers no constant for. artworkUri is the album art
 * table of external audio: with an album_id appended it names that album's cover image.
 */
public final class MediaUris {
    public static final Uri artworkUri = Uri.parse("content://media/external/audio/albumart");

    private MediaUris() {
    }
}
