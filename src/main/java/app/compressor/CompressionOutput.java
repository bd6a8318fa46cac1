package app.compressor;

import java.io.File;

/**
 * One compression result: the compressed file, its size label and the image's width and height.
 * An entry whose source was missing or empty holds nulls. Results are kept in the same order as
 * the source items, so index i of both lists describes the same image.
 */
public final class CompressionOutput {
    public final File file;
    public final String label;
    public final Integer width;
    public final Integer height;

    public CompressionOutput(File file, String label, Integer width, Integer height) {
        this.file = file;
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
