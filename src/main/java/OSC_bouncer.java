import netP5.NetAddress;

import oscP5.OscBundle;
import oscP5.OscMessage;
import oscP5.OscP5;
import oscP5.OscProperties;

import processing.core.PApplet;

/**
 * Echoes each OSC message received on portToListenTo back to its sender on portToSendTo, and shows
 * the last five on screen.
 */
public class OSC_bouncer extends PApplet {

	OscP5 oscP5;

	boolean mouseOverLink;

	OscMessage myMessage;
	OscBundle myBundle;

	// port the incoming messages are bounced back to
	int portToSendTo = 7000;

	// port this program listens on
	int portToListenTo = 7001;

	NetAddress Destination;

	String linkUrl = "http://programs.example";
	int counter;

	public void setup() 
	{
		this.counter = 0;
		this.myMessage = new OscMessage("/");
		this.myBundle = new OscBundle();

		size(1000, 140);
		frameRate(60);
		frame.setTitle("OSC bouncer v0.1");

		OscProperties properties = new OscProperties();
		properties.setDatagramSize(4096);
		properties.setListeningPort(portToListenTo);
		oscP5 = new OscP5(this, properties);
	}

	public synchronized void draw() 
	{
		background(100);
		text(
				linkUrl + "     Set output port in your program to " + portToListenTo + " and listen port to " + portToSendTo, 
				10, 
				15
		);
		text(msg[0] , 30, 35);
		text(msg[1] , 30, 55);
		text(msg[2] , 30, 75);
		text(msg[3] , 30, 95);
		text(msg[4] , 30, 115);
	} 

	// recently received messages, newest first
	String[] msg = { "","","","","","","","","","" };

	public synchronized void oscEvent(OscMessage myOSCMessage) 
	{
		// shift the history down, then put the incoming value on top
		msg[5] = msg[4];
		msg[4] = msg[3];
		msg[3] = msg[2];
		msg[2] = msg[1];
		msg[1] = msg[0];
		
		msg[0] = myOSCMessage.toString();
		if (myOSCMessage.typetag().equals("s"))
		{
			msg[0] = myOSCMessage.toString() + " "+ myOSCMessage.get(0) ; 
		}
		if (myOSCMessage.typetag().equals("f"))
		{
			msg[0] = myOSCMessage.toString() + " "+ myOSCMessage.get(0).floatValue() ; 
		}
		if (myOSCMessage.typetag().equals("i"))
		{
			msg[0] = myOSCMessage.toString() + " "+ myOSCMessage.get(0).intValue() ; 
		}
		
		println(msg);
		
    // Cleared first so each bundle carries only the current message.
    myBundle.clear();
    // bundle the received message
    myBundle.add(myOSCMessage);
    
		// Rebuilt per message, so each reply goes to whichever host sent it.
		Destination = new NetAddress(myOSCMessage.netAddress().address(), portToSendTo );
    
    // send the same message back to the sender's address on the send port
    oscP5.send( myBundle , Destination );

	}

	static public void main(String args[]) {
		String[] appletArgs = new String[] { "OSC_bouncer" };
		if (args != null) {
			PApplet.main(concat(appletArgs, args));
		} else {
			PApplet.main(appletArgs);
		}
	}
}
