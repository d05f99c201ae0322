/*
 * Integer ids for bindable properties: _all is 0, motorpremium 1.
 */
package com.galrolin.motordetariffapp;

public class BR {
  public static final int _all = 0;

  public static final int motorpremium = 1;
}
