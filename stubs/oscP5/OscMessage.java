// Stand-in for oscP5, not served here.
package oscP5;

import com.illposed.osc.OSCMessage;

import netP5.NetAddress;

public class OscMessage extends OSCMessage {

	NetAddress netAddress;

	public OscMessage(String address) {
		super(address);
	}

	OscMessage(OSCMessage parsed, NetAddress from) {
		super(parsed.getAddress(), parsed.getArguments(), parsed.getInfo());
		netAddress = from;
	}

	public String typetag() {
		return "" + getInfo().getArgumentTypeTags();
	}

	public Argument get(int index) {
		return new Argument(getArguments().get(index));
	}

	public NetAddress netAddress() {
		return netAddress;
	}

	public String toString() {
		return getAddress() + " " + typetag();
	}

	public static class Argument {

		final Object value;

		Argument(Object value) {
			this.value = value;
		}

		public float floatValue() {
			return ((Number) value).floatValue();
		}

		public int intValue() {
			return ((Number) value).intValue();
		}

		public String toString() {
			return "" + value;
		}
	}
}
