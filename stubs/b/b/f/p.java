// Stand-in for the HTTP client library's reply listener (not served).
package b.b.f;

/** Gets the reply of a request on the main thread. */
public interface p {
    /** The reply body as text. */
    void a(String response);

    /** The request failed: no connection, or a status other than 2xx. */
    void a(Exception error);
}
