// A stand-in for the Stripe Android SDK (a billing service), not that SDK: only the members this
// app calls. See com.stripe.android.Stripe.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

/**
 * Card number, expiry (MM/YY) and CVC fields in a row. The valid callback hears after every edit
 * whether all three hold a usable card.
 */
public class CardInputWidget extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;
    private CardValidCallback cardValidCallback;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = addField(context, "Card number", InputType.TYPE_CLASS_NUMBER, 3f);
        expiry = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME, 1.2f);
        cvc = addField(context, "CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    private EditText addField(Context context, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(inputType);
        field.setSingleLine(true);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cardValidCallback != null) {
                    Set<CardValidCallback.Fields> invalid = invalidFields();
                    cardValidCallback.onInputChanged(invalid.isEmpty(), invalid);
                }
            }
        });
        return field;
    }

    // The widget has no postal code field, so there is nothing to turn on or off.
    public void setPostalCodeEnabled(boolean postalCodeEnabled) {
    }

    public void setCardValidCallback(CardValidCallback callback) {
        this.cardValidCallback = callback;
    }

    /**
     * The card as typed, or null while any field is invalid.
     */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        if (!invalidFields().isEmpty()) {
            return null;
        }
        int[] monthYear = expiryMonthYear();
        return PaymentMethodCreateParams.createCard(digits(number), monthYear[0], monthYear[1], digits(cvc));
    }

    private Set<CardValidCallback.Fields> invalidFields() {
        Set<CardValidCallback.Fields> invalid = EnumSet.noneOf(CardValidCallback.Fields.class);
        if (!luhnValid(digits(number))) {
            invalid.add(CardValidCallback.Fields.Number);
        }
        if (expiryMonthYear() == null) {
            invalid.add(CardValidCallback.Fields.Expiry);
        }
        String cvcDigits = digits(cvc);
        if (cvcDigits.length() < 3 || cvcDigits.length() > 4 || cvcDigits.length() != cvc.getText().length()) {
            invalid.add(CardValidCallback.Fields.Cvc);
        }
        return invalid;
    }

    private static String digits(EditText field) {
        return field.getText().toString().replaceAll("[\\s-]", "");
    }

    // 13 to 19 digits passing the Luhn check digit test.
    private static boolean luhnValid(String cardNumber) {
        if (!cardNumber.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // {month, four-digit year} for "MM/YY" not in the past, else null.
    private int[] expiryMonthYear() {
        String text = expiry.getText().toString().trim();
        if (!text.matches("\\d{2}/\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return new int[]{month, year};
    }
}
