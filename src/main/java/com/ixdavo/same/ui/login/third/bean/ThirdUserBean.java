/*
 * Bundles the result of a third-party sign-in: a type code, a token answer and a user-info answer.
 * All three are fixed at construction because the outer class has no setters, while the nested
 * WeChatUserBean is a separate mutable holder with a setter for each of its four strings.
 */
package com.ixdavo.same.ui.login.third.bean;

/**
 * A user signed in with a third party: the platform type (1 = WeChat), its token and, for WeChat,
 * the WeChat API's user info.
 */
public class ThirdUserBean {
    /**
     * The only platform code declared here.
     */
    public static final int TYPE_WECHAT = 1;

    private int type;
    private WeChatTokenBean tokenBean;
    private WeChatUserBean weChatUserBean;

    /**
     * Nothing checks type against TYPE_WECHAT or rejects null beans, so readers must test getType
     * and null before using the WeChat parts.
     */
    public ThirdUserBean(int type, WeChatTokenBean tokenBean, WeChatUserBean weChatUserBean) {
        this.type = type;
        this.tokenBean = tokenBean;
        this.weChatUserBean = weChatUserBean;
    }

    public int getType() {
        return type;
    }

    public WeChatTokenBean getTokenBean() {
        return tokenBean;
    }

    public WeChatUserBean getWeChatUserBean() {
        return weChatUserBean;
    }

    /**
     * The WeChat API's user info answer.
     */
    public static class WeChatUserBean {
        private String openid;
        private String nickname;
        private String headimgurl;
        private String unionid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
