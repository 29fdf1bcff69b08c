// Stand-in for the SOAP service that the app sends its requests to, which can't be had here.
// It answers DeleteVoucherEntry, TopupReverse and RegisterComplaint from a book of credentials,
// vouchers, orders and transactions, and keeps what it did while it runs.
// Run: java stubs/server/OtherService.java PORT BOOK
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtherService implements HttpHandler {
    private static final Pattern CALL = Pattern.compile(
            "<(\\w+) xmlns=\"http://tempuri.org/\"><sRequest>(.*?)</sRequest>", Pattern.DOTALL);
    private final Properties book;
    private final Set<String> vouchers;
    private final Set<String> orders;
    private final Set<String> reversed = new HashSet<>();
    private final Set<String> transactions;
    private int complaints;

    OtherService(Properties book) {
        this.book = book;
        vouchers = list("vouchers");
        orders = list("orders");
        transactions = list("transactions");
    }

    /** Serves the book on 127.0.0.1 at the given port, 0 for any free one. */
    public static HttpServer start(int port, Path bookFile) throws IOException {
        Properties book = new Properties();
        try (Reader in = Files.newBufferedReader(bookFile)) {
            book.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new OtherService(book));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("OtherService on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Matcher call = CALL.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] reply;
        if (call.find()) {
            String method = call.group(1);
            reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                    + "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Body>"
                    + "<" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>"
                    + escape(answer(method, unescape(call.group(2)))) + "</" + method + "Result></" + method
                    + "Response></soap12:Body></soap12:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
        } else {
            reply = "Not a SOAP call".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, reply.length);
        }
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private String answer(String method, String request) {
        if (!book.getProperty("mobileNo", "").equals(field(request, "MOBILENO"))
                || !book.getProperty("smsPassword", "").equals(field(request, "SMSPWD"))) {
            return result(1, "Invalid mobile no or SMS password");
        }
        switch (method) {
            case "DeleteVoucherEntry":
                String voucher = field(request, "VNO");
                return vouchers.remove(voucher) ? result(0, "Voucher " + voucher + " deleted")
                        : result(1, "Voucher " + voucher + " not found");
            case "TopupReverse":
                String order = field(request, "OI");
                if (!orders.contains(order)) {
                    return result(1, "Order " + order + " not found");
                }
                return reversed.add(order) ? result(0, "Order " + order + " reversed")
                        : result(1, "Order " + order + " already reversed");
            case "RegisterComplaint":
                String transaction = field(request, "TRNNO");
                return transactions.contains(transaction)
                        ? result(0, "Complaint no " + ++complaints + " registered for " + transaction)
                        : result(1, "Transaction " + transaction + " not found");
            default:
                return result(1, "Unknown method " + method);
        }
    }

    private Set<String> list(String key) {
        Set<String> set = new HashSet<>();
        for (String item : book.getProperty(key, "").split(",")) {
            if (!item.isBlank()) {
                set.add(item.trim());
            }
        }
        return set;
    }

    private static String field(String request, String tag) {
        Matcher value = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">", Pattern.DOTALL).matcher(request);
        return value.find() ? unescape(value.group(1)) : "";
    }

    private static String result(int code, String message) {
        return "<MRRESP><STCODE>" + code + "</STCODE><STMSG>" + escape(message) + "</STMSG></MRRESP>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&");
    }
}
