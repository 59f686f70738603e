/*
 * Shows video class categories as buttons. A tap stores the category's name and id in static
 * fields on Constants, then calls IListener.onItemClicked, which takes no arguments. The receiver
 * must therefore read the choice from Constants.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.UserProfileVideoListModel;
import com.evvavo.breathspace.utils.Constants;

import java.util.ArrayList;

public class UserProfileVideoClassAdapter extends RecyclerView.Adapter<UserProfileVideoClassAdapter.ViewHolder> {

    ArrayList<UserProfileVideoListModel.Data> list;

    public UserProfileVideoClassAdapter(ArrayList<UserProfileVideoListModel.Data> list, IListener listener) {
        this.list = list;
        this.listener = listener;
    }
    /**
     * Invoked after a button tap, once the Constants fields have been written.
     */
    IListener listener;
    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface IListener {
        void onItemClicked();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Shows the button row when there is data, and the no-data text when the list is null or
        // empty.
        if (list!=null&&!list.isEmpty()) {
            holder.txtNoData.setVisibility(View.GONE);
            holder.btnData.setVisibility(View.VISIBLE);
            holder.btnData.setText(list.get(position).getName());
            holder.btnData.setOnClickListener(view -> {
                // The same name goes into two Constants fields and the id into SECTION_ID; these
                // writes come before the listener call because they are the only way the choice
                // reaches it.
                Constants.USER_PROFILE_VIDEO_CLASS_TOPICS = list.get(position).getName();
                Constants.VIDEO_CATEGORY_TITLE = list.get(position).getName();
                Constants.SECTION_ID = list.get(position).getId();
                listener.onItemClicked();
            });
        }else {
            holder.btnData.setVisibility(View.GONE);
            holder.txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_profile_video_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private Button btnData;
        private TextView txtNoData;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnData = itemView.findViewById(R.id.btnData);
            txtNoData = itemView.findViewById(R.id.txtNoData);
        }
    }
}
