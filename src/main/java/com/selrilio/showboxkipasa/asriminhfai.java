/*
 * Public mutable statics shared by every screen: any assignment is seen by every later request
 * that appends them.
 */
package com.selrilio.showboxkipasa;

/**
 * The stream server's key, appended by the screens to each request. No value is known in this
 * part of the program, so each piece starts empty.
 */
public class asriminhfai {

    public static String token = "";
    public static String tokenPart = "";
    public static String tokenSuffix = "";
}
