/*
 * Callbacks for a mood filter: cancel, or show all, positive, negative or unknown moods.
 */
package com.lj.moodsquare.my_interface;

public interface FilterMoodClickListener {
    void onFilterMoodCancelClick();

    void onFilterMoodAllClick();

    void onFilterMoodPositiveClick();

    void onFilterMoodNegativeClick();

    void onFilterMoodUnknownClick();
}
