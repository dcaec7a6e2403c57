// Stand-in for the ksoap2 library (not served by any registry here): the members this app calls.
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault element of a reply. */
public class SoapFault extends IOException {
	public final String faultcode;
	public final String faultstring;

	public SoapFault(String faultcode, String faultstring) {
		super(faultcode + ": " + faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
