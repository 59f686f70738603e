package com.evvavo.breathspace.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.network.ErrorBody;
import com.evvavo.breathspace.view.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import okhttp3.ResponseBody;

public class Utils {

    private static ProgressDialog progressDialog;
    private static Dialog alertDialog;
    private static int alertId;
    private static String alertMessage;

    /**
     * The button the user pressed on an alert.
     */
    public enum TYPE {
        POSITIVE,
        NEGATIVE
    }

    public interface AlertDialogAction {
        void onActionSelected(TYPE type);
    }

    /**
     * Alert with one button.
     */
    public static void showAlertDialog(Context context, AlertDialogAction action, int id, String message, String title, String positiveButton) {
        showAlertDialog(context, action, id, message, title, null, positiveButton);
    }

    /**
     * Alert from alert_dialog_layout; a null negativeButton hides the second button. Only a button
     * closes it, and the button pressed goes to action. While an alert with the same id and message
     * is on screen, the same alert is not shown again.
     */
    public static void showAlertDialog(Context context, AlertDialogAction action, int id, String message, String title, String negativeButton, String positiveButton) {
        if (alertDialog != null && alertDialog.isShowing() && alertId == id && TextUtils.equals(alertMessage, message))
            return;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView heading = dialog.findViewById(R.id.alert_heading);
        TextView messageTv = dialog.findViewById(R.id.alert_message);
        TextView okBtn = dialog.findViewById(R.id.cta_ok);
        TextView cancelBtn = dialog.findViewById(R.id.cta_cancel);
        heading.setText(title);
        heading.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageTv.setText(message);
        okBtn.setText(positiveButton);
        okBtn.setOnClickListener(v -> {
            dialog.dismiss();
            action.onActionSelected(TYPE.POSITIVE);
        });
        if (negativeButton == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(negativeButton);
            cancelBtn.setOnClickListener(v -> {
                dialog.dismiss();
                action.onActionSelected(TYPE.NEGATIVE);
            });
        }
        alertDialog = dialog;
        alertId = id;
        alertMessage = message;
        dialog.show();
    }

    /**
     * Shows one blocking spinner with an optional message; if it is already shown over the same
     * activity, only its message changes.
     */
    public static void showProgress(Activity activity, String message) {
        if (activity.isFinishing())
            return;
        if (progressDialog != null && progressDialog.isShowing() && progressDialog.getOwnerActivity() == activity) {
            progressDialog.setMessage(message);
            return;
        }
        hideProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setOwnerActivity(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Spinner showing the upload percentage, e.g. "Loading... 45%".
     */
    public static void showUploadProgress(Activity activity, int progress) {
        showProgress(activity, activity.getString(R.string.loading) + " " + progress + "%");
    }

    /**
     * Text for a non-2xx reply: the server's message (message, errorMessage, error_description or
     * error, in that order), else the generic error; status 403 gives the session-expired text.
     */
    public static String processError(ResponseBody errorBody, Context context, int code) {
        String message = null;
        try {
            ErrorBody body = ErrorBody.fromJsonString(errorBody.string());
            if (body != null) {
                if (!TextUtils.isEmpty(body.getMessage()))
                    message = body.getMessage();
                else if (!TextUtils.isEmpty(body.getErrorMessage()))
                    message = body.getErrorMessage();
                else if (!TextUtils.isEmpty(body.getErrorDescription()))
                    message = body.getErrorDescription();
                else
                    message = body.getError1();
            }
        } catch (Exception e) {
            ExceptionHandlerClass.getInstance().processException(e, context);
        }
        if (TextUtils.isEmpty(message))
            message = context.getString(R.string.error_something_went_wrong);
        ErrorBody.ResponseError error = new ErrorBody.ResponseError(message);
        error.setCode(String.valueOf(code));
        return error.localizedDetail(context);
    }

    /**
     * "WIFI", "2G" to "5G" or "MOBILE" for cellular, "?" for any other network, and the
     * no_connection string when there is no active network.
     */
    public static String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (capabilities == null)
            return context.getString(R.string.no_connection);
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            return "WIFI";
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            return "?";
        NetworkInfo info = cm.getActiveNetworkInfo();
        switch (info == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validateFieldIsEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True when the length is outside min..max.
     */
    public static boolean validateFieldLength(String value, int min, int max) {
        return value.length() < min || value.length() > max;
    }

    /**
     * Two decimals, e.g. 25.5 gives "25.50".
     */
    public static String getPriceValue(Float price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * "14:30:00" or "14:30" gives "02:30 PM"; text that does not parse is returned as is.
     */
    public static String convertTo12Hours(String time) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.US).format(new SimpleDateFormat("HH:mm", Locale.US).parse(time));
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * "2024-05-12" gives "12 May"; text that does not parse is returned as is.
     */
    public static String convertToDateAndMonth(String date) {
        try {
            return new SimpleDateFormat("dd MMM", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Sizes a view as fractions of the screen: height and width of its width, margins of its
     * height. A fraction of 0 leaves that value as it is.
     */
    public static void setLayoutParams(View v, MainActivity activity, float height, float width, float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (height != 0) params.height = Math.round(activity.screenWidth * height);
        if (width != 0) params.width = Math.round(activity.screenWidth * width);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) params;
            if (leftMargin != 0) p.leftMargin = Math.round(activity.screenHeight * leftMargin);
            if (topMargin != 0) p.topMargin = Math.round(activity.screenHeight * topMargin);
            if (rightMargin != 0) p.rightMargin = Math.round(activity.screenHeight * rightMargin);
            if (bottomMargin != 0) p.bottomMargin = Math.round(activity.screenHeight * bottomMargin);
        }
        v.setLayoutParams(params);
    }
}
