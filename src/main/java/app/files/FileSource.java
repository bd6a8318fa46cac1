/*
 * Names the three file sources the code can refer to: SAF, CONTENT_RESOLVER and NONE.
 */
package app.files;

public enum FileSource {
    SAF,
    CONTENT_RESOLVER,
    NONE
}
