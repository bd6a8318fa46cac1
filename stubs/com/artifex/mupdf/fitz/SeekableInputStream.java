// Stand-in for MuPDF's com.artifex.mupdf.fitz.SeekableInputStream (MuPDF is not served here): a
// seekable stream that can be read into a buffer (read returns -1 at the end).
package com.artifex.mupdf.fitz;

import java.io.IOException;

public interface SeekableInputStream extends SeekableStream {
    int read(byte[] b) throws IOException;
}
