// Stand-in for oscP5, not served here.
package oscP5;

import com.illposed.osc.OSCPacket;

import java.util.ArrayList;

public class OscBundle extends ArrayList<OSCPacket> {
}
