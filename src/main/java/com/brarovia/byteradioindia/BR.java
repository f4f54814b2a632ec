/*
 * Holds one binding id, _all, equal to zero, which DataBinderMapperImpl names.
 */
package com.brarovia.byteradioindia;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;

}
