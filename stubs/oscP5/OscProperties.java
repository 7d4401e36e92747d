// Stand-in for oscP5, not served here.
package oscP5;

public class OscProperties {

	int datagramSize;
	int listeningPort;

	public void setDatagramSize(int size) {
		datagramSize = size;
	}

	public void setListeningPort(int port) {
		listeningPort = port;
	}
}
