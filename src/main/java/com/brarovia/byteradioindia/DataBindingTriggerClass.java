/*
 * Declares an empty class with no state or methods.
 */
package com.brarovia.byteradioindia;

public class DataBindingTriggerClass {
}
