/*
 * Shows a bottom sheet of subscription plans and runs the Google Play Billing purchase for the
 * plan the user picks. Once the view exists, the presenter is asked for plans; renderUi keeps at
 * most two active plans, warns about inactive ones and connects billing, and showProducts then
 * queries Play for those product ids and fills a horizontal list. Tapping an unsubscribed plan
 * stores its package id in the static ITEM_SKU_SUBSCRIBE, reconnects, queries that one product,
 * notes whether any offer has a free phase, and launches the flow with the first offer. A
 * completed purchase goes through handlePurchase, which logs an analytics event, acknowledges the
 * purchase, saves it locally and sends it to the presenter; a successful acknowledgement marks the
 * user as paid and recreates the host activity.
 */
package com.evvavo.breathspace.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.collect.ImmutableList;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.MembershipDetailsResponse;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.model.SubscriptionDetailsModel;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.presenter.SubscriptionPresenter;
import com.evvavo.breathspace.utils.AppFacebookEvents;
import com.evvavo.breathspace.utils.BillingClientManager;
import com.evvavo.breathspace.utils.Constants;
import com.evvavo.breathspace.utils.LocaleHelper;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.subscriptionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, as a Play purchase listener and as the plan adapter's click
 * listener, so plan data, purchase results and taps all arrive through this one fragment.
 */
public class SubscriptionBottomSheet extends BottomSheetDialogFragment implements SubscriptionPresenter.View, PurchasesUpdatedListener, subscriptionAdapter.IListener {

    /**
     * Static, so one value is shared by every instance of the sheet.
     */
    public static MainActivity mainActivity;
    /**
     * Set by newInstance and shared by all instances; showMessage shows nothing while it is null,
     * and the retry path in showProductsAndBuy passes it to the new sheet.
     */
    public static Activity activity;
    final String FRAGMENT_NAME = "SubscriptionBottomSheet";
    Context context;
    // Product id for subscription
    public static String ITEM_SKU_SUBSCRIBE = "tbsmonthly";
    /**
     * Assigned a no-op lambda by both setup methods; acknowledgements actually go to ackPurchase.
     */
    AcknowledgePurchaseResponseListener listener;
    SubscriptionPresenter presenter = new SubscriptionPresenter();
    UserProfileModel userDetails;
    /**
     * Read by onSubscriptionButtonClicked, which falls back to a "Billing Unavailable" toast while
     * this is null.
     */
    List<SkuDetails> skuDetailsList;
    /**
     * Replaced in onViewCreated by the instance from BillingClientManager, and every billing call
     * after that uses the replacement.
     */
    BillingClient billingClient;
    /**
     * Set in renderUi after trimming to at most two entries; showProducts and onItemClicked index
     * it in the same order as the product list shown by the adapter.
     */
    List<MembershipPlansList.Datum> PackListActive;
    List<MembershipPlansList.Datum> PackListInActive;
    private RecyclerView rvNewMsg;
    /**
     * Read from shared preferences in onCreateView.
     */
    String token;
    private TextView txtNoSubscriptionProduct;
    private TextView txtJoinCommunity;
    private CardView cardSub;
    private TextView textBuy;
    private TextView subscriptionTrialDetails;
    private ProgressBar progressBar;
    private TextView txtTerms;
    /**
     * Product id written into the saved subscription details and the server report; onItemClicked
     * replaces it with the tapped plan's package id before any purchase starts.
     */
    String productIdPurchase = "tbs";
    ImageView crossIcon;
    //Free trial
    private boolean hasFreeTrial = false;

    /**
     * Attached in setupDialog; hiding the sheet, for example by dragging it away, dismisses the
     * fragment instead of leaving a hidden dialog open.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (BottomSheetBehavior.STATE_HIDDEN == newState)
                        dismiss();

                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            };

    /**
     * Given to the client built in onViewCreated; like onPurchasesUpdated, it sends each purchase
     * of an OK result to handlePurchase and only prints the code for a cancel or any other result.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
            System.out.println(purchases + " checkPurchase...");
            System.out.println(billingResult.getResponseCode() + " checkResponse...");
            // An OK code with a null list is handled like the other non-cancel results and only
            // printed.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                System.out.println(billingResult.getResponseCode() + " checkResponse002...");
            } else {
                System.out.println(billingResult.getResponseCode() + " checkResponse003...");
            }
        }
    };

    /**
     * Queries the single product in ITEM_SKU_SUBSCRIBE through the SKU API and launches the flow
     * for the first returned entry, showing a toast when the device lacks subscription support,
     * when nothing is returned, or when the query fails.
     */
    private void initiatePurchase() {

        List<String> skuList = new ArrayList<>();

        skuList.add(ITEM_SKU_SUBSCRIBE);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);


        // Checking feature support first means a device that cannot handle subscriptions gets a
        // clear toast rather than a failed query.
        int responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The query was for one id only, so the first entry is the requested
                        // product; an empty or null list means Play does not know the id.
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            System.out.println(skuDetailsList.get(0) + " checkDetail01..");
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();
                            billingClient.launchBillingFlow(requireActivity(), flowParams);
                        } else {
                            Toast.makeText(requireContext(), "Item not Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(requireContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom theme has to be set here, before the dialog is created, for it to apply to
        // the sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // This inflates the same layout that setupDialog inflates and sets on the dialog.
        View contentView = View.inflate(getContext(), R.layout.presented_view, null);
        // Changes the soft input mode on the host activity's window, not on the dialog's own
        // window.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        rvNewMsg = contentView.findViewById(R.id.subscriptionList);
        token = SharedPreferencesHelper.getSharedPreference(context).getString("session_id");
        txtNoSubscriptionProduct = contentView.findViewById(R.id.txtNoSubscriptionProduct);
        txtTerms = contentView.findViewById(R.id.txtTerms);
        progressBar = contentView.findViewById(R.id.progressBar);
        crossIcon = contentView.findViewById(R.id.imageView2);
        cardSub = contentView.findViewById(R.id.cardSub);
        txtJoinCommunity = contentView.findViewById(R.id.txtJoinCommunity);
        textBuy = contentView.findViewById(R.id.txtBuy);
        subscriptionTrialDetails = contentView.findViewById(R.id.subscriptionTrialDetails);
        // The spinner stays visible until showProducts fills the list.
        progressBar.setVisibility(View.VISIBLE);
        context = requireContext();


        // Must run before presenter calls, since the presenter reports back through this
        // fragment's View methods.
        presenter.setView(context, this);


        ImageView backgroundOverlay = contentView.findViewById(R.id.backgroundOverlay);
        // Either Spanish build constant equal to "release" picks the Spanish overlay; both
        // branches set the same close icon.
        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            backgroundOverlay.setImageResource(R.drawable.bg_image_overlay_spanish);
            crossIcon.setImageResource(R.drawable.ic_baseline_close_24);
        } else {
            backgroundOverlay.setImageResource(R.drawable.bg_image_overlay);
            crossIcon.setImageResource(R.drawable.ic_baseline_close_24);
        }

        // Keeps the stored user for handlePurchase, which reads its id for the local record and
        // the server report.
        userDetails = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context);


        return contentView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Flag set by showProductsAndBuy when Play returns no product; that sheet dismisses itself
        // and opens a new one, and this new sheet clears the flag and shows the message once.
        if (Constants.isNoDataAvailable) {
            Constants.isNoDataAvailable = false;
            Toast.makeText(requireContext(), getString(R.string.subscription_not_available), Toast.LENGTH_SHORT).show();

        }
        txtTerms.setOnClickListener(view1 -> openAgreementLink());
        crossIcon.setOnClickListener(view12 -> {
            dismiss();
        });


        // The client built here is overwritten on the next line, so its purchasesUpdatedListener
        // is not the one that later calls go through.
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // This fragment is passed in as the PurchasesUpdatedListener, so its own
        // onPurchasesUpdated is the callback that matches this client.
        billingClient = BillingClientManager.getInstance(context, this);

        // Plans are only requested when a stored user exists; otherwise the list is never filled
        // and the spinner stays visible.
        if (SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context) != null) {
            presenter.getPlansList();
        }
    }

    /**
     * Starts the billing connection for browsing and, once setup returns OK, queries the active
     * plans through showProducts; a failed setup is only printed, and the list stays empty.
     */
    private void setupBillingClient() {
        listener = billingResult -> {
            // Handle acknowledgment response, if needed
        };


        // The connection is asynchronous, so the product query has to run from this callback, not
        // right after startConnection returns.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    System.out.println("setup finised succesfully");
                    showProducts();
                    // The BillingClient is ready. You can now query products and initiate purchases.
                } else {
                    System.out.println("setup finised with error"+ billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Same connection steps as setupBillingClient, but a successful setup goes to
     * showProductsAndBuy, which queries the chosen product and launches the purchase.
     */
    private void setupBillingClientForBuy() {
        listener = billingResult -> {
            // Handle acknowledgment response, if needed
        };


        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    System.out.println("setup finised succesfully");
                    showProductsAndBuy();
                    // The BillingClient is ready. You can now query products and initiate purchases.
                } else {
                    System.out.println("setup finised with error"+ billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Launches the flow built by showProductsAndBuy on MainActivity.activity, not on this
     * fragment's activity, and turns a failed launch code into a toast through controlResponse.
     */
    public void subscribe() {

        System.out.println(billingFlowParams + " checkBillingForm...");
        // Null when no product query has produced parameters yet; the user then sees the "not
        // available" message.
        if (billingFlowParams != null) {
            BillingResult billingResult = billingClient.launchBillingFlow(MainActivity.activity, billingFlowParams);
            int responseCode = billingResult.getResponseCode();
            controlResponse(responseCode);
        } else {
            Toast.makeText(requireContext(), getString(R.string.subscription_product_not_available), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Built in showProductsAndBuy from the first product and its first offer, then read by
     * subscribe.
     */
    BillingFlowParams billingFlowParams;

    /**
     * Shows a toast named after each listed failure code; OK, USER_CANCELED and any other code
     * show nothing, and the outcome of a launched purchase arrives later in onPurchasesUpdated.
     */
    private void controlResponse(int responseCode) {
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                Toast.makeText(getActivity(), "SERVICE_TIMEOUT", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                Toast.makeText(getActivity(), "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Toast.makeText(getActivity(), "ITEM_ALREADY_OWNED", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Toast.makeText(getActivity(), "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                Toast.makeText(getActivity(), "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                Toast.makeText(getActivity(), "Billing Unavailable", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                Toast.makeText(getActivity(), "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Buys the first entry of skuDetailsList when that list exists; the skuList built here is not
     * passed to any call.
     */
    void onSubscriptionButtonClicked() {

        System.out.println(skuDetailsList + " checkDetails...");
        List<String> skuList = new ArrayList<>();

        skuList.add(ITEM_SKU_SUBSCRIBE);
        if (skuDetailsList != null) {

            // Assumes a non-null list has at least one entry, since index 0 is read without a size
            // check.
            BillingFlowParams subscriptionBillingParams = getBillingParams(skuDetailsList.get(0));
            launchBillingFlow(subscriptionBillingParams);
        } else {
            Toast.makeText(getActivity(), "Billing Unavailable", Toast.LENGTH_SHORT).show();

        }


    }

    private void launchBillingFlow(BillingFlowParams params) {
        // Only reports whether the flow could start; the purchase result comes later through
        // onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(requireActivity(), params);
        int responseCode = billingResult.getResponseCode();
        controlResponse(responseCode);
    }

    /**
     * Wraps one SKU entry in flow parameters for the SKU-based launch.
     */
    private BillingFlowParams getBillingParams(SkuDetails d) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(d)
                .build();
        return billingFlowParams;
    }




    /**
     * Requests Play details for every active plan's package id as subscriptions, then, on the UI
     * thread, orders the results and binds them to a horizontal list with the plans and the buy
     * card views.
     */
    private void showProducts() {
        ArrayList<QueryProductDetailsParams.Product> skuList = new ArrayList<>();
        for (MembershipPlansList.Datum plan: PackListActive) {
            skuList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(plan.getPackageId())
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            );
        }
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(skuList).build();

        // The response can arrive off the main thread, which is why the views are changed inside
        // runOnUiThread.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Play does not have to return the products in request order, so with two
                        // plans the product of the first active plan is moved to index 0 to line
                        // up with PackListActive. Example: plans [A, B] and results [B, A]: A is
                        // found at i = 1, the entry at index 1 is saved, index 1 takes B, and
                        // index 0 takes A, giving [A, B].
                        if (PackListActive.size() > 1) {
                            // Keep the product of the first active plan in the first position
                            for (int i = 0; i < productDetailsList.size(); i++) {
                                if (productDetailsList.get(i).getProductId().equals(PackListActive.get(0).getPackageId())) {
                                    ProductDetails tempForShowForSecond = productDetailsList.get(1);
                                    if (i == 1) {
                                        productDetailsList.set(1, productDetailsList.get(0));  // Replace the second element with first element
                                        productDetailsList.set(0, tempForShowForSecond);
                                    }
                                }
                            }
                        }

                        rvNewMsg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        // The cast assumes Play's list is an ArrayList; the adapter gets the buy
                        // card, buy text and trial text so it can update them for the selected
                        // plan.
                        subscriptionAdapter subscriptionAdapter = new subscriptionAdapter((ArrayList<ProductDetails>) productDetailsList, (items, position) -> onItemClicked(items, position), getContext(), cardSub, textBuy, (ArrayList<MembershipPlansList.Datum>) PackListActive, subscriptionTrialDetails);
                        rvNewMsg.setAdapter(subscriptionAdapter);
                        // Hides the spinner shown since onCreateView, now that the list is bound.
                        progressBar.setVisibility(View.GONE);
                    }
                });

            }
        });
    }



    /**
     * Queries the single product in ITEM_SKU_SUBSCRIBE, records whether any of its offers has a
     * free phase, and either launches the purchase with the first offer or, when Play returns
     * nothing, replaces this sheet with a fresh one that shows a "not available" message.
     */
    private void showProductsAndBuy() {

        System.out.println(ITEM_SKU_SUBSCRIBE + " checkTest02...");

        System.out.println("Billing Item SKU: (show Products) : " + ITEM_SKU_SUBSCRIBE);
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(ITEM_SKU_SUBSCRIBE)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        System.out.println("Billing query params: (show Products) : " + queryProductDetailsParams);


        // This will take user to subscription screen..

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {

            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {

                System.out.println(billingResult.getResponseCode() + " checkResponse01...");
                System.out.println(billingClient.isReady() + " checkResponse02...");
                System.out.println(list.size() + " checkResponse03...");
                System.out.println("Billing Product Details : size" + list.size());
                System.out.println("Billing Product Details : response" + billingResult.getResponseCode());
                System.out.println("Billing Product Details : client" + billingClient.isReady());
                if (!list.isEmpty()) {
                    System.out.println("Billing Product Details : Data" + list.get(0).getProductId());
                }
                // Reset on every query so a trial found for a previously tapped product does not
                // carry over.
                hasFreeTrial = false;


                // Check if the product has free trial offer details
                if (!list.isEmpty() && list.get(0).getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = list.get(0).getSubscriptionOfferDetails();
                    for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : subscriptionOfferDetailsList) {
                        if (subscriptionOfferDetails.getPricingPhases() != null) {
                            List<ProductDetails.PricingPhase> pricingPhases = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                            for (ProductDetails.PricingPhase pricingPhase : pricingPhases) {
                                if (pricingPhase.getPriceAmountMicros() == 0) {
                                    // Free trial offer
                                    hasFreeTrial = true;
                                    break;
                                }
                            }

                        }
                        if (hasFreeTrial){
                            break;
                        }
                    }
                }

                // The new sheet is built with the static activity and shown from this fragment's
                // activity right after dismiss; its onViewCreated reads isNoDataAvailable and
                // shows the toast.
                if (list.isEmpty()) {
                    System.out.println(" test007...");

                    Constants.isNoDataAvailable = true;
                    dismiss();
                    SubscriptionBottomSheet plansScreenLegacy = SubscriptionBottomSheet.newInstance(activity);
                    plansScreenLegacy.show(requireActivity().getSupportFragmentManager(), "");

                } else {
                    System.out.println(" test0017...");
                    System.out.print(list.get(0).getSubscriptionOfferDetails().get(0).getBasePlanId() + " checkToken1...");
                    System.out.print(list.get(0).getSubscriptionOfferDetails().get(0).getOfferToken() + " checkToken2...");

                    // Only the first offer's token is used for the flow, whether or not that offer
                    // is the one holding the free phase.
                    if (list.get(0).getSubscriptionOfferDetails() != null && !list.get(0).getSubscriptionOfferDetails().isEmpty()) {

                        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(list.get(0))
                                        .setOfferToken(list.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                        .build()
                        );
                        // Stored in the field so subscribe, called next, can launch it.
                        billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList).build();
                        subscribe();
                    }

                }
            }

        });


    }

    /**
     * Acts only on purchases in the PURCHASED state; for these it logs an analytics event,
     * acknowledges with Play, saves a local record with the subscription flag, and sends the same
     * fields to the presenter.
     */
    void handlePurchase(Purchase purchase) {

        System.out.println(purchase + " checkPurchase02...");
        System.out.println(ITEM_SKU_SUBSCRIBE + " checkSubscriptionId...");
        System.out.println(purchase.getPurchaseToken() + " checkToken...");
        System.out.println(userDetails.getId() + " checkUserId...");
        System.out.println(productIdPurchase + " checkProductIdSample002...");

        System.out.println(purchase.getSkus() + " checksku01...");
        System.out.println(purchase.getDeveloperPayload() + " checkDeveloperPayload...");
        System.out.println(purchase.getOriginalJson() + " checkJson...");
        System.out.println(purchase.getProducts() + " checkProducts...");
        System.out.println(purchase.getSignature() + " checkSignature...");
        System.out.println(purchase.getOrderId() + "checkOrderID...");

        // Pending or other non-final purchases stop here, so they are neither acknowledged nor
        // reported.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        // we will report here
        Log.d("hasFreeTrial", String.valueOf(hasFreeTrial));
        // hasFreeTrial comes from the last showProductsAndBuy query, which is the product just
        // bought through that path.
        if (hasFreeTrial){
            AppFacebookEvents.getInstance().logEvent("trial_start");
        }else{
            AppFacebookEvents.getInstance().logEvent("subscription_start");
        }


        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // The acknowledgement is asynchronous; the saving and the server call below run without
        // waiting for ackPurchase.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);


        Log.d("SubscriptionStatus : ", "SubscriptionStatus" + ackPurchase);

        Log.d("acknowledgePurchaseParams : ", "acknowledgePurchaseParams" + purchase);

        if (purchase != null) {
            Log.d("OnSubscriptionStatus : ", "SubscriptionStatus" + purchase);
            SubscriptionDetailsModel subscriptionDetailsModel = new SubscriptionDetailsModel();
            subscriptionDetailsModel.setOrderId(purchase.getOrderId());
            subscriptionDetailsModel.setPackageName(purchase.getPackageName());
            // Uses productIdPurchase, set on tap, not the product ids in the purchase itself.
            subscriptionDetailsModel.setProductId(productIdPurchase);
            subscriptionDetailsModel.setPurchaseTime(String.valueOf(purchase.getPurchaseTime()));
            subscriptionDetailsModel.setPurchaseState(String.valueOf(purchase.getPurchaseState()));
            subscriptionDetailsModel.setPurchaseToken(purchase.getPurchaseToken());
            subscriptionDetailsModel.setQuantity(String.valueOf(purchase.getQuantity()));
            subscriptionDetailsModel.setAutoRenewing(String.valueOf(purchase.isAutoRenewing()));
            // Stored as the value at callback time, before the acknowledgement above has finished.
            subscriptionDetailsModel.setAcknowledged(String.valueOf(purchase.isAcknowledged()));
            subscriptionDetailsModel.setUser_id(String.valueOf(userDetails.getId()));
            subscriptionDetailsModel.setPayment_type("1");
            subscriptionDetailsModel.setDevice_identifier("1");
            subscriptionDetailsModel.setPayment_status("200");

            // Any saved record is cleared before the new one is written, so only the latest
            // purchase is kept.
            if (SharedPreferencesHelper.getSharedPreference(context).getSubscriptionDetails(context) != null) {
                SharedPreferencesHelper.getSharedPreference(context).saveSubscriptionDetails(null);
            }

            SharedPreferencesHelper.getSharedPreference(context).saveSubscriptionDetails(subscriptionDetailsModel);
            SharedPreferencesHelper.getSharedPreference(context).saveSubscriptionStatus("true");

            // Carries the same keys and values as subscriptionDetailsModel, for the server report
            // through the presenter.
            HashMap<String, String> pram = new HashMap<>();
            pram.put("orderId", purchase.getOrderId());
            pram.put("packageName", purchase.getPackageName());
            System.out.println(productIdPurchase + " checkHashmapProduct...");
            pram.put("productId", productIdPurchase);
            pram.put("purchaseTime", String.valueOf(purchase.getPurchaseTime()));
            pram.put("purchaseState", String.valueOf(purchase.getPurchaseState()));
            pram.put("purchaseToken", purchase.getPurchaseToken());
            pram.put("quantity", String.valueOf(purchase.getQuantity()));
            pram.put("autoRenewing", String.valueOf(purchase.isAutoRenewing()));
            pram.put("acknowledged", String.valueOf(purchase.isAcknowledged()));
            pram.put("user_id", String.valueOf(userDetails.getId()));
            pram.put("payment_type", "1");
            pram.put("device_identifier", "1");
            pram.put("payment_status", "200");
            presenter.sendSubscriptionDetails(pram);
            System.out.println(purchase + " checkUserPurchase...");
        }
    }

    /**
     * On an OK acknowledgement, restyles the buy card as subscribed and marks the user as paid in
     * preferences; any other result leaves the screen unchanged.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                cardSub.setCardBackgroundColor(Color.argb(0, 0, 0, 0));
                cardSub.setBackgroundResource(R.drawable.card_view_border);
                textBuy.setTextColor(Color.parseColor("#E2EA8F"));
                textBuy.setText(context.getString(R.string.you_are_subscribed) + " ✔");

                SharedPreferencesHelper.getSharedPreference(context).setPaidUser("true");
                // Leaves "you are subscribed" on screen for 2 s, then restarts the activity
                Activity host = requireActivity();
                textBuy.postDelayed(() -> {
                    System.out.println("activity restarted system");
                    dismiss();
                    host.recreate();
                }, 2000);
            }


        }
    };

    /**
     * The purchase callback for the client that onViewCreated takes from BillingClientManager with
     * this fragment; OK results with a list go to handlePurchase one purchase at a time.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @org.jetbrains.annotations.Nullable List<Purchase> list) {

        System.out.println(list + " checkPurchase1...");
        System.out.println(billingResult.getResponseCode() + " checkResponse1...");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            System.out.println(billingResult.getResponseCode() + " checkPurchaseUpdate01...");
        } else {
            System.out.println(billingResult.getResponseCode() + " checkPurchaseUpdate02...");
            // Handle any other error code.
        }
    }

    /**
     * Tells other screens, through EventBus, to reload subscription data.
     */
    @Override
    public void renderSubscriptionData() {
        updateHomeScreen();
        updateDetailScreen();

    }

    /**
     * Gets the active and inactive plans, keeps the first two active ones, lists the inactive plan
     * names in a dialog, adjusts the heading text, and then starts billing so the kept plans can
     * be queried.
     */
    @Override
    public void renderUi(MembershipPlansList.ActiveAndInActiveDatum list) {


        // Removing from the end keeps the lower indices stable. Example: five plans remove indices
        // 4, 3 and 2, leaving the first two; with two or fewer, nothing is removed.
        if(list.getActive().size() > 2){
            // Keep only the first two active plans
            for (int i = list.getActive().size() - 1; i >= 0; i--){
                if (i > 1){
                    list.getActive().remove(i);
                }
            }
        }

        // The trimmed list is stored, so showProducts queries at most two products.
        PackListActive = list.getActive();
        PackListInActive = list.getInactive();

        StringBuilder stringBuilder = new StringBuilder();
        for (MembershipPlansList.Datum plan : list.getInactive()) {
            stringBuilder.append(plan.getPackageName());
            stringBuilder.append(", ");
        }
        // Each name is followed by ", ", and deleting the character at length - 2 drops only the
        // last comma. Example: "Gold, Silver, " becomes "Gold, Silver " with a trailing space.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 2);
        }

        String inActivePackages = context.getString(R.string.you_are_subscribed_alert_first) + stringBuilder.toString() + context.getString(R.string.you_are_subscribed_alert_second) + stringBuilder.toString() + context.getString(R.string.you_are_subscribed_alert_third);


        // The dialog only appears when there is at least one inactive plan; the names are inserted
        // twice into the message.
        if (list.getInactive().size() != 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setTitle(context.getString(R.string.subscriptions))
                    .setMessage(inActivePackages)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        }

        // Reads index 0, so this expects at least one active plan; a non-zero discount flag
        // replaces the heading with the discount text.
        if (list.getActive().get(0).getIs_discounted() != 0) {
            txtJoinCommunity.setText(context.getString(R.string.exclusive_20_percent_discount));
        }
        // A single plan gets a larger heading.
        if (list.getActive().size() == 1) {
            txtJoinCommunity.setTextSize(21);
        }

        // Billing starts only after PackListActive is set, because showProducts reads it once the
        // connection is ready.
        setupBillingClient();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }

    /**
     * Shows nothing unless newInstance has set the static activity and this fragment is still
     * added, since the dialog needs the fragment's context and strings.
     */
    @Override
    public void showMessage(String message) {
        if (activity != null && isAdded()) {
            Utils.showAlertDialog(requireContext(), type -> {
            }, 1, message, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
        }
    }

    /**
     * Starts a purchase only when the tapped plan is not subscribed and the product at the same
     * position has that plan's package id; otherwise it shows the "already subscribed" message.
     */
    @Override
    public void onItemClicked(ArrayList<ProductDetails> item, int position) {

        // The id check guards the pairing between the adapter's product order and PackListActive
        // by position, which showProducts aligns for the first plan.
        if (PackListActive.get(position).getIs_subscribed() == 0 && item.get(position).getProductId().equals(PackListActive.get(position).getPackageId())) {

            txtNoSubscriptionProduct.setVisibility(View.GONE);


            System.out.println(PackListActive.get(position).getPackageId() + " checkData...");
            System.out.println("Billing List Item: " + PackListActive.get(position).getPackageId());
            // Both values must be set before the connection, because showProductsAndBuy queries
            // ITEM_SKU_SUBSCRIBE and handlePurchase reports productIdPurchase.
            ITEM_SKU_SUBSCRIBE = PackListActive.get(position).getPackageId();
            productIdPurchase = PackListActive.get(position).getPackageId();

            // Each tap starts a new connection, and the query and launch follow in its setup
            // callback.
            setupBillingClientForBuy();
        } else {
            Toast.makeText(requireContext(), getString(R.string.already_subscribed), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void renderPlanDetail(MembershipDetailsResponse.Data data) {

    }


    /**
     * Opens a second bottom sheet whose WebView loads the terms address from resources, with
     * JavaScript on; Spanish builds switch the app language to Spanish first.
     */
    private void openAgreementLink() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_agreement_layout);
        WebView webView = mBottomSheetDialog.findViewById(R.id.help_webview);

        if ("release".equalsIgnoreCase(Constants.SPANISH_APP) || "release".equalsIgnoreCase(Constants.SPANISH_APP_STAGING)) {
            String languageToLoad = "es";

            LocaleHelper.setDefaultLanguage(context, languageToLoad);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getString(R.string.terms_url));

        mBottomSheetDialog.show();
    }

    /**
     * Replaces the fragment's resource configuration with a new one that holds only the given
     * locale, and makes that locale the process default.
     */
    private void setDefaultLanguage(String strLanguage) {
        Locale locale = new Locale(strLanguage);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }


    /**
     * Posts a map whose "type" key names the update; listeners registered with EventBus pick it up
     * by that key.
     */
    public void updateHomeScreen() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "updateSubscriptionData");
        EventBus.getDefault().post(map);
    }

    public void updateDetailScreen() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "updateDetailScreen");
        EventBus.getDefault().post(map);
    }


    /**
     * Creates the sheet with an empty argument bundle and stores the activity in the static field,
     * so every instance sees the most recently passed activity.
     */
    public static SubscriptionBottomSheet newInstance(Activity activity) {
        SubscriptionBottomSheet subscriptionBottomSheet = new SubscriptionBottomSheet();
        SubscriptionBottomSheet.activity = activity;
        Bundle args = new Bundle();
        subscriptionBottomSheet.setArguments(args);
        return subscriptionBottomSheet;
    }

    /**
     * Sets the sheet's content, sizes it to the full screen height, and pins it in the collapsed
     * state so it cannot be dragged partway.
     */
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.presented_view, null);
        dialog.setContentView(contentView);


        // The parent of the content view is the sheet container inside the dialog's
        // CoordinatorLayout, whose layout params carry the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        View parent = (View) contentView.getParent();
        parent.setFitsSystemWindows(true);
        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(parent);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // A peek height equal to the screen height makes the collapsed state the full-height
        // sheet. Example: on a 2340 px tall display, the peek and the container height below are
        // both 2340 px.
        bottomSheetBehavior.setPeekHeight(screenHeight);
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior<?>) layoutParams.getBehavior()).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // This method has no override marker and is not part of the callback interface, so it has
        // no effect; only the two overridden methods below are called.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
                return false;
            }


            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging collapses the sheet back to its peek height
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The container's height is set to the same screen height as the peek, so the sheet opens
        // fully at once.
        layoutParams.height = screenHeight;
        parent.setLayoutParams(layoutParams);
    }
}
