// Stand-in for oscP5, not served here; JavaOSC does the OSC bytes.
package oscP5;

import com.illposed.osc.*;

import java.net.*;
import java.nio.ByteBuffer;

import netP5.NetAddress;

public class OscP5 {

	OSCSerializerAndParserBuilder builder = new OSCSerializerAndParserBuilder();
	int datagramSize;
	DatagramSocket socket;

	public OscP5(Object parent, OscProperties properties) {
		datagramSize = properties.datagramSize;
		try {
			socket = new DatagramSocket(properties.listeningPort);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		new Thread(() -> {
			OSCParser parser = builder.buildParser();
			byte[] buffer = new byte[datagramSize];
			while (true) {
				DatagramPacket packet = new DatagramPacket(buffer, datagramSize);
				try {
					socket.receive(packet);
					// This stub handles only single messages: an incoming bundle fails this cast
					// and is printed, whereas oscP5 delivers each message of a bundle.
					OSCMessage parsed = (OSCMessage) parser.convert(ByteBuffer.wrap(buffer, 0, packet.getLength()));
					NetAddress from = new NetAddress(packet.getAddress().getHostAddress(), packet.getPort());
					parent.getClass().getMethod("oscEvent", OscMessage.class).invoke(parent, new OscMessage(parsed, from));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	public void send(OscBundle bundle, NetAddress address) {
		ByteBuffer buffer = ByteBuffer.allocate(datagramSize);
		try {
			builder.buildSerializer(new BufferBytesReceiver(buffer)).write(new OSCBundle(bundle));
			socket.send(new DatagramPacket(buffer.array(), buffer.position(), address));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
