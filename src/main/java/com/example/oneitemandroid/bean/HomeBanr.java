/*
 * Pairs one AdvPositionDTO, whose ids and sizes are ints, with a list of HomeSlideEntity rows that
 * carry all their fields as Strings.
 */
package com.example.oneitemandroid.bean;

import java.util.List;

public class HomeBanr {

    public AdvPositionDTO adv_position;

    public List<HomeSlideEntity> adv_list;

    public static class AdvPositionDTO {
        public int ap_id;
        public String ap_name;
        public String ap_intro;
        public String default_content;
        public String ap_background_color;
        public int ap_height;
        public int ap_width;
        public int type;
        public String keyword;
        public int is_system;
    }


}
