/*
 * Starts the OSC_bouncer sketch, sends it two raw OSC messages over UDP, checks each one comes
 * back echoed, then checks the sketch's message history.
 */
import static org.junit.Assert.assertEquals;

import java.net.*;

import org.junit.Test;

import processing.core.PApplet;

public class OSC_bouncerTest {

	@Test(timeout = 30000)
	public void startBounceAndHistory() throws Exception {
		OSC_bouncer sketch = new OSC_bouncer();
		PApplet.runSketch(new String[] { "OSC_bouncer" }, sketch);
		while (sketch.oscP5 == null) Thread.sleep(100);
		DatagramSocket socket = new DatagramSocket(7000);
		socket.connect(new InetSocketAddress("127.0.0.1", 7001));
		for (String sent : new String[] { "/a\0\0,f\0\0\77\200\0\0", "/b\0\0,ii\0\0\0\0\1\0\0\0\2" }) {
			DatagramPacket packet = new DatagramPacket(sent.getBytes("ISO-8859-1"), sent.length());
			socket.send(packet);
			packet.setData(new byte[99]);
			socket.receive(packet);
			// The echo arrives wrapped in an OSC bundle, so its first 20 bytes (the "#bundle" tag,
			// the 8-byte time tag and the 4-byte element size) are skipped.
			assertEquals(sent, new String(packet.getData(), 20, packet.getLength() - 20, "ISO-8859-1"));
		}
		// msg holds the newest message first, so the second message sent is at index 0.
		assertEquals("/b ii", sketch.msg[0]);
		assertEquals("/a f 1.0", sketch.msg[1]);
	}
}
