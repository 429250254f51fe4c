/*
 * Checked exception type that adds nothing beyond what Exception provides.
 */
package com.velsanix.common.http;

public class EndException extends Exception{
}
