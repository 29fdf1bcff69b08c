// Stand-in for the alert dialog library's error dialog (not served).
package b.c.a.a;

import android.content.Context;

/** An error alert with one button. */
public class c_2 extends a_2<c_2> {
    public c_2(Context context) {
        super(context);
    }

    /** The button's text. */
    public c_2 a(String text) {
        positiveText = text;
        return this;
    }

    /** The button's text colour resource. */
    public c_2 e(int color) {
        positiveTextColor = color;
        return this;
    }

    /** Runs when the button is pressed. */
    public c_2 a(b.c.a.a.a.a_2 callback) {
        positive = callback;
        return this;
    }
}
