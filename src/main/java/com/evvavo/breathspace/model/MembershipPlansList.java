/*
 * Gson shape of the plan list reply: data holds two lists, active and inactive, and both hold the
 * same Datum type, so the same code can show either list. Gson fills every private field by
 * reflection from the @SerializedName keys, and callers only read them.
 */
package com.evvavo.breathspace.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of v1/subscriptionPlanList: the plans, split into active and inactive ones.
 */
public class MembershipPlansList {

    /**
     * Null when data is absent, so check getData() before reaching either list.
     */
    @SerializedName("data")
    @Expose
    private ActiveAndInActiveDatum data;

    public ActiveAndInActiveDatum getData() {
        return data;
    }

    public static class ActiveAndInActiveDatum {

        /**
         * Each list stays null, not empty, when its key is missing, so an absent inactive list
         * differs from an empty one.
         */
        @SerializedName("active")
        @Expose
        private List<Datum> active = null;
        @SerializedName("inactive")
        @Expose
        private List<Datum> inactive = null;

        public List<Datum> getActive() {
            return active;
        }

        public List<Datum> getInactive() {
            return inactive;
        }

    }

    /**
     * One plan. packageId is the store product id of the subscription; the is_ flags are 0 or 1.
     */
    public static class Datum {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("package_id")
        @Expose
        private String packageId;
        @SerializedName("package_name")
        @Expose
        private String packageName;
        @SerializedName("package_type")
        @Expose
        private String packageType;
        /**
         * Double holds the amount as the JSON number reads, so 9.99 becomes the nearest double;
         * format it for display rather than printing it raw.
         */
        @SerializedName("package_amount")
        @Expose
        private Double packageAmount;
        @SerializedName("subscription_period")
        @Expose
        private Integer subscriptionPeriod;
        /**
         * The flags are boxed: a plan without is_promo reads null, and a test such as
         * getIs_promo() == 1 then throws NullPointerException.
         */
        @SerializedName("is_promo")
        @Expose
        private Integer is_promo;
        @SerializedName("is_subscribed")
        @Expose
        private Integer is_subscribed;
        @SerializedName("is_discounted")
        @Expose
        private Integer is_discounted;

        public Integer getId() {
            return id;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageType() {
            return packageType;
        }

        public Double getPackageAmount() {
            return packageAmount;
        }

        public Integer getSubscriptionPeriod() {
            return subscriptionPeriod;
        }

        public Integer getIs_promo() {
            return is_promo;
        }

        public Integer getIs_subscribed() {
            return is_subscribed;
        }

        public Integer getIs_discounted() {
            return is_discounted;
        }

    }

}
