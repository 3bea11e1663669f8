// Stand-in for the payment networks behind the pay SDK stand-ins (LianLian, Alipay, WeChat): it
// decides whether a payment is paid (only when a test asked for it) and tells the merchant's
// server, at the notify URL of the order, that an order was paid.
package paygate;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Gateway {

	private static boolean nextPaid;

	private Gateway() {
	}

	/** Only for tests: the next payment, on any of the networks, is paid. */
	public static synchronized void payNextPaid() {
		nextPaid = true;
	}

	/** Whether the payment being made is paid (once per payNextPaid call). */
	public static synchronized boolean takePaid() {
		boolean paid = nextPaid;
		nextPaid = false;
		return paid;
	}

	/** POSTs the JSON notice to the URL; returns whether the server took it (HTTP 200). */
	public static boolean notify(String url, String json) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
			boolean ok = conn.getResponseCode() == 200;
			conn.getInputStream().close();
			return ok;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
