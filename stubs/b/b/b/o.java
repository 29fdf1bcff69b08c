// Stand-in for the HTTP client library's request priority (not served).
package b.b.b;

/** Request priority; a request of HIGH runs on a thread of the highest priority. */
public enum o {
    HIGH
}
