/*
 * String keys for nine option fields, seven about a player and two about a team. Each value is its
 * constant name in lower case, so lookups must use these exact literals.
 */
package com.obdano.ldsports.match.define;

public final class MatchOptionKey {

    public static final String GAME_ACCOUNT = "game_account";   // 玩家游戏账号
    public static final String REAL_NAME = "real_name";         // 真实姓名
    public static final String IDENTITY = "identity";           // 身份证号码
    public static final String WX = "wx";                       // 微信号
    public static final String QQ = "qq";                       // QQ号码
    public static final String LOCATION = "location";           // 居住地
    public static final String SCHOOL = "school";               // 学校

    public static final String TEAM_NAME = "team_name";         // 战队名称
    public static final String TEAM_LOGO = "team_logo";         // 战队队标

}
