package com.quavedor.shape.module.home.adapter;

/**
 * Taps on home list items: an item opens its plan or course, an avatar opens its author.
 */
public class HomeItemListener {

    public interface OnItemClickListener {
        /**
         * type is the item's kind: "program" for a plan, anything else for a course.
         */
        void onItemClick(String id, String type);

        void onAvatarClick(String userId);
    }
}
