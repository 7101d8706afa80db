/*
 * Turns an int into display text with a fixed format pattern, as a NumberPicker.Formatter
 * implementation.
 */
package com.example.android.pregnacytracker.custom.timePicker;

import java.util.Locale;

public final class PatternFormatter implements NumberPicker.Formatter {
  public final String pattern;
  
  public PatternFormatter(String pattern) {
    this.pattern = pattern;
  }
  
  // Formats the value with the pattern in the default locale.
  @Override
  public final String format(int value) {
    Locale locale = Locale.getDefault();
    Object[] args = new Object[1];
    args[0] = Integer.valueOf(value);
    // With the pattern "%02d", 7 becomes "07". A pattern that does not fit one int argument makes
    // String.format throw here, because the constructor never checks it.
    return String.format(locale, this.pattern, args);
  }
}
