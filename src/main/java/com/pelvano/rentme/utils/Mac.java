/*
 * Reads the hardware address of the wlan0 interface and formats it as colon-separated hex. It
 * returns "" when there is no such interface, no address, or any exception.
 */
package com.pelvano.rentme.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 wlan0 的 MAC 地址，取不到时为空串
 */
public class Mac {

    public static String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] bytes = ni.getHardwareAddress();
                if (bytes == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two uppercase hex digits, negative bytes included: bytes
                    // 0x0A and 0xFF give "0A:FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
