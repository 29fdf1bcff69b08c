// Stand-in for the HTTP client library's request (not served): a real POST through
// java.net.HttpURLConnection on a background thread, the outcome handed to the main Looper.
package b.b.b;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import b.b.f.p;

/** A built POST request. */
public class j {
    final a_2 request;

    j(a_2 request) {
        this.request = request;
    }

    /** Sends the request and hands the reply, or the failure, to the listener on the main thread. */
    public void a(final p listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " from " + request.url);
                }
                String reply = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> listener.a(reply));
            } catch (Exception e) {
                main.post(() -> listener.a(e));
            }
        }, String.valueOf(request.tag));
        if (request.priority == o.HIGH) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
        thread.start();
    }

    /** Collects a POST request. */
    public static class a_2 {
        final String url;
        String contentType = "application/octet-stream";
        byte[] body = new byte[0];
        o priority;
        Object tag;

        public a_2(String url) {
            this.url = url;
        }

        /** Content type of the body. */
        public a_2 a(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public a_2 a(byte[] body) {
            this.body = body;
            return this;
        }

        public a_2 a(o priority) {
            this.priority = priority;
            return this;
        }

        /** A tag that names the request's thread. */
        public a_2 a(Object tag) {
            this.tag = tag;
            return this;
        }

        public j a() {
            return new j(this);
        }
    }
}
