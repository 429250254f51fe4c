/*
 * Declares no members, so an instance conveys nothing except its class.
 */
package com.velsanix.main.event;

public class ScoreFreshEvent {
    //刷新个人积分
}
