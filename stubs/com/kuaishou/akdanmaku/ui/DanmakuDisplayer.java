/*
 * Stand-in for AkDanmaku's displayer type (com.kuaishou:akdanmaku, not served): the surface items are
 * drawn on, handed to the renderer. The stand-in's DanmakuView is the only one.
 */
package com.kuaishou.akdanmaku.ui;

public interface DanmakuDisplayer {
}
