// Stand-in for netP5 (in oscP5), not served here.
package netP5;

import java.net.InetSocketAddress;

public class NetAddress extends InetSocketAddress {

	public NetAddress(String host, int port) {
		super(host, port);
	}

	public String address() {
		return getHostString();
	}
}
