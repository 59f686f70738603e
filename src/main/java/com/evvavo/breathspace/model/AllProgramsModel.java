package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "See more" reply for breath programs. The rows reuse AllCategoryModel.Detail and sit at
 * data.breath_programs_category.
 */
public class AllProgramsModel {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("breath_programs_category")
        @Expose
        private List<AllCategoryModel.Detail> breathProgramsCategory = null;

        public List<AllCategoryModel.Detail> getBreathProgramsCategory() {
            return breathProgramsCategory;
        }
    }
}
