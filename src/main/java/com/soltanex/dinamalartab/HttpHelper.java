/*
 * Reads a whole HTTP response entity into a String; the entity stream is consumed, so it can be
 * read only once.
 */
package com.soltanex.dinamalartab;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public class HttpHelper {

	// The body of the server's reply, read in the charset it names, else UTF-8.
	public static String request(HttpResponse response) throws IOException {
		return EntityUtils.toString(response.getEntity(), "UTF-8");
	}
}
