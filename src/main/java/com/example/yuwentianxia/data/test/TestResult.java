/*
 * Carries the placement test score and the recommended courses from one screen to another through
 * a Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: four ints, then the course list as JSON text or null, then success as one byte. Android
 * rebuilds the object through CREATOR, which calls that constructor. The score setters cover only
 * allCount, so the other counts are set through their public fields.
 */
package com.example.yuwentianxia.data.test;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import com.example.yuwentianxia.data.course.CourseBean;

import java.util.List;

/**
 * Result of the placement test with the courses recommended after it. Parcelable because it is
 * handed to the result screen in an Intent; the course list travels as JSON text so that
 * CourseBean needs no Parcel support of its own.
 */
public class TestResult implements Parcelable {
    public int allCount;
    public int allScore;
    public int rightCount;
    public int rightScore;
    public List<CourseBean> rows;
    public boolean success;

    public TestResult() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; changing one side alone
     * shifts every later value.
     */
    protected TestResult(Parcel in) {
        allCount = in.readInt();
        allScore = in.readInt();
        rightCount = in.readInt();
        rightScore = in.readInt();
        String json = in.readString();
        // A null string means the list was null when written, so it comes back as null rather than
        // as an empty list.
        rows = json == null ? null : JSON.parseArray(json, CourseBean.class);
        success = in.readByte() != 0;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getAllScore() {
        return allScore;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getRightScore() {
        return rightScore;
    }

    public List<CourseBean> getRows() {
        return rows;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setRows(List<CourseBean> rows) {
        this.rows = rows;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allCount);
        dest.writeInt(allScore);
        dest.writeInt(rightCount);
        dest.writeInt(rightScore);
        dest.writeString(rows == null ? null : JSON.toJSONString(rows));
        // Written as 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte((byte) (success ? 1 : 0));
    }

    public static final Creator<TestResult> CREATOR = new Creator<TestResult>() {
        @Override
        public TestResult createFromParcel(Parcel in) {
            return new TestResult(in);
        }

        @Override
        public TestResult[] newArray(int size) {
            return new TestResult[size];
        }
    };
}
