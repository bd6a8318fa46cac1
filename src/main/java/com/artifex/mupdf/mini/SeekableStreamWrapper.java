/*
 * Adapts a forward-only InputStream to MuPDF's SeekableInputStream by marking the start once and,
 * on every seek, resetting to that mark and skipping forward to the new position. Reads advance
 * position by the bytes returned. Seeking from the end measures an unknown length by skipping as
 * far as the cap allows.
 */
package com.artifex.mupdf.mini;

import com.artifex.mupdf.fitz.SeekableInputStream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SeekableStreamWrapper implements SeekableInputStream {
    public final InputStream source;
    public long length;
    public long position;

    public SeekableStreamWrapper(InputStream source, long length) {
        int readLimit;

        // The mark must cover the whole stream because seek resets to the start; length 1000 gives
        // a limit of 1001, and an unknown length gets a 128 MB cap.
        if (length < 0) readLimit = 128 * 1024 * 1024; // 128 MB max read buffer
        else readLimit = (int) length + 1;

        if (!source.markSupported())
            source = new BufferedInputStream(source, readLimit);

        source.mark(readLimit);

        this.source = source;
        this.length = length;
        this.position = 0;
    }

    @Override
    public long position() {
        return position;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int n = source.read(b);
        if (n > 0) position += n;
        return n;
    }

    @Override
    public long seek(long offset, int whence) throws IOException {
        // whence follows the C convention: 0 from the start, 1 from the current position, 2 from
        // the end; other values keep position but still reposition the stream.
        switch (whence) {
            case 0:
                position = offset;
                break;
            case 1:
                position += offset;
                break;
            case 2:
                if (length < 0) {
                    source.reset();
                    // An unknown length is measured by skipping from the start: a 5000-byte stream
                    // sets length 5000, and seek(-100, 2) then lands at 4900.
                    length = source.skip(128 * 1024 * 1024);
                    if (length < 0) throw new IOException("could not find length of stream");
                }
                position = length + offset;
                break;
        }

        /* if this fails, then an exception is expected; fix buffer size */
        source.reset();
        source.skip(position);

        return position;
    }
}
