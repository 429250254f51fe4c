/*
 * Declares a type parameter T but extends the raw ArrayList, so elements are Objects.
 */
package com.velsanix.common.http;

import java.util.ArrayList;

public class ListType<T> extends ArrayList {
}
