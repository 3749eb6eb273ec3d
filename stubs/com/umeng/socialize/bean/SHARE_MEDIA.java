// Stand-in for the Umeng share SDK's SHARE_MEDIA (vendor SDK not served): the share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
