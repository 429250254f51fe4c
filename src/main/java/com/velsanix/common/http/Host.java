/*
 * Supplies the base host string that HttpClient puts in front of service names.
 */
package com.velsanix.common.http;

public interface Host {
    String getHost();
}
