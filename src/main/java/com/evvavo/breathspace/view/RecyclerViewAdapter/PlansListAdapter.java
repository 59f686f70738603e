/*
 * A RecyclerView adapter that shows either membership plan cards or plain text detail rows, chosen
 * by the Type given to its constructor. The constructor taking plan data fills list, and the one
 * taking strings fills list2. getItemCount, onCreateViewHolder and onBindViewHolder each branch on
 * type, so they read the matching list and inflate the matching layout. A tap on a plan card is
 * passed to IListener with that row's position.
 */
package com.evvavo.breathspace.view.RecyclerViewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.MembershipPlansList;
import com.evvavo.breathspace.utils.Utils;
import com.evvavo.breathspace.view.MainActivity;

import java.util.ArrayList;

public class PlansListAdapter extends RecyclerView.Adapter<PlansListAdapter.ViewHolder>
{
    /**
     * Only the first constructor sets list, and only the second sets list2; the other stays null,
     * so type must match the list that was supplied.
     */
    ArrayList<MembershipPlansList.Datum> list;
    ArrayList<String> list2;
    IListener listener;
    Type type;
    public PlansListAdapter(ArrayList<MembershipPlansList.Datum> list, IListener listener, Type type)
    {
        this.listener = listener;
        this.list = list;
        this.type = type;
    }

    public PlansListAdapter(IListener listener, ArrayList<String> list, Type type)
    {
        this.listener = listener;
        this.list2 = list;
        this.type = type;
    }

    @Override
    public int getItemCount()
    {
        // Any type other than PLANLIST counts rows from list2.
        if(type == Type.PLANLIST)
        {
            return list.size();
        }
        return list2.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        if(type == Type.PLANLIST)
        {
            // The cast requires the RecyclerView's context to be a MainActivity; the same holds in
            // the detail branch.
            Utils.setLayoutParams(holder.rootLayout, (MainActivity) holder.rootLayout.getContext(), .18f, .0f, .0f, .0f, .0f, .0f);
            holder.planTypeTv.setText(list.get(position).getPackageType());
            holder.planNameTv.setText(list.get(position).getPackageName());
            // The amount is shown with a literal dollar prefix, and getPackageAmount must return a
            // non-null value for toString to succeed.
            holder.amountTv.setText("$"+list.get(position).getPackageAmount().toString());

            holder.rootLayout.setOnClickListener(view ->
            {
                // The position is captured when the row is bound and is not looked up again when
                // the click happens.
                listener.onItemClicked(position);
            });
        }
        else
        {
            // Detail rows size both their root layout and the like icon through Utils before
            // setting the text.
            Utils.setLayoutParams(holder.planDetailRootLayout, (MainActivity) holder.planDetailRootLayout.getContext(), .12f, .0f, .0f, .0f, .0f, .0f);
            Utils.setLayoutParams(holder.favIcon, (MainActivity) holder.favIcon.getContext(), .075f, .075f, .0f, .0f, .0f, .0f);

            holder.planDetailText.setText(list2.get(position));

        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = null;
        if(type == Type.PLANLIST) view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_planlist_layout, parent, false);
        else view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_planlist_detail_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * One holder class serves both layouts by looking up the ids of both; lookups for ids missing
     * from the inflated layout give null, so only the fields for the current type are used.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        CardView rootLayout;
        TextView amountTv, planNameTv, planTypeTv;
        ConstraintLayout planDetailRootLayout;
        TextView planDetailText ;
        ImageView favIcon;
        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootlayout);
            amountTv = itemView.findViewById(R.id.amount_tv);
            planNameTv = itemView.findViewById(R.id.planname_tv);
            planTypeTv = itemView.findViewById(R.id.plantype_tv);

            planDetailRootLayout = itemView.findViewById(R.id.planDetailRoot);
            planDetailText = itemView.findViewById(R.id.plan_text);
            favIcon = itemView.findViewById(R.id.likeStatus);
        }
    }

    public interface IListener
    {
        public void onItemClicked(int position);
    }

    /**
     * Selects the data list, the item layout and the binding branch for the whole adapter.
     */
    public enum Type
    {
        PLANLIST,
        PLANLISTDETAIL
    }
}
