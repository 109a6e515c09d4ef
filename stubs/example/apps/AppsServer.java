package example.apps;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Stand-in for the apps.example server: serves the files under stubs/apps.example over https, with the certificate in
 * AppsServer.p12 (password apps.example), behind its own proxy (https.proxyHost=127.0.0.1, https.proxyPort=port).
 */
public final class AppsServer {
	public static ServerSocket start(int port) throws Exception {
		char[] password = "apps.example".toCharArray();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(KeyStore.getInstance(new File("stubs/example/apps/AppsServer.p12"), password), password);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keys.getKeyManagers(), null, null);
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			while (!server.isClosed()) {
				try (Socket proxied = server.accept()) {
					// the proxy's CONNECT, then one request through its tunnel
					path(proxied.getInputStream());
					proxied.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes());
					SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(proxied, "apps.example", 443, true);
					socket.setUseClientMode(false);
					File file = new File("stubs/apps.example" + path(socket.getInputStream()));
					byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
					OutputStream out = socket.getOutputStream();
					out.write(((file.isFile() ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: "
							+ body.length + "\r\nConnection: close\r\n\r\n").getBytes());
					out.write(body);
					socket.close();
				} catch (Exception e) {
					// a closed server or a dropped client
				}
			}
		}).start();
		return server;
	}

	/** Reads a request's head and returns the target of its first line. */
	private static String path(InputStream in) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String path = reader.readLine().split(" ")[1];
		while (!reader.readLine().isEmpty()) {
		}
		return path;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}
}
