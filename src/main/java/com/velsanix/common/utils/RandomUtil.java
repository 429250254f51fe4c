/*
 * Hands out ints in [0, n) from one shared Random instance.
 */
package com.velsanix.common.utils;

import java.util.Random;

public class RandomUtil {

    private static Random sRandom = new Random();

    public static int nextInt(int n) {
        return sRandom.nextInt(n);
    }
}
