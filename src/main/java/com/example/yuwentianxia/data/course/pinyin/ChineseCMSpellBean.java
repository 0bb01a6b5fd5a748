/*
 * Carries one syllable entry and implements Parcelable by hand: writeToParcel writes id, text and
 * read in that order, the protected Parcel constructor reads them back in the same order, and
 * CREATOR gives the Android framework its entry point to rebuild single entries and arrays.
 */
package com.example.yuwentianxia.data.course.pinyin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One pinyin syllable of the pinyin list. Parcelable because the whole list is handed to the
 * spelling screen as an intent extra.
 */
public class ChineseCMSpellBean implements Parcelable {
    public String id;
    public String text;
    /**
     * 1 when the user has studied it.
     */
    public int read;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getRead() {
        return read;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public ChineseCMSpellBean() {
    }

    /**
     * The reads must mirror writeToParcel field by field; adding a field on one side only shifts
     * every later value, so read would be taken from the wrong slot.
     */
    protected ChineseCMSpellBean(Parcel in) {
        id = in.readString();
        text = in.readString();
        read = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeInt(read);
    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ChineseCMSpellBean> CREATOR = new Creator<ChineseCMSpellBean>() {
        @Override
        public ChineseCMSpellBean createFromParcel(Parcel in) {
            return new ChineseCMSpellBean(in);
        }

        @Override
        public ChineseCMSpellBean[] newArray(int size) {
            return new ChineseCMSpellBean[size];
        }
    };
}
