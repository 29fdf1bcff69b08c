// Stand-in for the alert dialog library's button callback (not served).
package b.c.a.a.a;

/** Runs when a dialog button is pressed. */
public interface a_2 {
    void a();
}
