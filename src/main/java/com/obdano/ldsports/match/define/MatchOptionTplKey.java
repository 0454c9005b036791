/*
 * Four string keys, each equal to its constant name in lower case; only the two contact keys carry
 * descriptions.
 */
package com.obdano.ldsports.match.define;

public final class MatchOptionTplKey {

    public static final String PLAYER_DETAIL = "player_detail";

    public static final String TEAM_DETAIL = "team_detail";

    // 领队联系方式
    public static final String TEAM_LEADER_CONTACT = "team_leader_contact";
    // 队员联系方式
    public static final String TEAM_MEMBER_CONTACT = "team_member_contact";

}
