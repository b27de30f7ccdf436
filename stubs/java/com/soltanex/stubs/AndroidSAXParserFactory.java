// Stands in for Android's own SAX parser factory, which the JVM host (Robolectric) lacks: like Android's, its
// parsers process namespaces by default, so handlers get local names. Given to the JVM with
// -Djavax.xml.parsers.SAXParserFactory=com.soltanex.stubs.AndroidSAXParserFactory (surefire argLine).
package com.soltanex.stubs;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

public class AndroidSAXParserFactory extends SAXParserFactory {
	private final SAXParserFactory jdk = SAXParserFactory.newDefaultInstance();

	public AndroidSAXParserFactory() {
		setNamespaceAware(true);
	}

	public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
		jdk.setNamespaceAware(isNamespaceAware());
		// Passes validation on to the JDK parser, where Android's factory throws
		// ParserConfigurationException for a validating parser.
		jdk.setValidating(isValidating());
		return jdk.newSAXParser();
	}

	public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		jdk.setFeature(name, value);
	}

	public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
		return jdk.getFeature(name);
	}
}
