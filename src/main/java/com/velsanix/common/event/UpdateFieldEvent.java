/*
 * Empty class with no fields or methods, used only as a type.
 */
package com.velsanix.common.event;

public class UpdateFieldEvent {
}
