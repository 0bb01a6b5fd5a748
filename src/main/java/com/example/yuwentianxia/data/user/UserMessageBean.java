package com.example.yuwentianxia.data.user;

/**
 * The user as the login and profile answers give it. bind is 1 once an activation number is bound;
 * grade "0" means no grade chosen yet; region is the profile's city; sign is 1 when signed in
 * today; tested 0 before the placement test.
 */
public class UserMessageBean {
    public int bind;
    public int goldCount;
    public String grade;
    public String name;
    public String picture;
    public String region;
    public int sign;
    public String signDays;
    public int tested;
    public String userId;

    public int getBind() {
        return bind;
    }

    public int getGoldCount() {
        return goldCount;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getRegion() {
        return region;
    }

    public int getSign() {
        return sign;
    }

    public String getSignDays() {
        return signDays;
    }

    public int getTested() {
        return tested;
    }

    public String getUserId() {
        return userId;
    }

    public void setGoldCount(int goldCount) {
        this.goldCount = goldCount;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
