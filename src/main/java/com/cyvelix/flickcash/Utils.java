/*
 * Looks up a local network address of the device for a chosen IP family.
 */
package com.cyvelix.flickcash;

import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class Utils {

    /**
     * This device's first non-loopback address: IPv4 when useIPv4 is true, else IPv6 without its
     * zone suffix. "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    // Comparing the instanceof result with useIPv4 selects the family: with false,
                    // only non-IPv4 addresses, in practice IPv6, pass.
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address) == useIPv4) {
                        String host = addr.getHostAddress();
                        // An IPv6 host string can end in a zone, so "fe80::1%wlan0" becomes
                        // "fe80::1".
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (SocketException e) {
            // A failed interface listing is logged, and the method falls through to "".
            Log.e("utils", e.getMessage());
        }
        return "";
    }
}
