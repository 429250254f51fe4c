package com.velsanix.main.activity.main.fragment;

import com.velsanix.main.activity.home.MainHomeFragment;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class Fragment0 extends MainHomeFragment {}
