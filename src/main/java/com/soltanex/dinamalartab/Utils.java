/*
 * Stream helper: CopyStream reads 8 KB chunks until the end of the stream and writes each chunk as
 * it is read.
 */
package com.soltanex.dinamalartab;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

	// Copies the whole input to the output. Neither stream is closed.
	public static void CopyStream(InputStream is, OutputStream os) throws IOException {
		byte[] bytes = new byte[8192];
		int count;
		while ((count = is.read(bytes)) != -1)
			os.write(bytes, 0, count);
	}
}
