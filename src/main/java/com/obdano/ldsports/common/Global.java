/*
 * Holds app-wide settings that Gson deserializes, using SerializedName annotations to map
 * snake_case JSON keys to the camelCase fields. The top level carries text values plus an
 * app_share object, which is read into AppShareBean with its title, logo, content, link and
 * background image. Getters and setters do no checking, and a key absent from the JSON leaves its
 * field null.
 */
package com.obdano.ldsports.common;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are private and reached only through the getters and setters, while Gson fills them
 * directly by reflection.
 */
public class Global {

    /**
     * ios_version :
     * match_sign_person :
     * match_sign_team :
     * obdano_mqtt_user :
     * user_agreement: url
     * privacy_policy: url
     *
     */
    @SerializedName("ios_version")
    private String iosVersion;
    @SerializedName("match_sign_person")
    private String matchSignPerson;
    @SerializedName("match_sign_team")
    private String matchSignTeam;
    @SerializedName("obdano_mqtt_user")
    private String obdanoMqttUser;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("user_agreement")
    private String userAgreement;
    /**
     * A nested JSON object. When app_share is missing or null, getAppShare returns null, so
     * callers must check it before reading its fields.
     */
    @SerializedName("app_share")
    private AppShareBean appShare;


    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getMatchSignPerson() {
        return matchSignPerson;
    }

    public void setMatchSignPerson(String matchSignPerson) {
        this.matchSignPerson = matchSignPerson;
    }

    public String getMatchSignTeam() {
        return matchSignTeam;
    }

    public void setMatchSignTeam(String matchSignTeam) {
        this.matchSignTeam = matchSignTeam;
    }

    public String getObdanoMqttUser() {
        return obdanoMqttUser;
    }

    public void setObdanoMqttUser(String obdanoMqttUser) {
        this.obdanoMqttUser = obdanoMqttUser;
    }


    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }


    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public AppShareBean getAppShare() {
        return appShare;
    }

    public void setAppShare(AppShareBean appShare) {
        this.appShare = appShare;
    }

    /**
     * A plain holder for share content, declared static so Gson can build it without a Global
     * instance.
     */
    public static class AppShareBean{
        @SerializedName("title")
        private String title;
        @SerializedName("logo")
        private String logo;
        @SerializedName("content")
        private String content;
        @SerializedName("url")
        private String url;
        @SerializedName("bg_img_url")
        private String bgImgUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }
    }
}
