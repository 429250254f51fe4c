/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.velsanix.main.event;

public class PrizeFreshEvent {
}
