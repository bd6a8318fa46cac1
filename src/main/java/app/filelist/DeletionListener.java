package app.filelist;

/**
 * The listener type of RecentFilesAdapter2; RecentsActivity implements it and the adapter reports
 * selection changes to it.
 */
public interface DeletionListener {
}
