/*
 * Logs where each toast was raised, only in the test environment. It walks the current stack trace
 * and reports the first frame whose class is not toast plumbing, an interface or an abstract
 * class, as a file and line. intercept always returns false after logging.
 */
package com.velsanix.common.toast;

import android.util.Log;

import com.hjq.toast.ToastLogInterceptor;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.config.IToastInterceptor;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;

import java.lang.reflect.Modifier;

public class XMToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        printToast(text);
        // Returning false leaves the toast itself to the library; this class only adds a log line.
        return false;
    }

    /**
     * 打印 Toast 信息
     *
     * @param text          Toast 文本
     */
    protected void printToast(CharSequence text) {
        if (!isLogEnable()) {// 判断 Toast 日志是否打印
            return;
        }

        // Frames run from innermost outward, so the first frame surviving the filter is the
        // nearest real caller.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            int lineNumber = element.getLineNumber();
            // Frames without a positive line number give no useful location and are skipped.
            if (lineNumber <= 0) {
                continue;
            }

            String className = element.getClassName();
            boolean piggybackClass;
            try {
                // A frame whose class cannot be loaded is skipped and the walk continues with the
                // next frame.
                piggybackClass = filterClass(Class.forName(className));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                continue;
            }
            if (piggybackClass) {
                continue;
            }
            // 打印第一个未被过滤的调用位置
            printLog("(" + element.getFileName() + ":" + lineNumber + ") " + text.toString());
            return;
        }
    }

    /**
     * 是否打印 Toast 日志
     *
     * @return          测试环境下才打印
     */
    protected boolean isLogEnable() {
        return CommonAppConfig.isTestEnvironment;
    }

    /**
     * 打印日志
     *
     * @param msg           日志文本
     */
    protected void printLog(String msg) {
        Log.i("ToastUtils", msg);
    }

    /**
     * 过滤不需要打印调用位置的类
     *
     * @param clazz     类文件
     * @return          过滤到返回 true，否则返回 false
     */
    protected boolean filterClass(Class<?> clazz) {
        // 过滤 ToastLogInterceptor
        if (ToastLogInterceptor.class.equals(clazz)) {
            return true;
        }
        if (ToastUtils.class.equals(clazz)) {
            return true;
        }
        if (ToastUtilXM.class.equals(clazz)) {
            return true;
        }
        if (XMToastLogInterceptor.class.equals(clazz)) {
            return true;
        }
        // 过滤接口类
        if (clazz.isInterface()) {
            return true;
        }
        // 过滤抽象类
        if (Modifier.isAbstract(clazz.getModifiers())) {
            return true;
        }
        return false;
    }

}
