/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.pelvano.rentme;

public class DataBindingInfo {
}
