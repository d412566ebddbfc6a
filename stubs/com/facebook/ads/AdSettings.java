package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for the Facebook Audience Network SDK's AdSettings (stubs/): keeps the test devices' ids.
 */
public class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public static boolean isTestDevice(String deviceId) {
        return testDevices.contains(deviceId);
    }
}
