// Stand-in for MuPDF's com.artifex.mupdf.fitz.SeekableStream (MuPDF is not served here): a
// stream with a position that can be moved (whence: SEEK_SET, SEEK_CUR or SEEK_END).
package com.artifex.mupdf.fitz;

import java.io.IOException;

public interface SeekableStream {
    int SEEK_SET = 0;
    int SEEK_CUR = 1;
    int SEEK_END = 2;

    long seek(long offset, int whence) throws IOException;

    long position() throws IOException;
}
