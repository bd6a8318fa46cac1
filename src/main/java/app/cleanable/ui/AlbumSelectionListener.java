package app.cleanable.ui;

/**
 * Whoever receives album taps from an AlbumAdapter. It declares no methods: the tap handler
 * (ActionClickListener case 9) casts the listener to AlbumsFragment and opens the album there.
 */
public interface AlbumSelectionListener {
}
