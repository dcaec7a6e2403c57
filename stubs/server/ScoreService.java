// Stand-in for the score service that can't be had here: the SOAP methods at /IPL2015.asmx and the
// JSON pages under the service's base, answered from a JSON data file. Started as
//   java stubs/server/ScoreService.java <data.json> [port]      (port 80 by default, on 127.0.0.1)
// The data file holds "soap": {method: [rows]}, "pages": {path: [rows]} and "html": {path: text}.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers HTTP on loopback from one JSON data file, first stopping any server held in running. A
 * POST is a SOAP call: the first element inside Body names the method, its simple child elements
 * become unescaped parameters, and the matching rows go back as JSON text inside a NameResult
 * element, or a 500 fault for an unknown method. Other requests get the path's html entry as it
 * stands, else that page's rows filtered by the query parameters other than abc and wrapped as
 * records, else 404. A row matches when each parameter naming one of its fields equals that
 * field's text, and numbers keep their written text.
 */
public class ScoreService {
	private static final Pattern METHOD = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(\\w+)[^>]*>(.*?)</\\1>", Pattern.DOTALL);
	private static final Pattern PARAMETER = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

	/** The server that answers now; a new start replaces it. */
	static HttpServer running;

	private final Map<String, Object> data;

	ScoreService(Map<String, Object> data) {
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws IOException {
		Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(Paths.get(args[0]))).value();
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
		if (running != null) {
			running.stop(0);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ScoreService service = new ScoreService(data);
		server.createContext("/", service::handle);
		server.start();
		running = server;
		System.out.println("score service stand-in on 127.0.0.1:" + port);
	}

	void handle(HttpExchange exchange) throws IOException {
		try {
			if ("POST".equals(exchange.getRequestMethod())) {
				soap(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			} else {
				page(exchange);
			}
		} finally {
			exchange.close();
		}
	}

	/** A SOAP 1.1 call: the method's rows whose fields equal every parameter, as JSON-array text. */
	@SuppressWarnings("unchecked")
	private void soap(HttpExchange exchange, String request) throws IOException {
		Matcher method = METHOD.matcher(request);
		Map<String, Object> methods = (Map<String, Object>) data.get("soap");
		String name = method.find() ? method.group(1) : "";
		if (!methods.containsKey(name)) {
			send(exchange, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode>"
					+ "<faultstring>Unknown method " + escape(name) + "</faultstring></soap:Fault>"));
			return;
		}
		Map<String, String> parameters = new LinkedHashMap<>();
		Matcher parameter = PARAMETER.matcher(method.group(2));
		while (parameter.find()) {
			parameters.put(parameter.group(1), parameter.group(2).replace("&lt;", "<").replace("&gt;", ">")
					.replace("&quot;", "\"").replace("&amp;", "&"));
		}
		String result = Json.write(matching((List<Object>) methods.get(name), parameters));
		send(exchange, 200, "text/xml; charset=utf-8", envelope("<" + name + "Response xmlns=\"http://tempuri.org/\"><"
				+ name + "Result>" + escape(result) + "</" + name + "Result></" + name + "Response>"));
	}

	/** A JSON page: {"records": rows} filtered by the query's parameters that name row fields. */
	@SuppressWarnings("unchecked")
	private void page(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
		Map<String, Object> html = (Map<String, Object>) data.get("html");
		if (html != null && html.containsKey(path)) {
			send(exchange, 200, "text/html; charset=utf-8", (String) html.get(path));
			return;
		}
		Map<String, Object> pages = (Map<String, Object>) data.get("pages");
		if (!pages.containsKey(path)) {
			send(exchange, 404, "text/plain", "no page " + path);
			return;
		}
		Map<String, String> query = new LinkedHashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			if (!kv[0].equals("abc")) {
				query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
			}
		}
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("records", matching((List<Object>) pages.get(path), query));
		send(exchange, 200, "application/json", Json.write(reply));
	}

	/** The rows whose fields equal every named value that names one of their fields. */
	@SuppressWarnings("unchecked")
	static List<Object> matching(List<Object> rows, Map<String, String> values) {
		List<Object> found = new ArrayList<>();
		for (Object row : rows) {
			boolean match = true;
			for (Map.Entry<String, String> value : values.entrySet()) {
				Object field = ((Map<String, Object>) row).get(value.getKey());
				if (field == null && value.getKey().equals("Innigs")) {
					field = ((Map<String, Object>) row).get("Innings");
				}
				if (field != null && !Json.text(field).equals(value.getValue())) {
					match = false;
				}
			}
			if (match) {
				found.add(row);
			}
		}
		return found;
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Reads and writes JSON: objects as maps, arrays as lists, numbers as their text. */
	static final class Json {
		private final String text;
		private int at;

		Json(String text) {
			this.text = text;
		}

		Object value() {
			skip();
			char c = text.charAt(at);
			if (c == '{') {
				Map<String, Object> object = new LinkedHashMap<>();
				at++;
				while (skip() != '}') {
					String key = (String) value();
					skip();
					at++; // ':'
					object.put(key, value());
					if (skip() == ',') {
						at++;
					}
				}
				at++;
				return object;
			}
			if (c == '[') {
				List<Object> array = new ArrayList<>();
				at++;
				while (skip() != ']') {
					array.add(value());
					if (skip() == ',') {
						at++;
					}
				}
				at++;
				return array;
			}
			if (c == '"') {
				StringBuilder s = new StringBuilder();
				for (at++; text.charAt(at) != '"'; at++) {
					char d = text.charAt(at);
					if (d == '\\') {
						d = text.charAt(++at);
						if (d == 'u') {
							d = (char) Integer.parseInt(text.substring(at + 1, at + 5), 16);
							at += 4;
						} else {
							d = d == 'n' ? '\n' : d == 't' ? '\t' : d == 'r' ? '\r' : d == 'b' ? '\b' : d == 'f' ? '\f' : d;
						}
					}
					s.append(d);
				}
				at++;
				return s.toString();
			}
			int start = at;
			while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) {
				at++;
			}
			String word = text.substring(start, at);
			return word.equals("null") ? null : word.equals("true") ? Boolean.TRUE
					: word.equals("false") ? Boolean.FALSE : new Number(word);
		}

		private char skip() {
			while (Character.isWhitespace(text.charAt(at))) {
				at++;
			}
			return text.charAt(at);
		}

		static String text(Object value) {
			return value instanceof Number ? ((Number) value).text : String.valueOf(value);
		}

		@SuppressWarnings("unchecked")
		static String write(Object value) {
			if (value instanceof Map) {
				StringBuilder s = new StringBuilder("{");
				for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
					s.append(s.length() > 1 ? "," : "").append(write(e.getKey())).append(':').append(write(e.getValue()));
				}
				return s.append('}').toString();
			}
			if (value instanceof List) {
				StringBuilder s = new StringBuilder("[");
				for (Object item : (List<Object>) value) {
					s.append(s.length() > 1 ? "," : "").append(write(item));
				}
				return s.append(']').toString();
			}
			if (value instanceof String) {
				StringBuilder s = new StringBuilder("\"");
				for (char c : ((String) value).toCharArray()) {
					if (c == '"' || c == '\\') {
						s.append('\\').append(c);
					} else if (c < ' ') {
						s.append(String.format("\\u%04x", (int) c));
					} else {
						s.append(c);
					}
				}
				return s.append('"').toString();
			}
			return value instanceof Number ? ((Number) value).text : String.valueOf(value);
		}
	}

	/** A JSON number, kept as written. */
	static final class Number {
		final String text;

		Number(String text) {
			this.text = text;
		}
	}
}
