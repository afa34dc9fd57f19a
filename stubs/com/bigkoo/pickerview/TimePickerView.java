package com.bigkoo.pickerview;

/**
 * Stand-in for the picker library's TimePickerView, which no registry here serves. The app only
 * declares a field of this type and never uses it.
 */
public class TimePickerView {
}
