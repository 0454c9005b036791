/*
 * Holds one viewer image source and carries it through a Parcel, for example in an Intent's
 * extras, as a single string field.
 */
package com.teltaria.framework.common.imgviewer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One image of the viewer: its source, a URL or a local file path.
 */
public class Image implements Parcelable {
    private final String src;

    public Image(String src) {
        this.src = src;
    }

    protected Image(Parcel in) {
        // Reads the one string that writeToParcel wrote; fields must be read in the order they
        // were written.
        src = in.readString();
    }

    public String getSrc() {
        return src;
    }

    public static ArrayList<Image> parseImage(List<String> srcList) {
        // Keeps the order of srcList; a null list throws NullPointerException when the loop
        // starts.
        ArrayList<Image> images = new ArrayList<>();
        for (String src : srcList) {
            images.add(new Image(src));
        }
        return images;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
