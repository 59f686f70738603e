/*
 * Shows one membership plan and sells it as a Google Play subscription. onViewCreated hides the
 * host chrome, binds the presenter and requests the plan given to the constructor;
 * renderPlanDetail draws the price and perks, stores the plan's package id in the static
 * ITEM_SKU_SUBSCRIBE, then starts the billing connection. When setup succeeds, showProducts
 * queries that product and, if it has an offer, builds billingFlowParams. The Get Started button
 * calls subscribe, which launches checkout only once those params exist. Completed purchases reach
 * handlePurchase, which reports the token and user id through the presenter and then consumes the
 * purchase.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.common.collect.ImmutableList;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.MembershipDetailFragmentBinding;
import com.evvavo.breathspace.model.MembershipDetailsResponse;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.model.UserProfileModel;
import com.evvavo.breathspace.presenter.MembershipPresenter;
import com.evvavo.breathspace.utils.BillingClientManager;
import com.evvavo.breathspace.utils.SharedPreferencesHelper;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.RecyclerViewAdapter.PlansListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MembershipDetailFragment extends BaseFragment implements MembershipPresenter.View, PurchasesUpdatedListener {
    MembershipDetailFragmentBinding binding;
    Context context;
    final String FRAGMENT_NAME = "membershipdetailfragment";
    int planId;
    UserProfileModel userDetails;
    AcknowledgePurchaseResponseListener listener;
    List<SkuDetails> skuDetailsList;
    /**
     * Static, so every instance shares it; renderPlanDetail overwrites the initial value with the
     * loaded plan's package id, and both the product query and the server report read it
     * afterwards.
     */
    public static String ITEM_SKU_SUBSCRIBE = "tbs_development";
    MembershipPresenter presenter = new MembershipPresenter();

    /**
     * Purchase callback that treats results like the fragment's own onPurchasesUpdated: with an OK
     * code and a non-null list each purchase goes to handlePurchase, while cancellations and other
     * codes are only printed.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            System.out.println(purchases + " checkPurchase...");
            System.out.println(billingResult.getResponseCode() + " checkResponse...");
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                System.out.println(String.valueOf(billingResult.getResponseCode()) + " checkResponse002...");
            } else {
                System.out.println(String.valueOf(billingResult.getResponseCode()) + " checkResponse003...");
            }
        }
    };

    BillingClient billingClient;
    /**
     * Stays null until the product query in showProducts returns a product with at least one
     * offer; subscribe checks it before launching checkout.
     */
    BillingFlowParams billingFlowParams;

    /**
     * The plan id is kept from construction and used once, in onViewCreated, to request the plan
     * detail.
     */
    public MembershipDetailFragment(int planId) {
        this.planId = planId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.membership_fragment;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    @Override
    public void showProgress() {
        fragmentChannel.showProgress();
    }

    @Override
    public void hideProgress() {
        fragmentChannel.hideProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MembershipDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentChannel.toggleToolBar(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleDrawer(false);
        binding.topbar.pageName.setText("Membership Details");
        context = requireContext();
        // The presenter gets this fragment as its view before the plan request below is issued.
        presenter.setView(context, this);
        initViews();
        presenter.getPlanDetail(planId);
        // handlePurchase dereferences userDetails, so it must be loaded here before any purchase
        // callback can arrive.
        userDetails = SharedPreferencesHelper.getSharedPreference(context).getUserDetails(context);
        binding.getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to subscribe, which only shows a toast until billing setup and the
                // product query have produced billingFlowParams.
                subscribe();
            }
        });
    }

    private void initViews() {
        binding.topbar.navbtn.setOnClickListener(view -> fragmentChannel.onBackClicked());
        // Both views are sized through Utils.setLayoutParams with the context cast to
        // MainActivity, so this fragment must be hosted by that activity or the cast throws.
        Utils.setLayoutParams(binding.cardview,
                (MainActivity) context,
                0.3f, 0.3f, 0,
                12.0f / 1000.0f, 0, 0.2f);

        Utils.setLayoutParams(binding.getStarted,
                (MainActivity) context,
                0.1f, 0.45f, 0,
                12.0f / 1000.0f, 0, 0.2f);

    }

    /* Launch BillingFlow for Future Purchases */
    private void launchBillingFlow(BillingFlowParams billingFlowParams) {
        BillingResult responseCode = billingClient.launchBillingFlow(requireActivity(), billingFlowParams);
        controlResponse(responseCode.getResponseCode());
    }

    /* validate which type of response is returned by play store */
    private void controlResponse(int responseCode) {
        // Turns a launch result code into a short toast; USER_CANCELED and ITEM_NOT_OWNED stay
        // silent, and any code not listed, OK included, shows nothing.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                Toast.makeText(getActivity(), "SERVICE_TIMEOUT", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                Toast.makeText(getActivity(), "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                Toast.makeText(getActivity(), "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:

                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                Toast.makeText(getActivity(), "Billing Unavailable", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                Toast.makeText(getActivity(), "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Toast.makeText(getActivity(), "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Toast.makeText(getActivity(), "ITEM_ALREADY_OWNED", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:

                break;
        }
    }

    void onSubscriptionButtonClicked() {
        System.out.println(skuDetailsList + " checkDetails...");
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_SUBSCRIBE);
        if (skuDetailsList != null) {
            launchBillingFlow(getBillingParams(skuDetailsList.get(0)));
        } else
            Toast.makeText(getActivity(), "Billing Unavailable", Toast.LENGTH_SHORT).show();
    }

    private BillingFlowParams getBillingParams(SkuDetails skuDetails) {
        return BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
    }

    /* call back to check  which type of purchase is made Initial Purchase or Renewed Purchase */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // On OK with a non-null list every purchase is passed to handlePurchase; a null list with
        // OK, a cancellation or any other code is only printed.
        System.out.println(purchases + " checkPurchase1...");
        System.out.println(billingResult.getResponseCode() + " checkResponse1...");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            System.out.println(String.valueOf(billingResult.getResponseCode()) + " checkPurchaseUpdate01...");
        } else {
            System.out.println(String.valueOf(billingResult.getResponseCode()) + " checkPurchaseUpdate02...");
        }
    }

    /* Sends the purchase details to the server and consumes the purchase */
    void handlePurchase(Purchase purchase) {
        String purchaseToken = purchase.getPurchaseToken();
        System.out.println(purchase + " checkPurchase02...");
        System.out.println(ITEM_SKU_SUBSCRIBE + " checkSubscriptionId...");
        System.out.println(purchaseToken + " checkToken...");
        System.out.println(userDetails.getId() + " checkUserId...");
        // The server receives the current ITEM_SKU_SUBSCRIBE rather than an id read from the
        // purchase, so it must still hold the plan set in renderPlanDetail; userDetails must be
        // non-null here.
        presenter.sendSubscriptionDetails(ITEM_SKU_SUBSCRIBE, purchaseToken, String.valueOf(userDetails.getId()));

        System.out.println(String.valueOf(purchase + " checkUserPurchase..."));
        // Consumption is requested right after the report is issued, using the same purchase
        // token.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                billingResult.getResponseCode();
            }
        };

        // consumeAsync runs on billingClient, so setupBillingClient must have run before any
        // purchase is handled.
        billingClient.consumeAsync(consumeParams, listener);
    }

    /* check the billing client connection */
    private void setupBillingClient() {
        listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

            }

        };
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build();

        // The connection is started on the client returned by BillingClientManager, which receives
        // the context and this fragment.
        billingClient = BillingClientManager.getInstance(context, this);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // On any setup code other than OK, showProducts never runs, so billingFlowParams
                // stays null and subscribe keeps showing the not-available toast.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {

        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult responseCode) {
            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                requireActivity().recreate();
            }
        }
    };

    private void showProducts() {
        System.out.println(ITEM_SKU_SUBSCRIBE + " checkTest02...");
        // Asks Play for a single subscription product whose id is the current ITEM_SKU_SUBSCRIBE;
        // renderPlanDetail sets it just before setupBillingClient, so the query uses the loaded
        // plan's package id.
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(ITEM_SKU_SUBSCRIBE)
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                System.out.println(billingResult.getResponseCode() + " checkResponse01...");
                System.out.println(billingClient.isReady() + " checkResponse02...");
                System.out.println(list.size() + " checkResponse03...");
                // No product or no subscription offer to buy
                if (list.isEmpty() || list.get(0).getSubscriptionOfferDetails() == null
                        || list.get(0).getSubscriptionOfferDetails().isEmpty()) {
                    // Returning here leaves billingFlowParams as it was, which is null on the
                    // first query.
                    return;
                }
                // Past the early return, product 0 and its offer 0 both exist, so the get(0) calls
                // below cannot fail.
                System.out.println(list.get(0) + " checkList01...");
                System.out.print(list.get(0).getSubscriptionOfferDetails().get(0).getBasePlanId() + " checkToken1...");
                System.out.print(list.get(0).getSubscriptionOfferDetails().get(0).getOfferToken() + " checkToken2...");
                if (list.get(0).getSubscriptionOfferDetails() != null && !list.get(0).getSubscriptionOfferDetails().isEmpty()) {
                    // Only the first product and its first offer are used; with two offers listed,
                    // for example, checkout uses the token of offer 0.
                    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                            ImmutableList.of(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(list.get(0))
                                            .setOfferToken(list.get(0).getSubscriptionOfferDetails()
                                                    .get(0)
                                                    .getOfferToken())
                                            .build()
                            );
                    // Set inside the async billing callback; from here on subscribe can launch
                    // checkout.
                    billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                }
            }
        });
    }

    @Override
    public void renderPlanDetail(MembershipDetailsResponse.Data data) {
        // The amount is prefixed with a dollar sign and followed by a per-month line, so a package
        // amount of 9.99 shows as $9.99 and then per Month.
        binding.amountTv.setText("$" + data.getPackageAmount() + "\nper Month");
        binding.planRv.setLayoutManager(new LinearLayoutManager(context));
        // The perks shown are fixed in code and do not come from the plan data.
        ArrayList<String> items = new ArrayList<>();
        items.add("Retreats & Teacher Training");
        items.add("Access to Private Live Classes");
        items.add("Breath Programs");
        items.add("Breath X Change");
        items.add("Access to Series & Category Videos");
        // Must come before setupBillingClient at the end of this method, because showProducts and
        // handlePurchase read this static id.
        ITEM_SKU_SUBSCRIBE = data.getPackageId();
        System.out.println(ITEM_SKU_SUBSCRIBE + " checkTest01...");
        PlansListAdapter adapter = new PlansListAdapter(position -> {
        }, items, PlansListAdapter.Type.PLANLISTDETAIL);
        binding.planRv.setAdapter(adapter);
        // setupBillingClient is called only from here, so the billing connection starts each time
        // plan details are rendered.
        setupBillingClient();
    }

    private void initiatePurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU_SUBSCRIBE);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            // Process the result.
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                System.out.println(skuDetailsList.get(0) + " checkDetail01..");
                                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setSkuDetails(skuDetailsList.get(0))
                                            .build();
                                    billingClient.launchBillingFlow(requireActivity(), flowParams);
                                } else {
                                    Toast.makeText(requireContext(), "Item not Found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(requireContext(),
                                        " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            Toast.makeText(requireContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String message) {
        // Shows the presenter's message in a one-button alert whose callback does nothing.
        Utils.showAlertDialog(context, type -> {

        }, 1, message,
                getString(R.string.popupHeading),
                getString(R.string.popup_cta_ok));

    }

    public void renderUi(List<MembershipPlansList.Datum> list) {

    }

    @Override
    public void renderUi(MembershipPlansList.ActiveAndInActiveDatum presenter) {
        // Defers to the view interface's default renderUi for this type.
        MembershipPresenter.View.super.renderUi(presenter);
    }

    public void subscribe() {
        System.out.println(billingFlowParams + " checkBillingForm...");
        if (billingFlowParams != null) {
            // Checkout is launched on MainActivity.activity, and the returned code goes to
            // controlResponse so a failed launch shows a toast.
            BillingResult billingResult = billingClient.launchBillingFlow(MainActivity.activity, billingFlowParams);
            controlResponse(billingResult.getResponseCode());
        } else
            Toast.makeText(requireContext(), getString(R.string.subscription_product_not_available), Toast.LENGTH_SHORT).show();
    }
}
