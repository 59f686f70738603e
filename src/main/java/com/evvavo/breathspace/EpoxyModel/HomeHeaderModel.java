/*
 * Describes a section header row for an Epoxy list. bind writes title into the title view, shows
 * or hides the see-more link by section type, and attaches clickListener to that link on every
 * bind. HeaderHolder exposes the two views, which BaseEpoxyHolder's binding fills.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.evvavo.breathspace.R;
import com.evvavo.breathspace.model.HomeScreenData;

abstract public class HomeHeaderModel extends EpoxyModelWithHolder<HomeHeaderModel.HeaderHolder> {

    String title;

    HomeScreenData.ItemType type;

    View.OnClickListener clickListener;

    @Override
    public void bind(HomeHeaderModel.HeaderHolder holder) {
        holder.titleTv.setText(title);
        // Both branches set visibility because holders are reused; a null type falls to the else
        // branch and shows the link.
        if(HomeScreenData.ItemType.BOOK_LIVE_CLASS.equals(type) ||
                HomeScreenData.ItemType.START_HERE.equals(type) ||
                HomeScreenData.ItemType.RECENTLY_WATCHED.equals(type))
            holder.seeMoreTv.setVisibility(View.GONE);
        else
            holder.seeMoreTv.setVisibility(View.VISIBLE);
        holder.seeMoreTv.setOnClickListener(clickListener);
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    static public class HeaderHolder extends BaseEpoxyHolder{
        @BindView(R.id.headerTitle)
        TextView titleTv;
        @BindView(R.id.header_seemore)
        TextView seeMoreTv;
    }
}
