/*
 * Base class for the Robolectric tests. Before each test it starts OtherService's local HTTP
 * server, stores the server's address as the service_url preference that BasePage.serviceUrl
 * reads, and sets up Picasso's provider. After each test it stops the server. Its static helpers
 * start MainActivity with list extras, run the main looper until a condition holds, capture the
 * alert that an action opens, and build sample model items.
 */
package com.telnolin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;

import com.allmodulelib.model.RechargeReportItem;
import com.allmodulelib.model.TopupItem;
import com.allmodulelib.model.VoucherItem;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.Serializable;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import server.OtherService;

/** Starts MainActivity as a caller would, with the stand-in service running and set as service_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    HttpServer service;

    @Before
    public void startService() throws Exception {
        // Port 0 lets the system choose a free port. The port actually bound is read back from the
        // server's address on the next line.
        service = OtherService.start(0, Paths.get("stubs/server/book.properties"));
        // Written before any activity starts, so every request in the test goes to this server
        // instead of the resource address.
        setServiceUrl("http://127.0.0.1:" + service.getAddress().getPort() + "/mRechargeWSA/OtherService.asmx");
        // Sets up Picasso's content provider so that Picasso is initialised in the test
        // application, which the operator-image check relies on.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopService() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        service.stop(0);
    }

    static void setServiceUrl(String url) {
        // commit() writes synchronously, so the value is already stored when the activity first
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("service_url", url).commit();
    }

    /** MainActivity started with the book's session and the given extras, as name, list pairs. */
    static MainActivity start(Object... extras) {
        // Every start carries the same mobile number and SMS password, which SessionState then
        // puts into each request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("mobileNo", "9000000001").putExtra("smsPassword", "4321");
        // Extras arrive as name and value pairs, so an odd count reads past the end of the array.
        // Each value must be Serializable, such as an ArrayList.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views and adapters exist on return.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Allows up to 500 rounds, about 5 s. Each round advances the main looper by 10 ms, which
        // runs posted UI work, and sleeps 10 ms of real time, which gives the HTTP reply time to
        // arrive on its own thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that was never met fails the test
        // instead of passing quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The alert that the action shows. */
    static AlertDialog dialogOf(Runnable action) throws InterruptedException {
        // The previous latest alert is remembered so the wait can tell that a new alert appeared,
        // even though older ones are still recorded.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The alert that the dialog's positive button leads to. */
    static AlertDialog press(AlertDialog dialog) throws InterruptedException {
        return dialogOf(() -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
    }

    static String message(AlertDialog dialog) {
        // String.valueOf turns a null message into "null" instead of throwing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The given field of each item that the adapter now holds. */
    @SuppressWarnings("unchecked")
    static <T> List<String> shown(ListAdapter adapter, Function<T, String> field) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Reads items through getItem, so it sees what the adapter holds now, for example
            // after filtering.
            shown.add(field.apply((T) adapter.getItem(i)));
        }
        return shown;
    }

    @SafeVarargs
    static <T> ArrayList<T> list(T... items) {
        // Copies into an ArrayList, the type that MainActivity's list helper casts extras to. The
        // copy is also a list that can change size.
        return new ArrayList<T>(Arrays.asList(items));
    }

    static TopupItem topup(long orderId) {
        // Every field except the order id is the same for each call.
        return new TopupItem(orderId, "01-12-2026", "500", "Cash", "02-12-2026", "450", "Ravi", "Alpha Traders",
                "Main", "Done");
    }

    static RechargeReportItem report(String transactionNo, String status, int operatorImage) {
        // The status message is derived from the status, so "Success" gives "Recharge Success".
        // The mobile number is the one the complaint test expects to see in the dialog.
        return new RechargeReportItem(transactionNo, "03-12-2026", "9811100001", "99", "OP7", "2", "2.5", status,
                "Recharge " + status, operatorImage);
    }

    static VoucherItem voucher(String voucherNo) {
        return new VoucherItem(voucherNo, "Beta Stores", "04-12-2026", "R" + voucherNo, "1000", "Advance");
    }
}
