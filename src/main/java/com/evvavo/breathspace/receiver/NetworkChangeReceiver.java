package com.evvavo.breathspace.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.utils.Utils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Any network class other than the no_connection text or "?" counts as online; subscribers
 * receive a HashMap whose "type" key says which.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String status = Utils.getNetworkClass(context);
        if (!status.equals(context.getString(R.string.no_connection)) && !status.equals("?")) {

            HashMap<String, String> map = new HashMap<>();
            map.put("type", "retryOnline");
            EventBus.getDefault().post(map);

        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "retryOffline");
            EventBus.getDefault().post(map);
        }
    }
}
