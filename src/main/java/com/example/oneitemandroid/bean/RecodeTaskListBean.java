package com.example.oneitemandroid.bean;

import java.util.List;

/**
 * One page of task records from /task/api/order/index.
 */
public class RecodeTaskListBean {

    public int count;
    public int page_count;
    public List<MyList> list;

    public static class MyList {

        public String id;
        public String title;
        /**
         * yield and day are numeric strings; RecodeAdapter parses both.
         */
        public String yield;
        public String day;
        public String price;
        public String status;
        public String create_time;
        /**
         * Set on the client to the tab the record was loaded for (0 in progress, 1 done); not part
         * of the JSON.
         */
        private int tabIndex;

        public String getTitle() {
            return title;
        }

        public String getYield() {
            return yield;
        }

        public String getDay() {
            return day;
        }

        public int getTabIndex() {
            return tabIndex;
        }

        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
        }
    }
}
