/*
 * Holds one member's team figures as public fields: the member's own values, a SourceMemberInfoDTO
 * for source_member, a LevelListDTO list and a SpreadListDTO list. The nested classes are plain
 * field holders, and nothing here computes or checks the figures.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

public class MyTeam {

    public String member_level_name;
    public String member_id;
    public String username;
    public String mobile;
    public String nickname;
    public String member_level;
    public String entry_order_num;
    public String team_count;
    public String headimg;
    public String entry_order_money;
    public String contribution;
    public String team_contribution;
    /**
     * spread_count and spread_auth_count are ints that read 0 on a fresh instance. Other counts
     * such as team_count and team_auth_count are Strings that callers must parse.
     */
    public int spread_count;
    public String source_member;
    public String parents;
    public SourceMemberInfoDTO source_member_info;
    public String team_auth_count;
    public String max_contribution;
    public String min_contribution;
    public String task_level_name;
    public String sale_order_money;
    public String team_entry_order_money;
    public String today_contribution;
    public String team_entry_order_num;
    public String buy_count;
    public String no_buy_count;
    public String sale_team_order_money;

    public int spread_auth_count;

    public List<LevelListDTO> level_list;

    public List<SpreadListDTO> spread_list;

    public static class SourceMemberInfoDTO {

        public String nickname;
        public String mobile;
        public String username;
        public String headimg;
        public String member_id;
        public String member_level_name;
        public String member_level;
        public String entry_order_num;
        public String entry_order_money;
    }

    /**
     * Each LevelListDTO pairs a level id and name with a number, all as Strings.
     */
    public static class LevelListDTO {
        public String level_name;
        public String number;
        public String level_id;
    }

    public static class SpreadListDTO {
        public String username;
        public String member_id;
        public String mobile;
        public String contribution;
        public String team_contribution;
        public String headimg;
        public String nickname;
        public String member_level;
        public String member_level_name;
        public String source_member;
        public String parents;
        public String entry_order_num;
        public String entry_order_money;
        public String member_money;
        public String team_money;
        public String team_count;
        /**
         * reg_time is the only long in this file and the only non-String field of SpreadListDTO.
         */
        public long reg_time;
    }
}
