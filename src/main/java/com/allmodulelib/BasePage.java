package com.allmodulelib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.allmodulelib.callback.ResponseCallback;
import com.allmodulelib.model.SessionState;

import org.w3c.dom.Document;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Shared screen helpers and the one path by which requests reach the service.
 */
public class BasePage extends Activity {

    /**
     * Shows an alert titled with the app name.
     */
    public static void showMessage(Context context, String message, int icon) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setIcon(icon)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok_button, null)
                .show();
    }

    /**
     * A request of the given type with the session's credentials, followed by the given fields.
     */
    public static String sessionRequest(String type, String fields) {
        return "<MRREQ><REQTYPE>" + type + "</REQTYPE><MOBILENO>" + SessionState.getMobileNo().trim()
                + "</MOBILENO><SMSPWD>" + SessionState.getSmsPassword().trim() + "</SMSPWD>" + fields + "</MRREQ>";
    }

    /**
     * Wraps a request in the SOAP 1.2 envelope of the given service method.
     */
    public String buildSoapRequest(String request, String method) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Body>"
                + "<" + method + " xmlns=\"http://tempuri.org/\"><sRequest>" + TextUtils.htmlEncode(request)
                + "</sRequest></" + method + "></soap12:Body></soap12:Envelope>";
    }

    /**
     * The service address: the default preference "service_url" when set, else the resource.
     */
    public static String serviceUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("service_url", context.getString(R.string.service_url));
    }

    /**
     * Posts the request to the service; the callback gets the reply once SessionState holds it.
     */
    public void sendRequest(Context context, String request, String method, ResponseCallback callback) {
        b.b.b.j.a_2 post = b.b.a_2.a(serviceUrl(context));
        post.a("application/soap+xml");
        post.a(buildSoapRequest(request, method).getBytes(StandardCharsets.UTF_8));
        post.a(b.b.b.o.HIGH);
        post.a((Object) method);
        post.a().a(replyTo(callback));
    }

    /**
     * A reply listener that puts the reply's STCODE and STMSG, or a failure's text under status
     * "1", into SessionState and then calls the callback.
     */
    public static b.b.f.p replyTo(final ResponseCallback callback) {
        return new b.b.f.p() {
            @Override
            public void a(String response) {
                try {
                    Document reply = parse(parse(response).getDocumentElement().getTextContent().trim());
                    SessionState.setResponseStatus(reply.getElementsByTagName("STCODE").item(0).getTextContent());
                    SessionState.setResponseMessage(reply.getElementsByTagName("STMSG").item(0).getTextContent());
                } catch (Exception e) {
                    failed(e);
                }
                callback.onResponse(response);
            }

            @Override
            public void a(Exception error) {
                failed(error);
                callback.onResponse(null);
            }
        };
    }

    private static void failed(Exception error) {
        SessionState.setResponseStatus("1");
        SessionState.setResponseMessage(String.valueOf(error.getMessage()));
    }

    private static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
