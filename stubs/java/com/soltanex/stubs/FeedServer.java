// Stands in for the publisher's feed servers (not reachable here). GET serves feedsDir/<host>/<path> for whatever
// host the request names (stubs/hosts points every feed host at 127.0.0.1), over HTTP on the port given and over HTTPS
// on 443 with the JVM's default SSL context (the surefire argLine gives it stubs/feeds.p12, a self-signed certificate
// for the hosts the app posts to, as key and trust store). POSTs to post-comment.asp, feedback.asp
// and register.php are kept in memory and answered the way the app reads a reply:
// <success>1</success><displaymessage>…</displaymessage>, or <success>0</success>… when a field it needs is empty.
package com.soltanex.stubs;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.SSLContext;

public class FeedServer implements HttpHandler {

	/** One form post as it arrived. */
	public static class Post {
		public final String path;
		public final Map<String, String> fields;
		/** Whether it came over HTTPS. */
		public final boolean secure;

		Post(String path, Map<String, String> fields, boolean secure) {
			this.path = path;
			this.fields = fields;
			this.secure = secure;
		}
	}

	private static FeedServer running;

	private final File feedsDir;
	private final List<Post> posts = new ArrayList<Post>();
	private final Map<String, byte[]> served = new HashMap<String, byte[]>();

	private FeedServer(File feedsDir) {
		this.feedsDir = feedsDir;
	}

	/**
	 * Starts the server on address and on port 443 of its host, or takes over the ones already running in this JVM.
	 * Robolectric loads this class once per sandbox, so the bound servers are kept in the system properties and each
	 * call hands their requests to this sandbox's instance.
	 */
	public static synchronized FeedServer start(File feedsDir, InetSocketAddress address) throws IOException {
		if (running == null)
			running = new FeedServer(feedsDir);
		HttpServer[] servers = (HttpServer[]) System.getProperties().get(FeedServer.class.getName());
		if (servers == null) {
			HttpsServer https = HttpsServer.create(new InetSocketAddress(address.getAddress(), 443), 0);
			try {
				https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
			} catch (java.security.GeneralSecurityException e) {
				throw new IOException(e);
			}
			servers = new HttpServer[] { HttpServer.create(address, 0), https };
			for (HttpServer server : servers)
				server.start();
			System.getProperties().put(FeedServer.class.getName(), servers);
		} else {
			for (HttpServer server : servers)
				server.removeContext("/");
		}
		for (HttpServer server : servers)
			server.createContext("/", running);
		return running;
	}

	public synchronized List<Post> posts() {
		return new ArrayList<Post>(posts);
	}

	public synchronized void clearPosts() {
		posts.clear();
	}

	/** Serves body at host + path (e.g. "feeds.example/a.asp") instead of the file there; null gives the file back. */
	public synchronized void serve(String hostAndPath, String body) throws IOException {
		if (body == null)
			served.remove(hostAndPath);
		else
			served.put(hostAndPath, body.getBytes("UTF-8"));
	}

	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 404;
		String type = "text/xml; charset=utf-8";
		byte[] body = new byte[0];
		if ("POST".equals(exchange.getRequestMethod())) {
			List<String> required = null;
			if (path.endsWith("post-comment.asp"))
				required = Arrays.asList("newsid", "yourname", "yourmailid", "Commentby_loc", "textCountry", "Message");
			else if (path.endsWith("feedback.asp"))
				required = Arrays.asList("cat", "yourname", "yourmailid", "textCountry", "Message");
			else if (path.endsWith("register.php"))
				required = Arrays.asList("regId");
			if (required != null) {
				Map<String, String> fields = parseForm(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
				synchronized (this) {
					posts.add(new Post(path, fields, exchange instanceof HttpsExchange));
				}
				List<String> missing = new ArrayList<String>();
				for (String name : required)
					if (fields.get(name) == null || fields.get(name).trim().length() == 0)
						missing.add(name);
				String reply = missing.isEmpty() ? "<success>1</success><displaymessage>Received, thank you</displaymessage>"
						: "<success>0</success><displaymessage>Please fill in " + String.join(", ", missing) + "</displaymessage>";
				status = missing.isEmpty() || !path.endsWith("register.php") ? 200 : 400;
				body = reply.getBytes("UTF-8");
			}
		} else {
			String host = exchange.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d+$", "");
			File file = new File(new File(feedsDir, host), path);
			synchronized (this) {
				if (served.containsKey(host + path)) {
					status = 200;
					body = served.get(host + path);
				}
			}
			if (status != 200 && file.isFile()) {
				status = 200;
				String guessed = URLConnection.guessContentTypeFromName(file.getName());
				if (guessed != null && guessed.startsWith("image/"))
					type = guessed;
				body = Files.readAllBytes(file.toPath());
			}
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static Map<String, String> parseForm(String form) throws IOException {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (String pair : form.split("&")) {
			if (pair.length() == 0)
				continue;
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			fields.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return fields;
	}

	/**
	 * Runs the server: args folder (default stubs/feeds) and port (default 80); HTTPS answers with
	 * -Djavax.net.ssl.keyStore=stubs/feeds.p12 -Djavax.net.ssl.keyStorePassword=stand-in.
	 */
	public static void main(String[] args) throws IOException {
		File dir = new File(args.length > 0 ? args[0] : "stubs/feeds");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
		start(dir, new InetSocketAddress(port));
		System.out.println("FeedServer: serving " + dir.getAbsolutePath() + " on port " + port);
	}
}
