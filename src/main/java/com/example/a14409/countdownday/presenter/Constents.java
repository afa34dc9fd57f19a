/*
 * Holds one mutable static flag that screens read and write directly.
 */
package com.example.a14409.countdownday.presenter;

public class Constents {
    /** Set after a record is saved; the list reloads on its next resume and clears it. */
    public static boolean ISRESU = false;
}
