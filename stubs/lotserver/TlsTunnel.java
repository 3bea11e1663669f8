// Part of the server stand-in: it takes HTTPS requests for the server's hosts through the JVM's https proxy.
package lotserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A proxy on 127.0.0.1 for https.proxyHost/https.proxyPort: it answers {@code CONNECT host:port}
 * itself, serves TLS on the tunnel with the certificate in {@link #KEYSTORE}, and pipes the HTTP
 * inside to the plain {@link LotServer}, which answers it as it answers plain HTTP.
 */
final class TlsTunnel {

	/** Self-signed certificate for the server's hosts; path relative to the working directory. */
	static final String KEYSTORE = "stubs/lotserver/lotserver.p12";
	static final String PASSWORD = "lotserver";

	private final ServerSocket listener;
	private final SSLSocketFactory tls;
	private final int target;

	private TlsTunnel(LotServer server) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) {
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		tls = ctx.getSocketFactory();
		target = server.port();
		listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	}

	static TlsTunnel start(LotServer server) {
		try {
			TlsTunnel t = new TlsTunnel(server);
			daemon(t::acceptLoop);
			return t;
		} catch (Exception e) {
			throw new IllegalStateException("lotserver: cannot start the https proxy (" + KEYSTORE + ")", e);
		}
	}

	int port() {
		return listener.getLocalPort();
	}

	void stop() {
		close(listener);
	}

	private void acceptLoop() {
		while (!listener.isClosed()) {
			try {
				Socket s = listener.accept();
				daemon(() -> tunnel(s));
			} catch (IOException e) {
				// closed by stop(), or a failed accept: the loop condition decides
			}
		}
	}

	/** Reads the CONNECT request, answers 200, then serves TLS and pipes the plaintext to LotServer. */
	private void tunnel(Socket s) {
		try {
			InputStream in = s.getInputStream();
			String head = readHead(in);
			OutputStream out = s.getOutputStream();
			if (!head.startsWith("CONNECT ")) {
				out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
						.getBytes(StandardCharsets.US_ASCII));
				close(s);
				return;
			}
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			out.flush();
			SSLSocket ssl = (SSLSocket) tls.createSocket(s, s.getInetAddress().getHostAddress(), s.getPort(), true);
			ssl.setUseClientMode(false);
			Socket plain = new Socket(InetAddress.getLoopbackAddress(), target);
			daemon(() -> pipe(ssl, plain));
			pipe(plain, ssl);
		} catch (IOException e) {
			close(s);
		}
	}

	/** The request line and headers, up to the blank line; nothing past it (TLS comes after our 200). */
	private static String readHead(InputStream in) throws IOException {
		StringBuilder b = new StringBuilder();
		for (int c; (c = in.read()) != -1;) {
			b.append((char) c);
			if (b.length() >= 4 && b.lastIndexOf("\r\n\r\n") == b.length() - 4) {
				break;
			}
		}
		return b.toString();
	}

	/** Copies from → to until either side ends, then closes both. */
	private static void pipe(Socket from, Socket to) {
		try {
			InputStream in = from.getInputStream();
			OutputStream out = to.getOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
				out.flush();
			}
		} catch (IOException e) {
			// the other side closed
		} finally {
			close(from);
			close(to);
		}
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r, "lotserver-tls");
		t.setDaemon(true);
		t.start();
	}

	private static void close(java.io.Closeable c) {
		try {
			c.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
