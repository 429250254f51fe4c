/*
 * Regex checks for login input: a simple mobile check (1 followed by ten digits), passwords of 6
 * to 20 letters, digits or ~!@&%#_, and six-digit codes. Each method compiles its pattern on every
 * call and requires a full match.
 */
package com.velsanix.main.activity.login;

import java.util.regex.Pattern;

/**
 * 登录信息校验
 */
public class ValidateLoginInfo {

    /**
     * 电话号码简单校验
     *
     * @param s
     * @return
     */
    public static boolean simpleValidateMobileNumber(String s) {
        // For example, 12345678901 matches, while a ten-digit string or one starting with 2 does
        // not.
        Pattern p = Pattern.compile(SIMPLE_REGEX);
        return p.matcher(s).matches();
    }

    /**
     * 增加的校验更严格的手机号码
     */
    private final static String MOBILE_NUM_REGEX = "^((13[0-9])|(14[0-9])|(15[^4,\\D])|(18[0-9])|(17[0-9])|(16[0-9])|(19[0-9]))\\d{8}$";

    /**
     * 增加的简单校验手机号
     */
    private final static String SIMPLE_REGEX = "^1\\d{10}$";

    /**
     * 密码（6-20个大小写字符，数字以及可选的部分特殊字符，即~!@&%#_）
     */
    private final static String PASSWORD_REGEX = "^[a-zA-Z0-9~!@&%#_]{6,20}$";
    /**
     * 密码校验
     */
    public static boolean validatePassword(String s) {
        // abc123 matches; abc 123 fails on the space, and a 21-character password fails on length.
        Pattern p = Pattern.compile(PASSWORD_REGEX);
        return p.matcher(s).matches();
    }

    /**
     * 验证码（6位阿拉伯数字）
     */
    private final static String CODE_REGEX = "^\\d{6}$";
    /**
     * 验证码校验
     */
    public static boolean validateCode(String s) {
        // 123456 matches; 12345 and 12a456 do not.
        Pattern p = Pattern.compile(CODE_REGEX);
        return p.matcher(s).matches();
    }

}
