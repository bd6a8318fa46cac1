package listeners;

/**
 * Reports a yes/no outcome once a piece of work ends (a dialog closed, a media scan finished).
 */
public interface BooleanCallback {
    void myCallBack(boolean result);
}
