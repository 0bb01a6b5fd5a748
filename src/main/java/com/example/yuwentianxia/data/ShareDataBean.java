/*
 * Serializable holder of three strings, message, rewardGold and shareUrl, each with a direct
 * getter and setter.
 */
package com.example.yuwentianxia.data;

import java.io.Serializable;

public class ShareDataBean implements Serializable {

    public String message;
    /**
     * Kept as text, so any numeric use needs parsing first.
     */
    public String rewardGold;
    public String shareUrl;

    public String getMessage() {
        return message;
    }

    public String getRewardGold() {
        return rewardGold;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRewardGold(String rewardGold) {
        this.rewardGold = rewardGold;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
