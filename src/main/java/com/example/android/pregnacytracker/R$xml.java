/*
 * Holds one int ID for each XML resource as a named constant; the private constructor blocks
 * instances.
 */
package com.example.android.pregnacytracker;

public final class R$xml {
  public static final int backup_rules = 2132148224;
  
  public static final int data_extraction_rules = 2132148225;
  
  public static final int provider_paths = 2132148228;
  
  private R$xml() {}
}
