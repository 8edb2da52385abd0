// Stand-in for Facebook Audience Network's error type, which can't be had here.
package com.facebook.ads;

public class AdError {
}
