package com.velsanix.main.activity.main.fragment;

import com.velsanix.main.activity.mine.MainMineFragment;

/**
 * <pre>
 *     desc   : 我的
 * </pre>
 */
public class Fragment3 extends MainMineFragment {}
