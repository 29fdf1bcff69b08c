// Stand-in for the HTTP client library that the app calls by its shrunk names (not served).
package b.b;

import b.b.b.j;

/** Starts requests. */
public class a_2 {
    /** A POST request builder for the given address. */
    public static j.a_2 a(String url) {
        return new j.a_2(url);
    }
}
