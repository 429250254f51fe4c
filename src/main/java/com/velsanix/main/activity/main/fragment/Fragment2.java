/*
 * Reuses MainLuckFragment unchanged under a numbered name, adding no members.
 */
package com.velsanix.main.activity.main.fragment;

import com.velsanix.main.activity.luck.MainLuckFragment;

public class Fragment2 extends MainLuckFragment {}
