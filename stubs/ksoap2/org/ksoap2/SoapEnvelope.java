// Stand-in for the ksoap2 library (not served by any registry here): the members this app calls.
package org.ksoap2;

/** A SOAP envelope; VER11 names SOAP 1.1. */
public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public final int version;
	/** The body's first element of the reply: its result text, or a SoapFault. */
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
