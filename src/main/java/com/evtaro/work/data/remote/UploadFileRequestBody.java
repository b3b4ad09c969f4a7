/*
 * Streams a file into an OkHttp request body in 8 KB chunks, calling the progress callback after
 * each chunk with the bytes sent so far and the total.
 */
package com.evtaro.work.data.remote;

import com.evtaro.work.data.remote.resp.UploadFileProgress;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file as a request body that reports how many bytes were written as it is sent.
 */
public class UploadFileRequestBody extends RequestBody {
    private final File file;
    private final UploadFileProgress progress;

    public UploadFileRequestBody(File file, UploadFileProgress progress) {
        this.file = file;
        this.progress = progress;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        // Read again on each call, so it gives the file's length at the moment it is asked.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // total is taken once, before sending; for a 20000-byte file the callback sees 8192, 16384
        // and then 20000, each out of 20000.
        long total = contentLength();
        long written = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                sink.write(buf, 0, n);
                written += n;
                // progress may be null; the bytes are written either way.
                if (progress != null) {
                    progress.onProgressChange(written, total);
                }
            }
        }
    }
}
