/*
 * Stand-in for AkDanmaku's settings (com.kuaishou:akdanmaku, not served). The app gives none of its
 * own (start(null)), so the stand-in's player uses one with nothing to set.
 */
package com.kuaishou.akdanmaku;

public class DanmakuConfig {
}
