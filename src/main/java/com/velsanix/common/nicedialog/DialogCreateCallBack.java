/*
 * Defines an abstract callback that sets up a dialog's views and is Parcelable so it can be put in
 * a parcel, but it writes no fields. Restoring it from a parcel creates an anonymous instance
 * whose onCreate does nothing, so the original setup is not restored.
 */
package com.velsanix.common.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class DialogCreateCallBack implements Parcelable {
    protected abstract void onCreate(ViewHolder viewHolder, BaseNiceDialog dialogFragment);

    public DialogCreateCallBack() {
    }

    protected DialogCreateCallBack(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<DialogCreateCallBack> CREATOR = new Creator<DialogCreateCallBack>() {
        @Override
        public DialogCreateCallBack createFromParcel(Parcel source) {
            return new DialogCreateCallBack(source) {
                @Override
                protected void onCreate(ViewHolder viewHolder, BaseNiceDialog dialogFragment) {
                }
            };
        }

        @Override
        public DialogCreateCallBack[] newArray(int size) {
            return new DialogCreateCallBack[size];
        }
    };
}
