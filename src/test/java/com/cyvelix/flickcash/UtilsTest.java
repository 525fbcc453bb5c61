/*
 * Checks Utils.getIPAddress for both IPv4 and IPv6 by rescanning the network interfaces and
 * collecting every address it could return.
 */
package com.cyvelix.flickcash;

import static org.junit.Assert.assertTrue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void getIPAddressGivesANonLoopbackAddressOfTheAskedFamily() throws Exception {
        for (boolean useIPv4 : new boolean[] {true, false}) {
            // Seeded with "" because getIPAddress returns it when no address matches, for example
            // on a machine without IPv6.
            Set<String> expected = new HashSet<>(Collections.singleton(""));
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address) == useIPv4) {
                        // Splitting at % drops an IPv6 zone the same way Utils does.
                        expected.add(addr.getHostAddress().split("%")[0]);
                    }
                }
            }
            String ip = Utils.getIPAddress(useIPv4);
            // Only membership is asserted, so any matching address passes; the test does not check
            // that the first one found is returned.
            assertTrue(ip + " not in " + expected, expected.contains(ip));
        }
    }
}
