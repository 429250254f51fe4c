/*
 * Empty event type whose instances carry no fields, so only the type itself matters.
 */
package com.velsanix.main.event;

public class RegSuccessEvent {
}
