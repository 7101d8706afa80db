/*
 * Reads lines from a file stream through an 8192-byte buffer, returning each line without its '\n'
 * or a '\r' directly before it. pos and end mark the unread bytes still in the buffer; readLine
 * refills when these are used up. For a line longer than what is buffered, it copies pieces into a
 * growing output stream until a newline appears. Both methods lock on the stream, and close sets
 * buffer to null, which makes later reads throw.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public final Charset charset;
    public final InputStream stream;

    public byte[] buffer;

    public int pos;
    public int end;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // Throwing null raises NullPointerException for a null charset; only a charset equal to
        // Encodings.SUPPORTED is accepted after that.
        if (charset == null)
            throw null;
        if (!charset.equals(Encodings.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = fileInputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            int i;
            if (this.buffer != null) {
                // Refills only when every buffered byte has been consumed; a read result of -1
                // means end of stream, so a call with nothing left throws EOFException instead of
                // returning null.
                if (this.pos >= end) {
                    byte[] bytes = this.buffer;
                    int length = bytes.length;
                    i = this.stream.read(bytes, 0, length);
                    if (i == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    end = i;
                }
                int lineEnd;
                // Fast path, when the whole line is already buffered. For example, with bytes
                // "ab\r\ncd" and pos 0, it finds '\n' at index 3, trims the '\r' at index 2,
                // returns "ab" and leaves pos at 4.
                for (i = this.pos; i != end; i++) {
                    if (this.buffer[i] == 10) {
                        int lineStart = this.pos;
                        // a '\r' right before the '\n' is not part of the line
                        lineEnd = i != lineStart && this.buffer[i - 1] == 13 ? i - 1 : i;
                        String str = new String(this.buffer, lineStart, lineEnd - lineStart, this.charset.name());
                        this.pos = i + 1;
                        return str;
                    }
                }
                // Slow path, when the line runs past the buffered bytes; the starting capacity is
                // the remaining bytes plus 80.
                ByteArrayOutputStream out = new ByteArrayOutputStream((end - this.pos) + 80) {
                    @Override
                    public final String toString() {
                        int count = this.count;
                        // Drops one trailing '\r' from the collected bytes, whether it came in the
                        // same read as the '\n' or in an earlier one.
                        int length = count > 0 && buf[count - 1] == 13 ? count - 1 : count;
                        try {
                            return new String(buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    out.write(this.buffer, this.pos, end - this.pos);
                    // Marks the buffer as consumed before reading, so if the read throws, the next
                    // readLine refills instead of rescanning bytes already copied into out.
                    end = -1;
                    byte[] readBuffer = this.buffer;
                    int readLength = readBuffer.length;
                    i = this.stream.read(readBuffer, 0, readLength);
                    if (i != -1) {
                        this.pos = 0;
                        end = i;
                        for (i = 0; i != end; i++) {
                            if (this.buffer[i] == 10) {
                                // start is always 0 here because pos was just reset after the
                                // refill.
                                int start = this.pos;
                                if (i != start) {
                                    out.write(this.buffer, start, i - start);
                                }
                                this.pos = i + 1;
                                return out.toString();
                            }
                        }
                    } else {
                        // End of stream in the middle of a line also throws EOFException, so the
                        // unterminated bytes collected so far are not returned.
                        throw new EOFException();
                    }
                }
            }
            // Reached only when buffer is null, which happens only after close().
            throw new IOException("LineReader is closed");
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            // The null check makes a second close do nothing instead of closing the stream twice.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
