/*
 * Takes a card payment through Stripe and then reports it to the backend. newInstance stores the
 * Stripe details, amount and payment type in static fields, and onViewCreated later reads them to
 * set up Stripe and wire the card widget and buttons. Tapping pay asks the presenter for a payment
 * intent secret. paymentIntentResponse confirms that intent with the entered card, and the
 * confirmation arrives in onActivityResult. On success, sendPaymentInfoToBackend builds a request
 * shaped by the payment type and hands it to the presenter. Error dialogs navigate back when
 * dismissed.
 */
package com.evvavo.breathspace.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.databinding.PaymentFragmentBinding;
import com.evvavo.breathspace.fragmentmanager.manager.IFragment;
import com.evvavo.breathspace.model.PaymentInfoRequestModel;
import com.evvavo.breathspace.model.StripeKeyModel;
import com.evvavo.breathspace.presenter.PaymentPresenter;
import com.evvavo.breathspace.utils.Utils;

public class PaymentFragment extends BaseFragment implements PaymentPresenter.View {

    public static final String FRAGMENT_NAME = "paymentFragment";
    private PaymentFragmentBinding binding;
    PaymentPresenter presenter;
    /**
     * Static, like amount and stripeDetails, so newInstance can set it before the fragment exists.
     * All instances share it, and the last newInstance call wins.
     */
    static PaymentType type;
    /**
     * Updated by the card widget's validity callback. While it is false, the pay button shows a
     * card error instead of starting a payment.
     */
    boolean cardIsValid = false;
    static Float amount;
    Stripe stripe;
    static StripeKeyModel.Details stripeDetails;

    /**
     * Picks the request shape built in sendPaymentInfoToBackend and is also passed on to the
     * presenter.
     */
    public enum PaymentType {
        LIVECLASS, BREATH_PROGRAMS, BREATH_SERIES, BREATH_TECHNIQUES
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payment_fragment;
    }

    @Override
    public String getFragmentName() {
        return FRAGMENT_NAME;
    }

    /**
     * Registers the publishable key with the Stripe SDK for the application context, before
     * onViewCreated creates the Stripe instance with the same key.
     */
    private void initStripe(String stripePublishableKey) {
        PaymentConfiguration.init(requireActivity().getApplicationContext(),
                stripePublishableKey);
    }

    /**
     * Stores its arguments in the static fields and returns a new fragment. It must run before the
     * view is created, because onViewCreated dereferences stripeDetails straight away.
     */
    public static IFragment newInstance(StripeKeyModel.Details stripe_details, Float amountPaid, PaymentType paymentType) {
        stripeDetails = stripe_details;
        amount = amountPaid;
        type = paymentType;
        return new PaymentFragment();
    }

    /**
     * Set in onViewCreated. The dialogs and the fallback error string use it, so it is null before
     * the view exists.
     */
    Context context;

    /**
     * Receives the outcome of stripe.confirmPayment started in paymentIntentResponse. Stripe reads
     * the request code and data and reports the confirmed intent through the callback below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handle the result of stripe.confirmPayment
        stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(@NonNull PaymentIntentResult result) {
                final PaymentIntent paymentIntent = result.getIntent();
                final StripeIntent.Status status = paymentIntent.getStatus();
                // Only a Succeeded intent goes on to the backend report. RequiresPaymentMethod
                // shows the error, and other statuses take no branch here.
                if (status == StripeIntent.Status.Succeeded) {
                    sendPaymentInfoToBackend(paymentIntent);
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // Payment failed: show the last payment error
                    hideProgress();
                    // Uses the last payment error's message when both the error and its message
                    // are non-null, and falls back to the generic error string otherwise.
                    showMessage(paymentIntent.getLastPaymentError() != null && paymentIntent.getLastPaymentError().getMessage() != null ?
                                    paymentIntent.getLastPaymentError().getMessage() : context.getString(R.string.error_something_went_wrong)
                            , MessageType.ERROR_MESSAGE);
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                // Hides the spinner shown by the pay button before the error dialog appears.
                hideProgress();
                showMessage(e.getMessage(), MessageType.ERROR_MESSAGE);
            }
        });
    }


    /**
     * Requests a payment intent for the static amount. The client secret comes back through
     * paymentIntentResponse, the View callback that continues the flow.
     */
    private void performPayment(StripeKeyModel.Details details) {
        presenter.getPaymentIntentId(details.getSecretKey(), amount);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaymentFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs stripeDetails from newInstance. PaymentConfiguration and the Stripe instance below
        // both use its publishable key.
        initStripe(stripeDetails.getPublishableKey());
        context = requireContext();
        // Hides the drawer, bottom navigation and toolbar for the payment screen. Screens such as
        // PopularContent switch them back on.
        fragmentChannel.toggleDrawer(false);
        fragmentChannel.toggleBottomNavigation(false);
        fragmentChannel.toggleToolBar(false);
        presenter = new PaymentPresenter();
        presenter.setView(context, this);
        binding.cardWidget.setBackground(AppCompatResources.getDrawable(context, R.drawable.curved_outline_background));
        // With postal code entry turned off, the postal code takes no part in the widget's
        // validity check.
        binding.cardWidget.setPostalCodeEnabled(false);
        binding.cardWidget.setCardValidCallback((isValid, invalidFields) -> {
            cardIsValid = isValid;
        });
        stripe = new Stripe(context, stripeDetails.getPublishableKey());
        binding.payButton.setOnClickListener(v -> {
            // An incomplete card gets a CARD_ERROR dialog, which keeps the user on this screen
            // instead of leaving it.
            if (cardIsValid) {
                showProgress();
                performPayment(stripeDetails);
            } else {
                showMessage(getString(R.string.complete_card_details), MessageType.CARD_ERROR);
            }
        });
        binding.cancelBtn.setOnClickListener(v -> {
            fragmentChannel.onBackClicked();
        });
    }

    @Override
    public void paymentIntentResponse(String paymentIntentSecret) {
        // Combines the card details from the widget with the client secret from the backend.
        // confirmPayment starts Stripe's confirmation flow from this fragment, and its result
        // returns in onActivityResult.
        ConfirmPaymentIntentParams confirmParmams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(binding.cardWidget.getPaymentMethodCreateParams(), paymentIntentSecret);
        stripe.confirmPayment(this, confirmParmams);
    }


    /**
     * LIVECLASS and BREATH_PROGRAMS wrap a PaymentResponse in a PaymentInfoRequestModel and use
     * the payment method id as payment id. LIVECLASS also adds booking details. BREATH_SERIES and
     * BREATH_TECHNIQUES send a bare PaymentResponse with series, video and class ids, using the
     * intent id as payment id.
     */
    private void sendPaymentInfoToBackend(PaymentIntent paymentIntent) {
        if (type.equals(PaymentType.LIVECLASS)) {
            PaymentInfoRequestModel model = new PaymentInfoRequestModel();
            PaymentInfoRequestModel.BookingDetails bookingDetail = new PaymentInfoRequestModel.BookingDetails();
            // LIVECLASS passes the amount through Utils.getPriceValue, here and for the booking
            // amount. The other types send the raw Float.
            bookingDetail.setAmount(Utils.getPriceValue(amount));
            bookingDetail.setResale(false);
            bookingDetail.setSlotId(stripeDetails.getSlotId());
            bookingDetail.setInstructorAvailabilityId(stripeDetails.getInstructorAvailabilityId());
            bookingDetail.setTopicId(stripeDetails.getTopicId());
            model.setBookingDetails(bookingDetail);
            PaymentInfoRequestModel.PaymentResponse paymentResponse = new PaymentInfoRequestModel.PaymentResponse();
            paymentResponse.setPaymentId(paymentIntent.getPaymentMethodId());
            // Fixed to "succeeded" because onActivityResult calls this method only for a Succeeded
            // intent.
            paymentResponse.setPaymentStatus("succeeded");
            paymentResponse.setIsapplepay(false);
            paymentResponse.setBookingAmount(Utils.getPriceValue(amount));
            paymentResponse.setReceiptUrl(paymentIntent.getReceiptEmail());
            paymentResponse.setTransactionId(paymentIntent.getId());
            model.setPaymentResponse(paymentResponse);
            presenter.sendPaymentInfoToBackend(model, type);
        } else if (type.equals(PaymentType.BREATH_PROGRAMS)) {
            PaymentInfoRequestModel model = new PaymentInfoRequestModel();
            PaymentInfoRequestModel.PaymentResponse paymentResponse = new PaymentInfoRequestModel.PaymentResponse();
            paymentResponse.setPaymentId(paymentIntent.getPaymentMethodId());
            paymentResponse.setPaymentStatus("succeeded");
            paymentResponse.setIsapplepay(false);
            paymentResponse.setAmount(amount);
            paymentResponse.setReceiptUrl(paymentIntent.getReceiptEmail());
            paymentResponse.setTransactionId(paymentIntent.getId());
            paymentResponse.setProgramId(stripeDetails.getProgramId());
            model.setPaymentResponse(paymentResponse);
            presenter.sendPaymentInfoToBackend(model, type);
        } else if (type.equals(PaymentType.BREATH_SERIES)) {
            PaymentInfoRequestModel.PaymentResponse paymentResponse = new PaymentInfoRequestModel.PaymentResponse();
            paymentResponse.setPaymentId(paymentIntent.getId());
            paymentResponse.setPaymentStatus("succeeded");
            paymentResponse.setIsapplepay(false);
            paymentResponse.setAmount(amount);
            paymentResponse.setVideoId(stripeDetails.getVideoId());
            paymentResponse.setClassId(stripeDetails.getClassId());
            paymentResponse.setSeriesId(stripeDetails.getSeriesId());
            paymentResponse.setReceiptUrl(paymentIntent.getReceiptEmail());
            presenter.sendPaymentInfoToBackend(paymentResponse, type);
        } else if (type.equals(PaymentType.BREATH_TECHNIQUES)) {
            PaymentInfoRequestModel.PaymentResponse paymentResponse = new PaymentInfoRequestModel.PaymentResponse();
            paymentResponse.setPaymentId(paymentIntent.getId());
            paymentResponse.setPaymentStatus("succeeded");
            paymentResponse.setIsapplepay(false);
            paymentResponse.setSeriesId(stripeDetails.getSeriesId());
            paymentResponse.setVideoId(stripeDetails.getVideoId());
            paymentResponse.setClassId(stripeDetails.getClassId());
            paymentResponse.setAmount(amount);
            paymentResponse.setReceiptUrl(paymentIntent.getReceiptEmail());
            paymentResponse.setTransactionId(paymentIntent.getId());
            presenter.sendPaymentInfoToBackend(paymentResponse, type);
        }
    }


    /**
     * ERROR_MESSAGE and PAYMENT_SUCCESSFUL dialogs navigate back when dismissed. CARD_ERROR
     * dialogs do nothing, so the user can correct the card. Any other message type shows nothing.
     */
    @Override
    public void showMessage(String msg, MessageType messageType) {
        if (messageType == MessageType.ERROR_MESSAGE) {
            Utils.showAlertDialog(context,
                    (actionType) -> fragmentChannel.onBackClicked()
                    , 1, msg, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
        } else if (messageType == MessageType.PAYMENT_SUCCESSFUL) {
            // The success dialog uses the booking_successful heading and a literal "OK" label
            // instead of the string resource.
            Utils.showAlertDialog(context,
                    (actionType) -> fragmentChannel.onBackClicked()
                    , 1, msg, context.getString(R.string.booking_successful), "OK");
        } else if (messageType== MessageType.CARD_ERROR){
            Utils.showAlertDialog(context,
                    (actionType) -> {
                    }
                    , 1, msg, getString(R.string.popupHeading), getString(R.string.popup_cta_ok));
        }
    }

    @Override
    public void showProgress() {
        // The spinner is tied to the host activity and stays until hideProgress, which runs on the
        // failure paths in onActivityResult.
        Utils.showProgress(requireActivity(), null);
    }

    @Override
    public void hideProgress() {
        Utils.hideProgress();
    }


}
