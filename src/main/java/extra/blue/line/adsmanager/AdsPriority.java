package extra.blue.line.adsmanager;

/** The network a placement loads from first. */
public enum AdsPriority {
    ADMOB
}
