/*
 * A single position counter runs across both ranges. read serves the first range's bytes, then the
 * second's, and returns -1 once the position passes both lengths, after which the position stops
 * advancing.
 */
package app.wire;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a part of one byte array followed by a part of a second one as a single stream.
 */
public class ConcatInputStream extends InputStream {

	private int position = 0;
	private byte firstBuffer[],
		secondBuffer[];
	private int firstOffset,
		secondOffset,
		firstLength,
		secondLength;

	public ConcatInputStream(byte[] firstBuffer, int firstOffset, int firstLength,
			byte secondBuffer[], int secondOffset, int secondLength) {
		this.firstBuffer = firstBuffer;
		this.secondBuffer = secondBuffer;
		this.firstOffset = firstOffset;
		this.secondOffset = secondOffset;
		this.firstLength = firstLength;
		this.secondLength = secondLength;
	}

	@Override
	public int read() throws IOException {
		int ch;
		// For example, with firstLength 4 and position 6, read returns secondBuffer[secondOffset +
		// 2].
		if (position < firstLength)
			ch = (int) firstBuffer[firstOffset + position];
		else if (position >= firstLength + secondLength)
			return -1;
		else
			ch = (int) secondBuffer[secondOffset + position - firstLength];
		// Bytes are signed, so -1 becomes 255.
		if (ch < 0)
			ch += 256;
		position++;
		return ch;
	}

}
