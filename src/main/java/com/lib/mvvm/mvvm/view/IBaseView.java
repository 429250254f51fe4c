/*
 * Empty marker interface with no methods, so implementers take on no obligations.
 */
package com.lib.mvvm.mvvm.view;

public interface IBaseView {
}
