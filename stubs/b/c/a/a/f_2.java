// Stand-in for the alert dialog library's Yes/No dialog (not served).
package b.c.a.a;

import android.content.Context;

/** A question with a positive and a negative button. */
public class f_2 extends a_2<f_2> {
    public f_2(Context context) {
        super(context);
    }

    /** The positive button's text. */
    public f_2 b(String text) {
        positiveText = text;
        return this;
    }

    /** The negative button's text. */
    public f_2 a(String text) {
        negativeText = text;
        return this;
    }

    /** The positive button's colour resource. */
    public f_2 h(int color) {
        positiveColor = color;
        return this;
    }

    /** The positive button's text colour resource. */
    public f_2 g(int color) {
        positiveTextColor = color;
        return this;
    }

    /** The negative button's colour resource. */
    public f_2 f(int color) {
        negativeColor = color;
        return this;
    }

    /** The negative button's text colour resource. */
    public f_2 e(int color) {
        negativeTextColor = color;
        return this;
    }

    /** Runs when the positive button is pressed. */
    public f_2 b(b.c.a.a.a.a_2 callback) {
        positive = callback;
        return this;
    }

    /** Runs when the negative button is pressed. */
    public f_2 a(b.c.a.a.a.a_2 callback) {
        negative = callback;
        return this;
    }
}
