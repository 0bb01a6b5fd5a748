/*
 * One row of the task check-in ranking, holding a user's name, avatar, check-in count and practice
 * reward. Every field is a String, so the counts arrive as text and must be parsed before any
 * arithmetic or numeric sorting; compared as text, "10" sorts before "9". ClassTaskRankStructure
 * lists these as its rows.
 */
package com.example.yuwentianxia.data.group;

import java.io.Serializable;

public class ClassTaskRankBean implements Serializable {
    public String userName;//	用户名字
    public String userPicture;//	用户头像
    public String countUser;//	打卡次数
    public String userAware;//	练习奖励
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getCountUser() {
        return countUser;
    }

    public void setCountUser(String countUser) {
        this.countUser = countUser;
    }

    public String getUserAware() {
        return userAware;
    }

    public void setUserAware(String userAware) {
        this.userAware = userAware;
    }


}
