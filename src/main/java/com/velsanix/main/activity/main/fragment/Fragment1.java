/*
 * Reuses OffLineLifeFragment unchanged under a numbered name, adding no members.
 */
package com.velsanix.main.activity.main.fragment;

import com.velsanix.main.activity.offlinelife.OffLineLifeFragment;

public class Fragment1 extends OffLineLifeFragment {}
