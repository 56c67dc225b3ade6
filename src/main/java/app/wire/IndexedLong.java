/*
 * Pairs a long value with an int index, which is -1 when only the value is given.
 */
package app.wire;

public class IndexedLong {

	private long value;
	private int index;

	public IndexedLong(long aValue) {
		this(aValue, -1);
	}
	
	public int getIndex() {
		return index;
	}
	
	public long getValue() {
		return value;
	}
	
	public IndexedLong(long aValue, int aIndex) {
		value = aValue;
		index = aIndex;
	}
}
