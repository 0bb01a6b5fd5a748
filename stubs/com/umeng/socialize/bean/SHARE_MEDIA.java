// Replaces com.umeng.socialize.bean.SHARE_MEDIA (outside library, not served here).
// A small stand-in written from the project's callers: the share targets the code names. In
// this stand-in every target goes to the system share sheet.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
