/*
 * Stand-in for OkGo's transfer progress type (com.lzy.net:okgo, not served). The stand-in's requests
 * report no progress, so it carries nothing.
 */
package com.lzy.okgo.model;

public class Progress {
}
