package app.cleanable.ui;

/**
 * What a DuplicateAdapter reports its item clicks to. Callers take the listener only as the
 * screen that holds the list (DuplicatedDataActivity) and call that screen's own members.
 */
public interface DuplicateActionListener {
}
