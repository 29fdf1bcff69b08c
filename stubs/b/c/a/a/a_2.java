// Stand-in for the alert dialog library (not served): its dialogs show an android.app.AlertDialog
// with a header of the given colour, the icon tinted, the message and up to two buttons.
package b.c.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

/** What every dialog has: title, message, header, icon, and the buttons its subclass names. */
public class a_2<T> {
    final Context context;
    CharSequence title;
    CharSequence message;
    int headerColor;
    int icon;
    int iconColor;
    boolean cancelable = true;
    String positiveText;
    String negativeText;
    int positiveColor;
    int positiveTextColor;
    int negativeColor;
    int negativeTextColor;
    b.c.a.a.a.a_2 positive;
    b.c.a.a.a.a_2 negative;

    public a_2(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    T self() {
        return (T) this;
    }

    /** The message. */
    public T a(CharSequence message) {
        this.message = message;
        return self();
    }

    /** The title. */
    public T b(CharSequence title) {
        this.title = title;
        return self();
    }

    /** The title, from a string resource. */
    public T c(int titleId) {
        return b(context.getString(titleId));
    }

    /** The header's colour resource. */
    public T b(int headerColor) {
        this.headerColor = headerColor;
        return self();
    }

    /** The icon's drawable resource, and the colour resource it and the title are drawn in. */
    public T a(int icon, int iconColor) {
        this.icon = icon;
        this.iconColor = iconColor;
        return self();
    }

    public T a(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    /** Shows the dialog; a button runs its callback, if any, and closes it. */
    public AlertDialog d() {
        TextView header = new TextView(context);
        header.setText(title);
        header.setPadding(32, 32, 32, 32);
        header.setCompoundDrawablePadding(16);
        header.setBackgroundColor(context.getColor(headerColor));
        header.setTextColor(context.getColor(iconColor));
        Drawable iconDrawable = context.getDrawable(icon).mutate();
        iconDrawable.setTint(context.getColor(iconColor));
        header.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(header)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (d, which) -> run(positive))
                .setNegativeButton(negativeText, (d, which) -> run(negative))
                .show();
        paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor, positiveTextColor);
        paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor, negativeTextColor);
        return dialog;
    }

    private void paint(Button button, int color, int textColor) {
        if (color != 0) {
            button.setBackgroundColor(context.getColor(color));
        }
        if (textColor != 0) {
            button.setTextColor(context.getColor(textColor));
        }
    }

    private static void run(b.c.a.a.a.a_2 callback) {
        if (callback != null) {
            callback.a();
        }
    }
}
