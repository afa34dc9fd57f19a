/*
 * Holds the app's custom permission names as string constants, each prefixed with the application
 * package, for code that checks or requests these permissions.
 */
package com.example.a14409.countdownday;

public final class Manifest {
  public static final class permission {
    public static final String MESSAGE = "com.example.a14409.countdownday.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.example.a14409.countdownday.permission.MIPUSH_RECEIVE";
    public static final String XGPUSH_RECEIVE = "com.example.a14409.countdownday.permission.XGPUSH_RECEIVE";
    public static final String C2D_MESSAGE = "com.example.a14409.countdownday.permission.C2D_MESSAGE";
  }
}
