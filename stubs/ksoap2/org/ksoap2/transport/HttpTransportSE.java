// Stand-in for the ksoap2 library (not served by any registry here): the members this app calls.
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts a SOAP 1.1 request over HTTP and reads the reply into the envelope. */
public class HttpTransportSE {
	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
		// Unlike ksoap2, whose call serializes any SoapEnvelope, this stub casts to
		// SoapSerializationEnvelope, so any other envelope type throws ClassCastException.
		SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
		byte[] body = soap.toXml().getBytes("UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(20000);
		connection.setReadTimeout(20000);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		try {
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			// A fault comes with status 500, its envelope in the error stream.
			InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream()
					: connection.getInputStream();
			if (in == null) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			try {
				envelope.bodyIn = parse(in);
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}

	/** The Body's first element: a Fault, or a method response whose first child is the result. */
	private static Object parse(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, null);
		int depth = -1;
		while (parser.next() != XmlPullParser.END_DOCUMENT) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			if (depth < 0 && "Body".equals(parser.getName())) {
				depth = parser.getDepth();
			} else if (depth > 0 && parser.getDepth() == depth + 1) {
				if ("Fault".equals(parser.getName())) {
					return readFault(parser);
				}
				return readResult(parser);
			}
		}
		throw new XmlPullParserException("no SOAP Body in the reply");
	}

	private static Object readResult(XmlPullParser parser) throws IOException, XmlPullParserException {
		int depth = parser.getDepth();
		while (parser.next() != XmlPullParser.END_DOCUMENT && parser.getDepth() > depth) {
			if (parser.getEventType() == XmlPullParser.START_TAG) {
				// ksoap2 builds a SoapObject for a result that has child elements, but this stub
				// keeps only the first child's text, and nextText throws when that child holds
				// elements.
				return new SoapPrimitive(parser.nextText());
			}
		}
		return null;
	}

	private static SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
		int depth = parser.getDepth();
		String code = null;
		String text = null;
		while (parser.next() != XmlPullParser.END_DOCUMENT && parser.getDepth() > depth) {
			if (parser.getEventType() == XmlPullParser.START_TAG && parser.getDepth() == depth + 1) {
				if ("faultcode".equals(parser.getName())) {
					code = parser.nextText();
				} else if ("faultstring".equals(parser.getName())) {
					text = parser.nextText();
				}
			}
		}
		return new SoapFault(code, text);
	}
}
