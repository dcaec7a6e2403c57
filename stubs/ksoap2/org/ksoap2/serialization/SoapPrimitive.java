// Stand-in for the ksoap2 library (not served by any registry here): the members this app calls.
package org.ksoap2.serialization;

/** The text of a reply's result element. */
public class SoapPrimitive {
	private final String value;

	public SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
