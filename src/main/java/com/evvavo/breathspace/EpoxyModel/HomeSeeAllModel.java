/*
 * Abstract Epoxy model for a "see all" text row, whose bind attaches the stored click listener to
 * the holder's TextView.
 */
package com.evvavo.breathspace.EpoxyModel;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.evvavo.breathspace.R;

public abstract class HomeSeeAllModel extends EpoxyModelWithHolder<HomeSeeAllModel.HomeItemHolder> {

  View.OnClickListener clickListener;

  @Override
  public void bind(HomeItemHolder holder) {

    // A null listener removes whatever listener a recycled view kept from an earlier bind.
    holder.tvHomeSeeAll.setOnClickListener(clickListener);

  }

    public static class HomeItemHolder extends BaseEpoxyHolder {
        @BindView(R.id.tvHomeSeeAll)
        TextView tvHomeSeeAll;
    }
}
