/*
 * Holds one IM contact's profile (uid, nickname, avatar, identity code, anchor flag, gender),
 * filled from a server UserInfo proto by updateFromProto. The setters are package-private, so only
 * code in this package writes the fields and other callers read through the getters. isSame tells
 * package code whether a proto differs from the cached values, and isComplete reports whether the
 * display fields are filled.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

import com.teltaria.zqproto.user.UserInfo;

public class IMContact {
    private static final int UNFOLLOW = 0;
    private static final int FOLLOWED = 1;

    /**
     * Identity codes tested by isOfficial and isSystem; any other value, including the default 0
     * of a new contact, counts as normal.
     */
    public static final int IDEN_NORMAL = 0;
    public static final int IDEN_OFFICIAL = 1;
    public static final int IDEN_SYSTEM = 2;

    private int uid;
    private String nickname;
    private String avatar;
    private int identity;
    /** 主播身份 */
    private boolean anchor;
    private int gender;

    void setUid(int uid) {
        this.uid = uid;
    }

    void setNickname(String nickname) {
        this.nickname = nickname;

    }

    void setAvatar(String avatar) {
        this.avatar = avatar;

    }

    void setIdentity(int identity) {
        this.identity = identity;
    }

    void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public int getUid() {

        return uid;
    }

    public String getNickname() {
        return nickname;
    }


    public String getAvatar() {
        return avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public boolean isOfficial() {
        return identity == IDEN_OFFICIAL;
    }

    public boolean isSystem() {
        return identity == IDEN_SYSTEM;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Copies all six profile fields from the proto in one pass.
     */
    void updateFromProto(UserInfo proto) {
        setUid(proto.getUid());
        setNickname(proto.getNickname());
        setAvatar(proto.getAvatar());
        // Stores the proto enum's raw number, so it lines up with the IDEN_* constants.
        setIdentity(proto.getIdentValue());
        setAnchor(proto.getAnchor());
        setGender(proto.getGender());
    }

    /**
     * Compares only uid, nickname, avatar and identity, so a proto that differs just in anchor or
     * gender still returns true.
     */
    boolean isSame(UserInfo proto) {
        return uid == proto.getUid()
                && TextUtils.equals(nickname, proto.getNickname())
                && TextUtils.equals(avatar, proto.getAvatar())
                && identity == proto.getIdentValue();

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a contact holding only a uid, as createP2P
     * makes, is incomplete.
     */
    boolean isComplete() {
        return !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(avatar);
    }

    @Override
    public String toString() {
        return "IMContact{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", identity=" + identity +
                ", anchor=" + anchor +
                ", gender=" + gender +
                '}';
    }
}
