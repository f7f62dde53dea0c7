/*
 * Groups the task home data: balance and counter values held as text, a level_list wrapper, and a
 * list of task entries. The three nested types have no methods, so how they are read or filled is
 * decided elsewhere.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

/**
 * 首页数据
 */
public class TaskIndex {

    public String uniad_id;
    public String balance_money;
    public String bean;
    public String task_bonus;
    public String browse_count;
    public String total_buy_count;
    public LevelListDTO level_list;
    public List<ListDTO> list;

    /**
     * level_list carries its own code and message next to data, so the level rows arrive wrapped
     * in this object rather than directly as a list.
     */
    public static class LevelListDTO {

        public String code;
        public String message;
        public List<DataDTO> data;

        public static class DataDTO {

            public String level_id;
            public String level_name;
            public String bonus_rate;
            public String task_bonus;
        }
    }

    /**
     * One task entry. price, yield, buy_count, max_limit and every other field are text, so they
     * need parsing before any comparison or arithmetic.
     */
    public static class ListDTO {

        public String title;
        public String price;
        public String yield;
        public String buy_code;
        public String buy_message;
        public String buy_count;
        public String day;
        public String id;
        public String status;
        public String create_time;
        public String sort;
        public String activeness;
        public String contribution;
        public String max_limit;
        public String repeat_number;
        public String image;
        public String parent_activeness;
        public String parent_contribution;
    }
}
