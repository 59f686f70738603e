package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "See more" reply for instructors. The rows reuse AllCategoryModel.Detail and sit at
 * details.instructors.
 */
public class AllInstructorList {
    @SerializedName("details")
    @Expose
    private Details details;

    public Details getDetails() {
        return details;
    }

    public static class Details {
        @SerializedName("instructors")
        @Expose
        private List<AllCategoryModel.Detail> instructors = null;

        public List<AllCategoryModel.Detail> getInstructors() {
            return instructors;
        }
    }
}
