/*
 * Shows each billing subscription product as a selectable plan row, taking the product at a
 * position from ListData and the plan metadata at the same position from activeList. The index in
 * selectedPosition starts at 0 and changes when a row is tapped, which makes every row bind again.
 * The selected row gets a gradient background and sets the shared views passed in from outside the
 * list: the purchase card, the buy text and the trial or renewal details text. Prices come from
 * the last pricing phase of the first offer, and a subscription period above 360 is shown as
 * yearly.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.MembershipPlansList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class subscriptionAdapter extends RecyclerView.Adapter<subscriptionAdapter.ViewHolder> {

    /**
     * Products whose count is the item count; entry i must describe the same plan as activeList
     * entry i, or the rows mix names and prices.
     */
    ArrayList<ProductDetails> ListData;
    /**
     * Plan metadata (name, period, promo and subscribed flags) read by row position; it must have
     * at least as many entries as ListData.
     */
    ArrayList<MembershipPlansList.Datum> activeList;
    /**
     * Purchase card outside the list; every bind resets its background, and its click listener is
     * set unless the selected plan is already subscribed.
     */
    CardView cardSub;
    /**
     * Built again on each bind and used only as the background of the selected row.
     */
    GradientDrawable gradientDrawable;

    TextView textBuy;
    Context context;
    IListener listener;
    TextView subscriptionTrialDetails;
    /**
     * Starts at 0, so the first plan is highlighted before any tap.
     */
    private int selectedPosition = 0;


    /**
     * The lists are kept by reference, not copied, so changes made to them later show up on the
     * next bind.
     */
    public subscriptionAdapter(ArrayList<ProductDetails> ListData, IListener listener, Context context, CardView cardSub, TextView textBuy, ArrayList<MembershipPlansList.Datum> activeList, TextView subscriptionTrialDetails) {
        this.ListData = ListData;
        this.activeList = activeList;
        this.listener = listener;
        this.context = context;
        this.cardSub = cardSub;
        this.textBuy = textBuy;
        this.subscriptionTrialDetails = subscriptionTrialDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.subscription_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // With only one plan, the row is widened to 340dp; applyDimension multiplies by the screen
        // density, so a density of 2.0 gives 680 px.
        if (ListData.size() == 1) {
            int dpValue = 340;
            float dp = (float) dpValue;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
            ViewGroup.LayoutParams layoutParams = holder.popularConstraint.getLayoutParams();
            layoutParams.width = pixel;
            holder.popularConstraint.setLayoutParams(layoutParams);

        }


        // The plan's package name, upper-cased, is the row title.
        holder.txtMonthly.setText(String.valueOf(activeList.get(position).getPackageName().toUpperCase()));


        // Price of the last (regular) pricing phase, converted from micros
        float price = (((ProductDetails.SubscriptionOfferDetails) ListData.get(position).getSubscriptionOfferDetails().get(0)).
                getPricingPhases().
                getPricingPhaseList().
                get(((ProductDetails.SubscriptionOfferDetails) ListData.get(position).getSubscriptionOfferDetails().get(0)).
                        getPricingPhases().
                        getPricingPhaseList().
                        size() - 1).
                getPriceAmountMicros() / 1000000f);


        // Per-month price of a yearly plan, rounded half-up to two decimals; 59.99 / 12 = 4.99916…
        // gives "5.00".
        String monthlyPrice = String.valueOf(
                new BigDecimal(
                        price / 12f).
                        setScale(2,
                                BigDecimal.ROUND_HALF_UP));

        // The full price to two decimals; 59990000 micros becomes 59.99 and then "59.99".
        String fullPrice = String.valueOf(
                new BigDecimal(
                        price).
                        setScale(2,
                                BigDecimal.ROUND_HALF_UP));

        // Currency code of the same last pricing phase, so code and amount always match.
        String priceCurrencyCode = ((ProductDetails.SubscriptionOfferDetails) ListData.get(position).getSubscriptionOfferDetails().get(0)).
                getPricingPhases().
                getPricingPhaseList().
                get(((ProductDetails.SubscriptionOfferDetails) ListData.get(position).getSubscriptionOfferDetails().get(0)).
                        getPricingPhases().
                        getPricingPhaseList().
                        size() - 1).
                getPriceCurrencyCode();
        String detailsTextMonthly;


        // A selected yearly plan also shows its per-month price in the extra line.
        if ((activeList.get(position).getSubscriptionPeriod() > 360) && (selectedPosition == position)) {
            detailsTextMonthly = "/" + context.getString(R.string.yr);

            holder.discountedPrice.setVisibility(View.VISIBLE);
            holder.discountedPrice.setText(priceCurrencyCode + " " + monthlyPrice + "/" + context.getString(R.string.mo));
            holder.discountedPrice.setTextColor(Color.parseColor("#000000"));

        } else if (activeList.get(position).getSubscriptionPeriod() > 360) {

            // An unselected yearly plan keeps the "/yr" suffix; the per-month line is only
            // recoloured here.
            detailsTextMonthly = "/" + context.getString(R.string.yr);
            holder.discountedPrice.setTextColor(Color.parseColor("#FFFFFF"));

        } else {
            // Plans of 360 or less show no per-month line and use the "/mo" suffix.
            holder.discountedPrice.setVisibility(View.GONE);
            detailsTextMonthly = "/" + context.getString(R.string.mo);

        }

        // For example "USD 59.99/yr".
        holder.txtPrice.setText(priceCurrencyCode + " " + fullPrice + detailsTextMonthly);

        // setTextSize(float) uses sp units, so a lone plan shows its price at 20sp.
        if (activeList.size() == 1) {
            holder.txtPrice.setTextSize(20);
        }
        // Top-to-bottom two-colour gradient with 30dp corners, converted to pixels the same way as
        // the row width.
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FBFFD6")});
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());


        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        gradientDrawable.setCornerRadius(radius);

        // The promo badge is only ever made visible here.
        if (activeList.get(position).getIs_promo() == 1) {
            holder.recommendedCard.setVisibility(View.VISIBLE);


        }
        // Only the selected row fills the shared purchase-card texts, so they always describe the
        // highlighted plan.
        if (selectedPosition == position) {

            holder.popularConstraint.setBackground(gradientDrawable);
            // Stays null unless some phase is free.
            ProductDetails.PricingPhase pricingPhaseForFreeTrial = null;
            List<ProductDetails.PricingPhase> pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) ListData.get(position).getSubscriptionOfferDetails().get(0)).
                    getPricingPhases().
                    getPricingPhaseList();
            // Last phase of the first offer; it serves only as the null check before the scan.
            ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(pricingPhaseList.size() - 1);
            holder.txtMonthly.setTextColor(Color.parseColor("#000000"));
            holder.txtPrice.setTextColor(Color.parseColor("#000000"));

            // A free pricing phase means the offer starts with a free trial
            if (pricingPhase != null) {
                // Takes the first zero-priced phase; phases priced [0, 59990000] micros give the
                // first one.
                for (ProductDetails.PricingPhase pricePhase : pricingPhaseList) {
                    if (pricePhase.getPriceAmountMicros() == 0) {
                        pricingPhaseForFreeTrial = pricePhase;
                        break;
                    }
                }
            }


            // A free phase switches the buy text to the trial label, and the details text names
            // the regular price with a yearly or monthly ending.
            if (pricingPhaseForFreeTrial != null) {
                if (activeList.get(position).getSubscriptionPeriod() > 360) {
                    subscriptionTrialDetails.setText(context.getString(R.string.trail_yearly_description_first) + " " + priceCurrencyCode + " " + fullPrice + " " + context.getString(R.string.trail_yearly_description_second));
                } else {
                    subscriptionTrialDetails.setText(context.getString(R.string.trail_yearly_description_first) + " " + priceCurrencyCode + " " + fullPrice + " " + context.getString(R.string.trail_monthly_description_second));
                }
                textBuy.setText(context.getString(R.string.start_7_days_free_trial));

            } else if (activeList.get(position).getSubscriptionPeriod() > 360) {
                // With no trial, yearly and monthly plans differ only in the renewal wording.
                textBuy.setText(R.string.subscribe);
                subscriptionTrialDetails.setText(context.getString(R.string.renew_description) + " " + priceCurrencyCode + " " + fullPrice + " " + context.getString(R.string.renew_yearly_description));
            } else {
                textBuy.setText(R.string.subscribe);
                subscriptionTrialDetails.setText(context.getString(R.string.renew_description) + " " + priceCurrencyCode + " " + fullPrice + " " + context.getString(R.string.renew_monthly_description));
            }

        } else {
            // Rows are recycled, so an unselected row must reset its colours and clear a gradient
            // left from an earlier binding.
            holder.txtMonthly.setTextColor(Color.parseColor("#60FFFFFF"));
            holder.txtPrice.setTextColor(Color.parseColor("#FFFFFF"));
            holder.popularConstraint.setBackgroundColor(Color.argb(0, 0, 0, 0));

        }

        // Reads selectedPosition, not position, so every row's bind applies the purchase-card
        // state of the highlighted plan.
        if (activeList.get(selectedPosition).getIs_subscribed() == 1) {
            cardSub.setCardBackgroundColor(Color.argb(0, 0, 0, 0));
            cardSub.setBackgroundResource(R.drawable.card_view_border);
            textBuy.setTextColor(Color.parseColor("#E2EA8F"));
            textBuy.setText(context.getString(R.string.you_are_subscribed) + " " + "\u2714");
        } else {
            cardSub.setBackgroundResource(R.drawable.card_without_view_border);
            textBuy.setTextColor(Color.parseColor("#000000"));
            // The lambda reads the selectedPosition field when tapped, so it reports the plan
            // highlighted at that moment.
            cardSub.setOnClickListener(view -> listener.onItemClicked(ListData, selectedPosition));
        }
        // Saves this row's bound position and rebinds all rows, moving the highlight and
        // refreshing the shared views.
        holder.popularConstraint.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });

    }


    @Override
    public int getItemCount() {
        return ListData.size();

    }

    /**
     * Looks up the row's views by id once per inflated row, so binding avoids repeated searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtMonthly;
        TextView txtPrice;
        TextView discountedPrice;
        TextView txtPopular;
        TextView txtBuy;
        CardView cardView;
        CardView cardViewPopular;
        CardView recommendedCard;
        ConstraintLayout popularConstraint;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtMonthly = itemView.findViewById(R.id.txtMonthly);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            recommendedCard = itemView.findViewById(R.id.recommendedCard);
            discountedPrice = itemView.findViewById(R.id.discountedPrice);
            popularConstraint = itemView.findViewById(R.id.popularConstraint);


        }
    }
    /**
     * Called when the purchase card is tapped, with the product list and the highlighted index.
     */
    public interface IListener {
        public void onItemClicked(ArrayList<ProductDetails> ListData, int selectedPosition);
    }
}
