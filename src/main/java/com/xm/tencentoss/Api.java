/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.xm.tencentoss;

public class Api {
}
