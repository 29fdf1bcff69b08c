// Stand-in for the alert dialog library's success dialog (not served).
package b.c.a.a;

import android.content.Context;

/** A success alert with one button. */
public class h extends a_2<h> {
    public h(Context context) {
        super(context);
    }

    /** The button's text. */
    public h a(String text) {
        positiveText = text;
        return this;
    }

    /** The button's colour resource. */
    public h h(int color) {
        positiveColor = color;
        return this;
    }

    /** The button's text colour resource. */
    public h g(int color) {
        positiveTextColor = color;
        return this;
    }

    /** Runs when the button is pressed. */
    public h a(b.c.a.a.a.a_2 callback) {
        positive = callback;
        return this;
    }
}
