// Stand-in for the crash report library (not served): it logs the report.
package b.d.a;

import android.util.Log;

/** Crash reports. */
public class a_2 {
    public static void a(Throwable error) {
        Log.e("b.d.a", "reported", error);
    }
}
