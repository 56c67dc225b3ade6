/*
 * Encodes and decodes a wire attribute of type 10 holding a list of names. The header is the
 * two-byte packet id, and the payload is the names written one after another with writeString. The
 * decoding constructor reads the packet id first and then names with readString until a read
 * fails.
 */
package app.wire;

import id.WireException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class NameListPacket extends WireAttribute {

	private int count;
	private String[] names;

	public NameListPacket(String[] aNames) {
		super((byte) 10);
		names = aNames;
		// A null array gives count 0, so the payload is empty and toString shows no names.
		count = aNames == null ? 0 : aNames.length;
	}

	@Override
	public byte getFlags() {
		// Flag 2 is always set, and a duplicate adds 8, giving 10.
		byte flags = 2;
		if (duplicate)
			flags |= 8;
		return flags;
	}

	@Override
	public byte[] encodePayload() throws WireException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			for (int i = 0; i < count; i++)
				writeString(dos, names[i]);
			dos.flush();
			return baos.toByteArray();

		} catch (IOException e) {
			throw new WireException(e);
		}
	}

	@Override
	public byte[] encodeHeader() throws WireException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeShort(packetId);
			dos.flush();
			return baos.toByteArray();

		} catch (IOException e) {
			throw new WireException(e);
		}
	}

	@Override
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append(super.toString());
		b.append(" names:[");
		for (int i = 0; i < count; i++) {
			if (i > 0)
				b.append(", ");
			b.append("\"" + names[i] + "\"");
		}
		b.append("]");
		return b.toString();
	}

	@Override
	public boolean requiresPacketId() {
		return true;
	}

	public NameListPacket(byte aDesc, byte[] attr) throws IOException {
		super((byte) 10);
		ByteArrayInputStream bais = new ByteArrayInputStream(attr);
		DataInputStream dis = new DataInputStream(bais);

		packetId = dis.readUnsignedShort();
		count = 0;
		names = new String[10];

		// names are read until reading fails, which marks the end of the data
		boolean eof = false;
		while (!eof) {
			try {
				// When full, the array doubles from 10 to 20 to 40. count tracks the names read,
				// so slots past it stay null.
				if (count == names.length)
					names = Arrays.copyOf(names, count * 2);
				names[count] = readString(dis);
				count++;
			} catch (Throwable e) {
				eof = true;
			}
		}

		dis.close();
	}
}
