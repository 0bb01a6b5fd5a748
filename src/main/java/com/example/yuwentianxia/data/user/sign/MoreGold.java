package com.example.yuwentianxia.data.user.sign;

/**
 * A way to earn more gold. The sign-in screen reads only the answer's todayGoldCount, so no member
 * of a row is read yet.
 */
public class MoreGold {
}
