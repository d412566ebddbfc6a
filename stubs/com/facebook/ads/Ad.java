package com.facebook.ads;

/*
 * Stand-in for the Facebook Audience Network SDK's Ad (stubs/): what a listener is told about.
 */
public interface Ad {
}
