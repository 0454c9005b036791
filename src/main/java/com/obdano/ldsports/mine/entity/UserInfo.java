/*
 * Read-only model of the signed-in user's profile, with the nested entry_info block. Each field
 * keeps whatever the response held and stays null for a key the response lacks.
 */
package com.obdano.ldsports.mine.entity;

/**
 * The signed-in user as GET v1/user returns it; field names are the JSON keys.
 */
public class UserInfo {

    private String avatar;
    private String nickname;
    private String mobile;
    private String uid;
    private String area;
    /**
     * May be null; IdentityVerifyHelper treats a missing block the same as an empty name and an
     * empty id number.
     */
    private EntryInfo entry_info;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUid() {
        return uid;
    }

    public String getArea() {
        return area;
    }

    public EntryInfo getEntry_info() {
        return entry_info;
    }

    /**
     * Identity and contact details that fill registration forms.
     */
    public static class EntryInfo {
        /**
         * full_name and id_card together decide the verified state in IdentityVerifyHelper, which
         * needs both to be non-empty.
         */
        private String full_name;
        private String id_card;
        private String school;
        private String qq;
        private String wx;

        public String getFull_name() {
            return full_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getSchool() {
            return school;
        }

        public String getQq() {
            return qq;
        }

        public String getWx() {
            return wx;
        }
    }
}
