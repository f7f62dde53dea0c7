/*
 * Gson-style holders for the package list. Every value stays as the server's text, and the getters
 * return the public fields unchanged.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

/**
 * Task packages of /task/api/package/index; MyList has the keys of TaskIndex.ListDTO.
 */
public class TaskBean {

    public List<MyList> list;

    public static class MyList {

        public String id;
        public String title;
        /**
         * price and yield are numeric strings.
         */
        public String price;
        public String yield;
        public String day;
        /**
         * max_limit and buy_count are left unparsed, so a caller comparing them must parse them
         * first.
         */
        public String max_limit;
        public String buy_count;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getYield() {
            return yield;
        }

        public String getDay() {
            return day;
        }

        public String getMax_limit() {
            return max_limit;
        }

        public String getBuy_count() {
            return buy_count;
        }
    }
}
